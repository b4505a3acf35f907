package view;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.VendorPublicDetails;

import ua.BaseView;

/**
 * The vendor-code screen, as VendorCodePresenter sees it.
 */
public interface VendorCodeListener extends BaseView {
  void showLoading();

  void hideLoading();

  void onUserLoaded(User user);

  /**
   * A vendor code resolved to its server's host label, such as dev1.
   */
  void onVendorResolved(String vendorCode, String vendor);

  void onVendorDetailsLoaded(VendorPublicDetails vendorPublicDetails);
}
