/*
 * Builds the user search screen, which receives its session states, API client, user and user
 * presenter when onCreate calls inject.
 */
package in.velnovik.android.gpstracker;

import android.os.Bundle;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.UserStore;

/**
 * A screen whose fields UserSearchActivityInjector fills as it starts.
 */
public class ESZI_UserSearchActivity extends BaseActivity {
  /**
   * These fields are null until onCreate's inject call returns.
   */
  AppStates appStates;
  ApiClient apiClient;
  User user;
  UserStore userStore;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildComponent().inject(this);
  }
}
