/*
 * Gets the tank store and the app-wide values from its component in onCreate. The fields are null
 * until injection.
 */
package in.velnovik.android.gpstracker;

import android.os.Bundle;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.TankStore;

/**
 * A screen whose fields FuelCalculationActivityInjector fills as it starts.
 */
public class ESZI_FuelCalculationActivity extends BaseActivity {
  AppStates appStates;
  ApiClient apiClient;
  TankStore tankStore;
  User user;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildComponent().inject(this);
  }
}
