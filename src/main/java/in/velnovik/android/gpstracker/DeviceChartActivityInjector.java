/*
 * Static setters that give an ESZI_DeviceChartActivity its app states, API client and user, plus
 * the event, status, group and history stores, by assigning its fields directly. They keep no
 * state and do no checks, so order does not matter and the last call for a field wins.
 */
package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.EventStore;
import presenter.GroupStore;
import presenter.HistoryStore;
import presenter.StatusStore;

public final class DeviceChartActivityInjector {
    /**
     * Requires a non-null activity; a null one makes the assignment throw NullPointerException.
     */
    public static void setStates(ESZI_DeviceChartActivity esziDeviceChartActivity, AppStates appStates) {
        esziDeviceChartActivity.appStates = appStates;
    }

    public static void setEventStore(ESZI_DeviceChartActivity esziDeviceChartActivity, EventStore eventStore) {
        esziDeviceChartActivity.eventStore = eventStore;
    }

    public static void setStatusStore(ESZI_DeviceChartActivity esziDeviceChartActivity, StatusStore statusStore) {
        esziDeviceChartActivity.statusStore = statusStore;
    }

    public static void setApiClient(ESZI_DeviceChartActivity esziDeviceChartActivity, ApiClient apiClient) {
        esziDeviceChartActivity.apiClient = apiClient;
    }

    public static void setGroupStore(ESZI_DeviceChartActivity esziDeviceChartActivity, GroupStore groupStore) {
        esziDeviceChartActivity.groupStore = groupStore;
    }

    /**
     * The history and event stores are also injected into ESZI_MapPerEventActivity by its own
     * injector.
     */
    public static void setHistoryStore(ESZI_DeviceChartActivity esziDeviceChartActivity, HistoryStore historyStore) {
        esziDeviceChartActivity.historyStore = historyStore;
    }

    public static void setUser(ESZI_DeviceChartActivity esziDeviceChartActivity, User user) {
        esziDeviceChartActivity.user = user;
    }
}
