/*
 * Receives the command and config stores with the app states, ApiClient and user when it starts.
 * Each start builds a fresh component.
 */
package in.velnovik.android.gpstracker;

import android.os.Bundle;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.CommandStore;
import presenter.ConfigStore;

/**
 * A screen whose fields DriverCollectionActivityInjector fills as it starts.
 */
public class ESZI_DriverCollectionActivity extends BaseActivity {
  AppStates appStates;
  CommandStore commandStore;
  ConfigStore configStore;
  ApiClient apiClient;
  User user;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildComponent().inject(this);
  }
}
