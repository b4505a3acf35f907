package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.TankStore;

/**
 * A screen whose fields FuelCalculationActivityInjector fills; no other code uses it yet.
 */
public class ESZI_FuelCalculationActivity extends BaseActivity {
  AppStates appStates;
  ApiClient apiClient;
  TankStore tankStore;
  User user;
}
