package in.velnovik.android.gpstracker;

import android.app.Application;

import in.velnovik.android.gpstracker.mvp.model.AppConstants;
import in.velnovik.android.gpstracker.utils.SessionManager;

import di.AppComponent;

/**
 * Opens the session store, goes back to the server URL saved by an earlier vendor-code setup, and
 * holds the one AppComponent that every screen's component builds on.
 */
public class ESZI_GPSTrackerApplication extends Application {
  private AppComponent appComponent;

  @Override public void onCreate() {
    super.onCreate();
    SessionManager.init(this);
    String serverUrl = SessionManager.getServerUrl();
    if (serverUrl != null) {
      AppConstants.setServerUrl(serverUrl);
    }
    appComponent = new AppComponent(this);
  }

  public AppComponent getAppComponent() {
    return appComponent;
  }
}
