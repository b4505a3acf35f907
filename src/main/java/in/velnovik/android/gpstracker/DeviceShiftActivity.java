package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.VehicleStore;

/**
 * A screen whose fields DeviceShiftActivityInjector fills; no other code uses it yet.
 */
public class DeviceShiftActivity extends BaseActivity {
  AppStates appStates;
  VehicleStore vehicleStore;
  ApiClient apiClient;
  User user;
}
