package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.DeviceRegistry;

/**
 * A screen whose fields CalendarCollectionActivityInjector fills; no other code uses it yet.
 */
public class CalendarCollectionActivity extends BaseActivity {
  AppStates appStates;
  DeviceRegistry deviceRegistry;
  ApiClient apiClient;
  User user;
}
