package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.PointsStore;

/**
 * A screen whose fields PointsTransactionActivityInjector fills; no other code uses it yet.
 */
public class ESZI_PointsTransactionActivity extends BaseActivity {
  AppStates appStates;
  ApiClient apiClient;
  PointsStore pointsStore;
  User user;
}
