/*
 * Static setters that hand an ESZI_LoginActivity its app states, API client, vendor-code
 * presenter, Picasso image loader, user and vendor public details by assigning its fields
 * directly. Each method writes one field and nothing else, so they may run in any order.
 */
package in.velnovik.android.gpstracker;

import com.squareup.picasso.Picasso;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.VendorPublicDetails;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.VendorCodePresenter;

public final class LoginActivityInjector {
    public static void setStates(ESZI_LoginActivity esziLoginActivity, AppStates appStates) {
        esziLoginActivity.appStates = appStates;
    }

    public static void setApiClient(ESZI_LoginActivity esziLoginActivity, ApiClient apiClient) {
        esziLoginActivity.apiClient = apiClient;
    }

    public static void setVendorCodePresenter(ESZI_LoginActivity esziLoginActivity, VendorCodePresenter vendorCodePresenter) {
        esziLoginActivity.vendorCodePresenter = vendorCodePresenter;
    }

    /**
     * The Picasso instance goes into the field named picasso, not one named after the method.
     */
    public static void setImageLoader(ESZI_LoginActivity esziLoginActivity, Picasso picasso) {
        esziLoginActivity.picasso = picasso;
    }

    public static void setUser(ESZI_LoginActivity esziLoginActivity, User user) {
        esziLoginActivity.user = user;
    }

    /**
     * Writes the vendorDetails field; null is accepted unchanged.
     */
    public static void setVendorDetails(ESZI_LoginActivity esziLoginActivity, VendorPublicDetails vendorPublicDetails) {
        esziLoginActivity.vendorDetails = vendorPublicDetails;
    }
}
