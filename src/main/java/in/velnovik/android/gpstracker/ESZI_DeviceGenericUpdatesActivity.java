/*
 * Receives the device registry, chart, fuel, report and trip stores plus the app-wide values in
 * onCreate. Fields stay null before the inject call.
 */
package in.velnovik.android.gpstracker;

import android.os.Bundle;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.ChartStore;
import presenter.DeviceRegistry;
import presenter.FuelStore;
import presenter.ReportStore;
import presenter.TripStore;

/**
 * A screen whose fields DeviceGenericUpdatesActivityInjector fills as it starts.
 */
public class ESZI_DeviceGenericUpdatesActivity extends BaseActivity {
  AppStates appStates;
  DeviceRegistry deviceRegistry;
  ChartStore chartStore;
  FuelStore fuelStore;
  ApiClient apiClient;
  ReportStore reportStore;
  TripStore tripStore;
  User user;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildComponent().inject(this);
  }
}
