/*
 * The notification screen receives its registry, report and notification stores with the common
 * values in onCreate. Nothing is set before that call.
 */
package in.velnovik.android.gpstracker;

import android.os.Bundle;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.DeviceRegistry;
import presenter.NotificationStore;
import presenter.ReportStore;

/**
 * A screen whose fields NotificationCollectionActivityInjector fills as it starts.
 */
public class ESZI_NotificationCollectionActivity extends BaseActivity {
  AppStates appStates;
  DeviceRegistry deviceRegistry;
  ApiClient apiClient;
  ReportStore reportStore;
  NotificationStore notificationStore;
  User user;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildComponent().inject(this);
  }
}
