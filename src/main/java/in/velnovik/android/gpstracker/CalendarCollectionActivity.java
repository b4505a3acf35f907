/*
 * A screen whose dependencies arrive at start-up: after the base onCreate sets up the progress
 * dialog, it builds its component and fills its four package-private fields.
 */
package in.velnovik.android.gpstracker;

import android.os.Bundle;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.DeviceRegistry;

/**
 * A screen whose fields CalendarCollectionActivityInjector fills as it starts.
 */
public class CalendarCollectionActivity extends BaseActivity {
  AppStates appStates;
  DeviceRegistry deviceRegistry;
  ApiClient apiClient;
  User user;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildComponent().inject(this);
  }
}
