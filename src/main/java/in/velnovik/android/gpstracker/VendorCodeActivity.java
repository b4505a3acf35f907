/*
 * Takes a vendor code, points the app's server URL at that vendor's host and moves on to login.
 * Codes reach submitVendorCode from the button or from OTP completion, and the first character is
 * mapped to a host label. Codes ending in four zeros finish at once; others first ask the
 * presenter for vendor details and finish in onVendorResolved or onVendorDetailsLoaded.
 * completeVendorSetup saves the URL, marks the code as shown, switches launcher aliases and opens
 * ESZI_LoginActivity.
 */
package in.velnovik.android.gpstracker;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;
import com.tpgpstrack.esszie.gpstracker.R;

import in.velnovik.android.gpstracker.mvp.model.AppConstants;
import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.VendorPublicDetails;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;
import in.velnovik.android.gpstracker.utils.SessionManager;
import in.velnovik.android.gpstracker.utils.StringUtils;

import java.util.List;

import api.ApiClient;

import di.AppComponent;
import di.ComponentBuilder;

import modules.ActivityModule;
import modules.NetworkModule;

import presenter.VendorCodePresenter;

import view.VendorCodeListener;

public class VendorCodeActivity extends BaseActivity
    implements Validator.ValidationListener, VendorCodeListener {

  public VendorCodePresenter presenter;
  public ApiClient apiClient;
  AppStates appStates;
  AppComponent appComponent;
  User user;

  Validator validator;

  private OtpView otpView;
  private Button validateButton;

  /**
   * Turns on one of two launcher aliases for the given code. Both ways of building the names
   * produce the package, a dot and the alias simple name. DONT_KILL_APP keeps the process alive
   * during the switch.
   */
  private void toggleLauncherAliases(String vendorCode) {
    String packageName = getPackageName();
    ComponentName splashLauncherAlias = new ComponentName(packageName,
        packageName + "." + SplashLauncherAlias.class.getSimpleName());
    ComponentName defaultLauncherAlias = new ComponentName(packageName,
        packageName + "." + DefaultLauncherAlias.class.getSimpleName()); //Will keep only required Icon enabled and all unused disabled
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      splashLauncherAlias = ComponentName.createRelative(packageName,
          "." + SplashLauncherAlias.class.getSimpleName());
      defaultLauncherAlias = ComponentName.createRelative(packageName,
          "." + DefaultLauncherAlias.class.getSimpleName()); //Will keep only required Icon enabled and all unused disabled
    }
    int flags = PackageManager.DONT_KILL_APP;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      flags |= PackageManager.SYNCHRONOUS; // Android 11 and later
    }
    if (vendorCode == null || vendorCode.equals("00000")) { // no or default code: first alias enabled

      PackageManager packageManager = getPackageManager();
      packageManager.setComponentEnabledSetting(splashLauncherAlias,
          PackageManager.COMPONENT_ENABLED_STATE_ENABLED, flags);
      packageManager.setComponentEnabledSetting(defaultLauncherAlias,
          PackageManager.COMPONENT_ENABLED_STATE_DISABLED, flags);
    }

    // Only "01234" is handled here: it disables the splash alias and enables the default one. Any
    // other non-null code, "00000" included, leaves the aliases as the branch above set them.
    switch (vendorCode) {

      case "01234":
        PackageManager packageManager = getPackageManager();
        packageManager.setComponentEnabledSetting(splashLauncherAlias,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, flags);
        packageManager.setComponentEnabledSetting(defaultLauncherAlias,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, flags);
    }
}

  private void attachPresenter() {
    presenter.attachView(this);
  }

  /**
   * Recomputes the URL from the current AppConstants.SERVER_URL. After submitVendorCode has
   * already swapped the host, this yields the same value. onCreate later sends the user straight
   * to ESZI_LoginActivity once isCodeDisplayed is true.
   */
  private void completeVendorSetup(String vendorCode, String vendor) {
    String protocol = AppConstants.SERVER_URL;
    protocol = protocol.substring(0, protocol.indexOf("//") + 2);
    String serverUrl = AppConstants.SERVER_URL;
    serverUrl = serverUrl.substring(serverUrl.indexOf("."));
    String changedUrl = protocol + vendor + serverUrl;
    SessionManager.saveServerUrl(changedUrl);
    AppConstants.setServerUrl(changedUrl);
    updateServerUrl(appComponent, changedUrl);
    if (appStates == null) {
      appStates = new AppStates();
    }
    appStates.setCodeDisplayed(true);
    SessionManager.saveAppStates(appStates);
    toggleLauncherAliases(vendorCode);
    openActivity(ESZI_LoginActivity.class, true);
  }

  /**
   * Validates and routes a code. Example: "30000" ends in "0000", so the vendor is "track3" and
   * setup completes at once. "05678" maps to "dev1", sets the URL to that host and asks the
   * presenter for the details of "05678".
   */
  private void submitVendorCode(String vendorCode) {
    if (StringUtils.isEmpty(vendorCode)) {
      showError("Please fill vendor code!");
      return;
    }
    // substring(1) drops the first character, so only a five-character code whose last four
    // characters are zeros takes this shortcut; a one-character code gives "" and falls through.
    if (vendorCode.substring(1).equals("0000")) {
      String vendor = String.valueOf(vendorCode.charAt(0));
      vendor = ("0".equals(vendor)) ? "dev1" : "track" + vendor; //0 -> Dev 1
      completeVendorSetup(vendorCode, vendor);
      // Saves null vendor details for these codes, which skip the presenter lookup. This call
      // comes after completeVendorSetup has already asked to open ESZI_LoginActivity.
      SessionManager.saveVendorDetails(null);
      return;
    }

    String vendor = String.valueOf(vendorCode.charAt(0));
    vendor = ("0".equals(vendor)) ? "dev1" : "track" + vendor; //0 -> Dev 1

    String protocol = AppConstants.SERVER_URL;
    protocol = protocol.substring(0, protocol.indexOf("//") + 2);
    String serverUrl = AppConstants.SERVER_URL;
    serverUrl = serverUrl.substring(serverUrl.indexOf("."));
    String changedUrl = protocol + vendor + serverUrl;
    SessionManager.saveServerUrl(changedUrl);
    AppConstants.setServerUrl(changedUrl);
    updateServerUrl(appComponent, changedUrl);
    presenter.loadVendorDetails(vendorCode);
  }

  @Override public void hideLoading() {
    dismissProgress();
  }

  @Override public void onUserLoaded(User user) {

  }

  @Override public void showLoading() {
    progressDialog.show();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.eszi_activity_vendor_code);
    ButterKnife.bind(this);
    appComponent = ((ESZI_GPSTrackerApplication) getApplication()).getAppComponent();

    // Injection must run before initUser, attachPresenter and the appStates checks below, because
    // all of them read injected fields.
    ComponentBuilder.builder()
        .appComponent(appComponent)
        .activityModule(new ActivityModule())
        .networkModule(new NetworkModule())
        .build()
        .inject(this);
    initUser(appComponent, user);
    attachPresenter();
    // The login flag takes priority and opens ESZI_SplashActivity; otherwise a shown code skips
    // ahead to ESZI_LoginActivity. The view setup below still runs after either call.
    if (appStates.isLoginDisplayed()) {
      openActivity(ESZI_SplashActivity.class, true);
    } else if (appStates.isCodeDisplayed()) {
      openActivity(ESZI_LoginActivity.class, true);
    }

    validator = new Validator(this);
    validator.setValidationListener(this);
    otpView = findViewById(R.id.otp_view);
    validateButton = findViewById(R.id.validate_button);
    validateButton.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View view) {
            submitVendorCode(textOf(otpView));
          }
        });
    otpView.setOtpCompletionListener(new OnOtpCompletionListener() {
      @Override public void onOtpCompleted(String otp) {
        submitVendorCode(otp);
      }
    });
  }

  /**
   * Reattaches the presenter that onStop detached, since onCreate does not run again on a restart.
   */
  @Override protected void onRestart() {
    super.onRestart();
    attachPresenter();
  }

  @Override protected void onStop() {
    super.onStop();
    presenter.detachView();
  }

  @Override public void onValidationFailed(List<ValidationError> errors) {
    super.onValidationFailed(errors);
  }

  @Override public void onValidationSucceeded() {
  }

  @Override public void onVendorResolved(String vendorCode, String vendor) { ///example vendor => dev1
    completeVendorSetup(vendorCode, vendor);
  }

  /**
   * Derives the vendor from the loaded details' code rather than the typed one, and saves the
   * details before completeVendorSetup opens login.
   */
  @Override public void onVendorDetailsLoaded(VendorPublicDetails vendorDetails) {
    String vendor = String.valueOf(vendorDetails.getCode().charAt(0));
    vendor = ("0".equals(vendor)) ? "dev1" : "track" + vendor; //0 -> Dev 1
    SessionManager.saveVendorDetails(vendorDetails);
    completeVendorSetup(vendorDetails.getCode(), vendor);
  }
}
