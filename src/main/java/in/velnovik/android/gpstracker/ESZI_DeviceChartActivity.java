/*
 * The chart screen's dependencies arrive in onCreate. Its apiClient field keeps the client current
 * at that moment, so a later server URL change reaches it only through a new injection.
 */
package in.velnovik.android.gpstracker;

import android.os.Bundle;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.EventStore;
import presenter.GroupStore;
import presenter.HistoryStore;
import presenter.StatusStore;

/**
 * A screen whose fields DeviceChartActivityInjector fills as it starts.
 */
public class ESZI_DeviceChartActivity extends BaseActivity {
  AppStates appStates;
  EventStore eventStore;
  StatusStore statusStore;
  ApiClient apiClient;
  GroupStore groupStore;
  HistoryStore historyStore;
  User user;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildComponent().inject(this);
  }
}
