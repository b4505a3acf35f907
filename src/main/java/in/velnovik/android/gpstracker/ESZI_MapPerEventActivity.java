/*
 * The map screen's six stores and the app-wide values are injected in onCreate. Each start builds
 * a new ActivityModule, so these stores belong to this screen's component.
 */
package in.velnovik.android.gpstracker;

import android.os.Bundle;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.EventStore;
import presenter.GroupStore;
import presenter.HistoryStore;
import presenter.MapOverlayStore;
import presenter.MarkerStore;
import presenter.PlaybackStore;

/**
 * A screen whose fields MapPerEventActivityInjector fills as it starts.
 */
public class ESZI_MapPerEventActivity extends BaseActivity {
  AppStates appStates;
  EventStore eventStore;
  MapOverlayStore mapOverlayStore;
  ApiClient apiClient;
  GroupStore groupStore;
  MarkerStore markerStore;
  HistoryStore historyStore;
  /**
   * Null if no user has been set on the AppComponent when the screen starts.
   */
  User user;
  PlaybackStore playbackStore;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildComponent().inject(this);
  }
}
