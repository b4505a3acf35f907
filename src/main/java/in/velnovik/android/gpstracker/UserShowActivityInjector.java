/*
 * Static setters that supply an ESZI_UserShowActivity with its app states, API client and user,
 * plus alert settings, a device registry and the geofence, shift, event, command, fuel, status,
 * trip, user and profile stores, each through one direct field assignment. They keep no state,
 * validate nothing and never call each other, so any order works and a repeated call leaves only
 * the newest value. The fields they write must stay non-private for these assignments to compile.
 */
package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.AlertSettings;
import presenter.CommandStore;
import presenter.DeviceRegistry;
import presenter.EventStore;
import presenter.FuelStore;
import presenter.GeofenceStore;
import presenter.ProfileStore;
import presenter.ShiftStore;
import presenter.StatusStore;
import presenter.TripStore;
import presenter.UserStore;

public final class UserShowActivityInjector {
    /**
     * A null activity makes the assignment throw NullPointerException.
     */
    public static void setStates(ESZI_UserShowActivity esziUserShowActivity, AppStates appStates) {
        esziUserShowActivity.appStates = appStates;
    }

    /**
     * The alert settings and the geofence and shift stores have the same types that
     * ESZI_DeviceActivity is given.
     */
    public static void setAlertSettings(ESZI_UserShowActivity esziUserShowActivity, AlertSettings alertSettings) {
        esziUserShowActivity.alertSettings = alertSettings;
    }

    public static void setDeviceRegistry(ESZI_UserShowActivity esziUserShowActivity, DeviceRegistry deviceRegistry) {
        esziUserShowActivity.deviceRegistry = deviceRegistry;
    }

    public static void setGeofenceStore(ESZI_UserShowActivity esziUserShowActivity, GeofenceStore geofenceStore) {
        esziUserShowActivity.geofenceStore = geofenceStore;
    }

    public static void setShiftStore(ESZI_UserShowActivity esziUserShowActivity, ShiftStore shiftStore) {
        esziUserShowActivity.shiftStore = shiftStore;
    }

    public static void setEventStore(ESZI_UserShowActivity esziUserShowActivity, EventStore eventStore) {
        esziUserShowActivity.eventStore = eventStore;
    }

    public static void setCommandStore(ESZI_UserShowActivity esziUserShowActivity, CommandStore commandStore) {
        esziUserShowActivity.commandStore = commandStore;
    }

    public static void setFuelStore(ESZI_UserShowActivity esziUserShowActivity, FuelStore fuelStore) {
        esziUserShowActivity.fuelStore = fuelStore;
    }

    public static void setStatusStore(ESZI_UserShowActivity esziUserShowActivity, StatusStore statusStore) {
        esziUserShowActivity.statusStore = statusStore;
    }

    public static void setApiClient(ESZI_UserShowActivity esziUserShowActivity, ApiClient apiClient) {
        esziUserShowActivity.apiClient = apiClient;
    }

    public static void setTripStore(ESZI_UserShowActivity esziUserShowActivity, TripStore tripStore) {
        esziUserShowActivity.tripStore = tripStore;
    }

    public static void setUser(ESZI_UserShowActivity esziUserShowActivity, User user) {
        esziUserShowActivity.user = user;
    }

    /**
     * UserStore is also the store type ESZI_UserSearchActivity receives through its own injector.
     */
    public static void setUserStore(ESZI_UserShowActivity esziUserShowActivity, UserStore userStore) {
        esziUserShowActivity.userStore = userStore;
    }

    /**
     * ProfileStore has the same type that ProfileActivityInjector hands to ESZI_ProfileActivity.
     */
    public static void setProfileStore(ESZI_UserShowActivity esziUserShowActivity, ProfileStore profileStore) {
        esziUserShowActivity.profileStore = profileStore;
    }
}
