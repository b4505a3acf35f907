package in.velnovik.android.gpstracker.mvp.model;

/**
 * App-wide settings. SERVER_URL is the tracker server's API root; its first host label names the
 * vendor's server, which VendorCodeActivity swaps for the one a vendor code picks.
 */
public final class AppConstants {
  public static String SERVER_URL = "https://dev1.tracker.example/api/";

  private AppConstants() {
  }

  public static void setServerUrl(String serverUrl) {
    SERVER_URL = serverUrl;
  }
}
