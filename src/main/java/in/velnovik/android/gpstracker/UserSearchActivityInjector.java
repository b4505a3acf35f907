/*
 * Static setters that give an ESZI_UserSearchActivity its app states, API client, user and user
 * store by direct field writes. They check nothing and may run in any order.
 */
package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.UserStore;

public final class UserSearchActivityInjector {
    public static void setStates(ESZI_UserSearchActivity esziUserSearchActivity, AppStates appStates) {
        esziUserSearchActivity.appStates = appStates;
    }

    public static void setApiClient(ESZI_UserSearchActivity esziUserSearchActivity, ApiClient apiClient) {
        esziUserSearchActivity.apiClient = apiClient;
    }

    public static void setUser(ESZI_UserSearchActivity esziUserSearchActivity, User user) {
        esziUserSearchActivity.user = user;
    }

    /**
     * Null is stored as given; a null activity makes the write throw NullPointerException.
     */
    public static void setUserStore(ESZI_UserSearchActivity esziUserSearchActivity, UserStore userStore) {
        esziUserSearchActivity.userStore = userStore;
    }
}
