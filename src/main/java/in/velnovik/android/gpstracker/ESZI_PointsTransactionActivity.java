/*
 * The points screen receives the points store plus the app states, ApiClient and user in onCreate.
 * Nothing is set before that call.
 */
package in.velnovik.android.gpstracker;

import android.os.Bundle;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.PointsStore;

/**
 * A screen whose fields PointsTransactionActivityInjector fills as it starts.
 */
public class ESZI_PointsTransactionActivity extends BaseActivity {
  AppStates appStates;
  ApiClient apiClient;
  PointsStore pointsStore;
  User user;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildComponent().inject(this);
  }
}
