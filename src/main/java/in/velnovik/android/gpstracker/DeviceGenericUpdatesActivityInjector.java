/*
 * Static setters that equip an ESZI_DeviceGenericUpdatesActivity with app states, the API client,
 * the user, a device registry and the chart, fuel, report and trip stores, each through one direct
 * field write. None of them validates its input or depends on another, so callers may invoke them
 * in any order. Calling one twice keeps only the second value.
 */
package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.ChartStore;
import presenter.DeviceRegistry;
import presenter.FuelStore;
import presenter.ReportStore;
import presenter.TripStore;

public final class DeviceGenericUpdatesActivityInjector {
    /**
     * The activity must not be null, since the field write would then throw NullPointerException.
     */
    public static void setStates(ESZI_DeviceGenericUpdatesActivity esziDeviceGenericUpdatesActivity, AppStates appStates) {
        esziDeviceGenericUpdatesActivity.appStates = appStates;
    }

    public static void setDeviceRegistry(ESZI_DeviceGenericUpdatesActivity esziDeviceGenericUpdatesActivity, DeviceRegistry deviceRegistry) {
        esziDeviceGenericUpdatesActivity.deviceRegistry = deviceRegistry;
    }

    /**
     * The chart, fuel, report and trip stores have the same types that ESZI_DeviceActivity
     * receives through its injector.
     */
    public static void setChartStore(ESZI_DeviceGenericUpdatesActivity esziDeviceGenericUpdatesActivity, ChartStore chartStore) {
        esziDeviceGenericUpdatesActivity.chartStore = chartStore;
    }

    public static void setFuelStore(ESZI_DeviceGenericUpdatesActivity esziDeviceGenericUpdatesActivity, FuelStore fuelStore) {
        esziDeviceGenericUpdatesActivity.fuelStore = fuelStore;
    }

    public static void setApiClient(ESZI_DeviceGenericUpdatesActivity esziDeviceGenericUpdatesActivity, ApiClient apiClient) {
        esziDeviceGenericUpdatesActivity.apiClient = apiClient;
    }

    public static void setReportStore(ESZI_DeviceGenericUpdatesActivity esziDeviceGenericUpdatesActivity, ReportStore reportStore) {
        esziDeviceGenericUpdatesActivity.reportStore = reportStore;
    }

    public static void setTripStore(ESZI_DeviceGenericUpdatesActivity esziDeviceGenericUpdatesActivity, TripStore tripStore) {
        esziDeviceGenericUpdatesActivity.tripStore = tripStore;
    }

    public static void setUser(ESZI_DeviceGenericUpdatesActivity esziDeviceGenericUpdatesActivity, User user) {
        esziDeviceGenericUpdatesActivity.user = user;
    }
}
