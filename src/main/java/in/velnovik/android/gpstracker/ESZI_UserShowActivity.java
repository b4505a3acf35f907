/*
 * Builds the user detail screen, which needs the most collaborators of the screens here: session
 * states, the API client, the user, and a presenter for each area the screen covers, from alerts
 * and devices to trips and profile. onCreate fills all of them through one inject call.
 */
package in.velnovik.android.gpstracker;

import android.os.Bundle;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.AlertSettings;
import presenter.CommandStore;
import presenter.DeviceRegistry;
import presenter.EventStore;
import presenter.FuelStore;
import presenter.GeofenceStore;
import presenter.ProfileStore;
import presenter.ShiftStore;
import presenter.StatusStore;
import presenter.TripStore;
import presenter.UserStore;

/**
 * A screen whose fields UserShowActivityInjector fills as it starts.
 */
public class ESZI_UserShowActivity extends BaseActivity {
  /**
   * All fourteen fields are null until inject runs, so no method may touch them before onCreate
   * has called it.
   */
  AppStates appStates;
  AlertSettings alertSettings;
  DeviceRegistry deviceRegistry;
  GeofenceStore geofenceStore;
  ShiftStore shiftStore;
  EventStore eventStore;
  CommandStore commandStore;
  FuelStore fuelStore;
  StatusStore statusStore;
  ApiClient apiClient;
  TripStore tripStore;
  User user;
  UserStore userStore;
  ProfileStore profileStore;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // super.onCreate runs before this line, so the activity is created before its fields are
    // filled.
    buildComponent().inject(this);
  }
}
