package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.UserStore;

/**
 * A screen whose fields UserSearchActivityInjector fills; no other code uses it yet.
 */
public class ESZI_UserSearchActivity extends BaseActivity {
  AppStates appStates;
  ApiClient apiClient;
  User user;
  UserStore userStore;
}
