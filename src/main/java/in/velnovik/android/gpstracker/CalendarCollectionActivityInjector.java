/*
 * Static setters that place an AppStates, a DeviceRegistry, an ApiClient and a User into a
 * CalendarCollectionActivity by writing its fields directly. The class keeps no state of its own,
 * so the setters may be called in any order.
 */
package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.DeviceRegistry;

public final class CalendarCollectionActivityInjector {
  public static void setStates( CalendarCollectionActivity calendarCollectionActivity,
      AppStates appStates) {
    calendarCollectionActivity.appStates = appStates;
  }

  public static void setDeviceRegistry(
      CalendarCollectionActivity calendarCollectionActivity, DeviceRegistry deviceRegistry) {
    calendarCollectionActivity.deviceRegistry = deviceRegistry;
  }

  public static void setApiClient(CalendarCollectionActivity calendarCollectionActivity,
      ApiClient apiClient) {
    calendarCollectionActivity.apiClient = apiClient;
  }

  /**
   * Nothing checks for null; a null user is stored as given.
   */
  public static void setUser(CalendarCollectionActivity calendarCollectionActivity, User user) {
    calendarCollectionActivity.user = user;
  }
}
