/*
 * Saves and restores the server URL, setup progress and vendor details in one private preferences
 * file. Each getter returns null when nothing was saved. Writes use apply, so the value is in
 * memory at once and reaches disk in the background.
 */
package in.velnovik.android.gpstracker.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import in.velnovik.android.gpstracker.mvp.model.VendorPublicDetails;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

/**
 * Keeps what the app needs to start again where it left off, in shared preferences. Objects are
 * stored as JSON; saving null removes the entry. ESZI_GPSTrackerApplication calls init first.
 */
public final class SessionManager {
  private static final String PREFERENCES = "session";
  private static final String SERVER_URL = "server_url";
  private static final String APP_STATES = "app_states";
  private static final String VENDOR_DETAILS = "vendor_details";
  private static final Gson GSON = new Gson();

  /**
   * Stays null until init runs; any save or get before that throws NullPointerException.
   */
  private static SharedPreferences preferences;

  private SessionManager() {
  }

  public static void init(Context context) {
    // MODE_PRIVATE keeps the file readable by this app only.
    preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
  }

  public static void saveServerUrl(String serverUrl) {
    preferences.edit().putString(SERVER_URL, serverUrl).apply();
  }

  public static String getServerUrl() {
    // Returns null, not an empty string, when no URL was ever saved.
    return preferences.getString(SERVER_URL, null);
  }

  public static void saveAppStates(AppStates appStates) {
    save(APP_STATES, appStates);
  }

  public static AppStates getAppStates() {
    return read(APP_STATES, AppStates.class);
  }

  public static void saveVendorDetails(VendorPublicDetails vendorPublicDetails) {
    save(VENDOR_DETAILS, vendorPublicDetails);
  }

  public static VendorPublicDetails getVendorDetails() {
    return read(VENDOR_DETAILS, VendorPublicDetails.class);
  }

  private static void save(String key, Object value) {
    // Gson writes every field. For example, AppStates with only codeDisplayed set is stored as
    // JSON holding codeDisplayed true and loginDisplayed false.
    preferences.edit().putString(key, value == null ? null : GSON.toJson(value)).apply();
  }

  private static <T> T read(String key, Class<T> type) {
    String json = preferences.getString(key, null);
    // A missing entry gives null. A stored string that is not valid JSON for the type makes Gson
    // throw instead.
    return json == null ? null : GSON.fromJson(json, type);
  }
}
