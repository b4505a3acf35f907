/*
 * Static setters that give a DeviceShiftActivity its app states, vehicle store, API client and
 * user by plain field assignment, with no checks and no fixed order.
 */
package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.VehicleStore;

public final class DeviceShiftActivityInjector {
    public static void setStates(DeviceShiftActivity deviceShiftActivity, AppStates appStates) {
        deviceShiftActivity.appStates = appStates;
    }

    /**
     * A null store is accepted and stored; the activity receives whatever is passed.
     */
    public static void setVehicleStore(DeviceShiftActivity deviceShiftActivity, VehicleStore vehicleStore) {
        deviceShiftActivity.vehicleStore = vehicleStore;
    }

    public static void setApiClient(DeviceShiftActivity deviceShiftActivity, ApiClient apiClient) {
        deviceShiftActivity.apiClient = apiClient;
    }

    public static void setUser(DeviceShiftActivity deviceShiftActivity, User user) {
        deviceShiftActivity.user = user;
    }
}
