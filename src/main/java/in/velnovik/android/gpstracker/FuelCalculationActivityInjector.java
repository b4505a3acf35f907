/*
 * Static setters that give an ESZI_FuelCalculationActivity its app states, API client, tank store
 * and user through direct field writes. None of them checks its argument, and any call order
 * works.
 */
package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.TankStore;

public final class FuelCalculationActivityInjector {
    public static void setStates(ESZI_FuelCalculationActivity esziFuelCalculationActivity, AppStates appStates) {
        esziFuelCalculationActivity.appStates = appStates;
    }

    public static void setApiClient(ESZI_FuelCalculationActivity esziFuelCalculationActivity, ApiClient apiClient) {
        esziFuelCalculationActivity.apiClient = apiClient;
    }

    /**
     * A null activity makes this write throw NullPointerException; a null store is simply stored.
     */
    public static void setTankStore(ESZI_FuelCalculationActivity esziFuelCalculationActivity, TankStore tankStore) {
        esziFuelCalculationActivity.tankStore = tankStore;
    }

    public static void setUser(ESZI_FuelCalculationActivity esziFuelCalculationActivity, User user) {
        esziFuelCalculationActivity.user = user;
    }
}
