/*
 * Receives the app states, vehicle store, ApiClient and current user as it starts. These fields
 * stay null until the inject call that follows the base onCreate.
 */
package in.velnovik.android.gpstracker;

import android.os.Bundle;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.VehicleStore;

/**
 * A screen whose fields DeviceShiftActivityInjector fills as it starts.
 */
public class DeviceShiftActivity extends BaseActivity {
  AppStates appStates;
  VehicleStore vehicleStore;
  ApiClient apiClient;
  User user;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildComponent().inject(this);
  }
}
