/*
 * BaseActivity.onUnauthorized also opens this screen, finishing the screen whose session was
 * rejected.
 */
package in.velnovik.android.gpstracker;

import android.os.Bundle;

import com.squareup.picasso.Picasso;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.VendorPublicDetails;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.VendorCodePresenter;

/**
 * The login screen that vendor-code setup leads to; LoginActivityInjector fills its fields.
 */
public class ESZI_LoginActivity extends BaseActivity {
  AppStates appStates;
  ApiClient apiClient;
  VendorCodePresenter vendorCodePresenter;
  /**
   * The image loader AppComponent keeps for the whole app, shared with the profile screen.
   */
  Picasso picasso;
  User user;
  /**
   * Read from SessionManager at injection rather than from AppComponent.
   */
  VendorPublicDetails vendorDetails;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildComponent().inject(this);
  }
}
