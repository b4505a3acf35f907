/*
 * Static setters that write app states, the API client, the vendor-code presenter and the user
 * into the fields of a VendorCodeActivity.
 */
package in.velnovik.android.gpstracker;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.VendorCodePresenter;

public final class VendorCodeActivityInjector {
  public static void setStates( VendorCodeActivity vendorCodeActivity,
      AppStates appStates) {
    vendorCodeActivity.appStates = appStates;
  }

  public static void setApiClient(VendorCodeActivity vendorCodeActivity, ApiClient apiClient) {
    vendorCodeActivity.apiClient = apiClient;
  }

  /**
   * Writes the field named presenter. onCreate and onStop dereference it, so it must be non-null
   * before the activity starts.
   */
  public static void setVendorCodePresenter(
      VendorCodeActivity vendorCodeActivity, VendorCodePresenter vendorCodePresenter) {
    vendorCodeActivity.presenter = vendorCodePresenter;
  }

  public static void setUser(VendorCodeActivity vendorCodeActivity, User user) {
    vendorCodeActivity.user = user;
  }
}
