/*
 * Builds the profile screen: onCreate asks the activity's component to inject the session states,
 * API client, Picasso, user and profile presenter into the fields below.
 */
package in.velnovik.android.gpstracker;

import android.os.Bundle;

import com.squareup.picasso.Picasso;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.ProfileStore;

/**
 * A screen whose fields ProfileActivityInjector fills as it starts.
 */
public class ESZI_ProfileActivity extends BaseActivity {
  /**
   * None of these fields has an initializer, so each stays null until inject runs; code reading
   * them must come after that call.
   */
  AppStates appStates;
  ApiClient apiClient;
  Picasso picasso;
  User user;
  ProfileStore profileStore;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildComponent().inject(this);
  }
}
