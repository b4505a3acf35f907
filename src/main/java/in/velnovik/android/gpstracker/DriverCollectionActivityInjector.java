/*
 * Static setters that place app states, a command store, a config store, the API client and the
 * user into an ESZI_DriverCollectionActivity by writing its fields directly. Each call is
 * independent and unchecked, so order is free and a repeat call replaces the earlier value.
 */
package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.CommandStore;
import presenter.ConfigStore;

public final class DriverCollectionActivityInjector {
    public static void setStates(ESZI_DriverCollectionActivity esziDriverCollectionActivity, AppStates appStates) {
        esziDriverCollectionActivity.appStates = appStates;
    }

    public static void setCommandStore(ESZI_DriverCollectionActivity esziDriverCollectionActivity, CommandStore commandStore) {
        esziDriverCollectionActivity.commandStore = commandStore;
    }

    /**
     * Passing null for the config store leaves the field null; nothing here rejects it.
     */
    public static void setConfigStore(ESZI_DriverCollectionActivity esziDriverCollectionActivity, ConfigStore configStore) {
        esziDriverCollectionActivity.configStore = configStore;
    }

    public static void setApiClient(ESZI_DriverCollectionActivity esziDriverCollectionActivity, ApiClient apiClient) {
        esziDriverCollectionActivity.apiClient = apiClient;
    }

    public static void setUser(ESZI_DriverCollectionActivity esziDriverCollectionActivity, User user) {
        esziDriverCollectionActivity.user = user;
    }
}
