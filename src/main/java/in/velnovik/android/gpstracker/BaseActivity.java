package in.velnovik.android.gpstracker;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.mobsandgeeks.saripaar.ValidationError;

import in.velnovik.android.gpstracker.mvp.model.User;

import java.util.List;

import di.AppComponent;
import di.ComponentBuilder;

import modules.ActivityModule;
import modules.NetworkModule;

import ua.BaseView;

/**
 * Every screen of the app: a BaseView whose progress is a dialog and whose errors show in the
 * message bar.
 */
public class BaseActivity extends SnackbarActivity implements BaseView {
  protected ProgressDialog progressDialog;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage("Please wait...");
    progressDialog.setCancelable(false);
  }

  /**
   * The screen's component, built on the app's one, for the screen to inject itself.
   */
  protected ComponentBuilder buildComponent() {
    return ComponentBuilder.builder()
        .appComponent(((ESZI_GPSTrackerApplication) getApplication()).getAppComponent())
        .activityModule(new ActivityModule())
        .networkModule(new NetworkModule())
        .build();
  }

  public void dismissProgress() {
    if (progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  public void showError(String message) {
    showShortMessage(message);
  }

  public void openActivity(Class<?> activityClass, boolean finishThis) {
    startActivity(new Intent(this, activityClass));
    if (finishThis) {
      finish();
    }
  }

  /**
   * Makes the injected user the app's current one.
   */
  public void initUser(AppComponent appComponent, User user) {
    appComponent.setUser(user);
  }

  /**
   * Points the app's ApiClient at the new server URL; presenters injected earlier follow it.
   */
  public void updateServerUrl(AppComponent appComponent, String serverUrl) {
    appComponent.setServerUrl(serverUrl);
  }

  /**
   * Shows the first failed field's message.
   */
  public void onValidationFailed(List<ValidationError> errors) {
    showError(errors.get(0).getCollatedErrorMessage(this));
  }

  @Override public void hideProgress() {
    dismissProgress();
  }

  @Override public void showError(String title, String message) {
    showShortMessage(title + ": " + message);
  }

  /**
   * The session is no longer accepted, so the user signs in again.
   */
  @Override public void onUnauthorized() {
    openActivity(ESZI_LoginActivity.class, true);
  }
}
