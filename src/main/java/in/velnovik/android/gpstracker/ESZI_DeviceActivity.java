/*
 * The device screen, with the largest set of stores injected at start-up. Code in onCreate that
 * runs before the inject call sees every field as null.
 */
package in.velnovik.android.gpstracker;

import android.os.Bundle;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.AlertSettings;
import presenter.ChartStore;
import presenter.CommandStore;
import presenter.DeviceRegistry;
import presenter.FuelStore;
import presenter.GeofenceStore;
import presenter.MapOverlayStore;
import presenter.ReportStore;
import presenter.ShiftStore;
import presenter.StatusStore;
import presenter.TripStore;

/**
 * A screen whose fields DeviceActivityInjector fills as it starts.
 */
public class ESZI_DeviceActivity extends BaseActivity {
  AppStates appStates;
  AlertSettings alertSettings;
  DeviceRegistry deviceRegistry;
  GeofenceStore geofenceStore;
  ShiftStore shiftStore;
  MapOverlayStore mapOverlayStore;
  ChartStore chartStore;
  CommandStore commandStore;
  FuelStore fuelStore;
  StatusStore statusStore;
  ApiClient apiClient;
  ReportStore reportStore;
  TripStore tripStore;
  /**
   * Null when no user has been set on the AppComponent yet.
   */
  User user;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The overload is chosen by the static type of this, so a subclass would be filled as an
    // ESZI_DeviceActivity.
    buildComponent().inject(this);
  }
}
