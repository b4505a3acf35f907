/*
 * Static setters that give an ESZI_NotificationCollectionActivity its app states, a device
 * registry, the API client, a report store, a notification store and the user, each by writing one
 * field. Nothing is validated and no setter relies on another, so any call order works and later
 * calls replace earlier values.
 */
package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.DeviceRegistry;
import presenter.NotificationStore;
import presenter.ReportStore;

public final class NotificationCollectionActivityInjector {
  /**
   * A null activity makes the assignment throw NullPointerException.
   */
  public static void setStates( ESZI_NotificationCollectionActivity esziNotificationCollectionActivity,
      AppStates appStates) {
    esziNotificationCollectionActivity.appStates = appStates;
  }

  public static void setDeviceRegistry(
      ESZI_NotificationCollectionActivity esziNotificationCollectionActivity, DeviceRegistry deviceRegistry) {
    esziNotificationCollectionActivity.deviceRegistry = deviceRegistry;
  }

  public static void setApiClient(ESZI_NotificationCollectionActivity esziNotificationCollectionActivity,
      ApiClient apiClient) {
    esziNotificationCollectionActivity.apiClient = apiClient;
  }

  public static void setReportStore(ESZI_NotificationCollectionActivity esziNotificationCollectionActivity,
      ReportStore reportStore) {
    esziNotificationCollectionActivity.reportStore = reportStore;
  }

  /**
   * A null notification store is stored as given; this class never checks it.
   */
  public static void setNotificationStore(
      ESZI_NotificationCollectionActivity esziNotificationCollectionActivity, NotificationStore notificationStore) {
    esziNotificationCollectionActivity.notificationStore = notificationStore;
  }

  public static void setUser(ESZI_NotificationCollectionActivity esziNotificationCollectionActivity,
      User user) {
    esziNotificationCollectionActivity.user = user;
  }
}
