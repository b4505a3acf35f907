package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.CommandStore;
import presenter.ConfigStore;

/**
 * A screen whose fields DriverCollectionActivityInjector fills; no other code uses it yet.
 */
public class ESZI_DriverCollectionActivity extends BaseActivity {
  AppStates appStates;
  CommandStore commandStore;
  ConfigStore configStore;
  ApiClient apiClient;
  User user;
}
