/*
 * Static setters that give an ESZI_DeviceActivity its app states, API client, user and eleven
 * presenter-package stores, settings and registries, each by writing one field. No method reads or
 * checks anything, and each touches only its own field, so they can be called in any order and a
 * repeat call simply replaces the earlier value. The assignments compile only while those activity
 * fields are not private.
 */
package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.AlertSettings;
import presenter.ChartStore;
import presenter.CommandStore;
import presenter.DeviceRegistry;
import presenter.FuelStore;
import presenter.GeofenceStore;
import presenter.MapOverlayStore;
import presenter.ReportStore;
import presenter.ShiftStore;
import presenter.StatusStore;
import presenter.TripStore;

public final class DeviceActivityInjector {
  /**
   * The activity argument must be non-null; assigning to a field of a null reference throws
   * NullPointerException.
   */
  public static void setStates( ESZI_DeviceActivity esziDeviceActivity,
      AppStates appStates) {
    esziDeviceActivity.appStates = appStates;
  }

  public static void setAlertSettings(
      ESZI_DeviceActivity esziDeviceActivity, AlertSettings alertSettings) {
    esziDeviceActivity.alertSettings = alertSettings;
  }

  public static void setDeviceRegistry(
      ESZI_DeviceActivity esziDeviceActivity, DeviceRegistry deviceRegistry) {
    esziDeviceActivity.deviceRegistry = deviceRegistry;
  }

  public static void setGeofenceStore(
      ESZI_DeviceActivity esziDeviceActivity, GeofenceStore geofenceStore) {
    esziDeviceActivity.geofenceStore = geofenceStore;
  }

  public static void setShiftStore(
      ESZI_DeviceActivity esziDeviceActivity, ShiftStore shiftStore) {
    esziDeviceActivity.shiftStore = shiftStore;
  }

  /**
   * The map overlay and chart stores are also injected into other activities in this package, each
   * through that activity's own injector.
   */
  public static void setMapOverlayStore(
      ESZI_DeviceActivity esziDeviceActivity, MapOverlayStore mapOverlayStore) {
    esziDeviceActivity.mapOverlayStore = mapOverlayStore;
  }

  public static void setChartStore(
      ESZI_DeviceActivity esziDeviceActivity, ChartStore chartStore) {
    esziDeviceActivity.chartStore = chartStore;
  }

  public static void setCommandStore(
      ESZI_DeviceActivity esziDeviceActivity, CommandStore commandStore) {
    esziDeviceActivity.commandStore = commandStore;
  }

  public static void setFuelStore(
      ESZI_DeviceActivity esziDeviceActivity, FuelStore fuelStore) {
    esziDeviceActivity.fuelStore = fuelStore;
  }

  public static void setStatusStore(
      ESZI_DeviceActivity esziDeviceActivity, StatusStore statusStore) {
    esziDeviceActivity.statusStore = statusStore;
  }

  public static void setApiClient(ESZI_DeviceActivity esziDeviceActivity, ApiClient apiClient) {
    esziDeviceActivity.apiClient = apiClient;
  }

  public static void setReportStore(
      ESZI_DeviceActivity esziDeviceActivity, ReportStore reportStore) {
    esziDeviceActivity.reportStore = reportStore;
  }

  /**
   * Each store setter overwrites the field and does not return the old store.
   */
  public static void setTripStore(
      ESZI_DeviceActivity esziDeviceActivity, TripStore tripStore) {
    esziDeviceActivity.tripStore = tripStore;
  }

  /**
   * A null user is stored as given; nothing here guards against it.
   */
  public static void setUser( ESZI_DeviceActivity esziDeviceActivity,
      User user) {
    esziDeviceActivity.user = user;
  }
}
