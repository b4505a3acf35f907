/*
 * Static setters that give an ESZI_PointsTransactionActivity its app states, API client, points
 * store and user by assigning its fields directly, with no checks and no required order.
 */
package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.PointsStore;

public final class PointsTransactionActivityInjector {
    public static void setStates(ESZI_PointsTransactionActivity esziPointsTransactionActivity, AppStates appStates) {
        esziPointsTransactionActivity.appStates = appStates;
    }

    public static void setApiClient(ESZI_PointsTransactionActivity esziPointsTransactionActivity, ApiClient apiClient) {
        esziPointsTransactionActivity.apiClient = apiClient;
    }

    /**
     * A later call replaces the first. Null stores are accepted, but a null activity makes the
     * write throw NullPointerException.
     */
    public static void setPointsStore(ESZI_PointsTransactionActivity esziPointsTransactionActivity, PointsStore pointsStore) {
        esziPointsTransactionActivity.pointsStore = pointsStore;
    }

    public static void setUser(ESZI_PointsTransactionActivity esziPointsTransactionActivity, User user) {
        esziPointsTransactionActivity.user = user;
    }
}
