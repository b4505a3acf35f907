package in.velnovik.android.gpstracker.mvp.model.utils;

/**
 * Which setup screens the user has passed; SessionManager keeps it between launches.
 */
public class AppStates {
  private boolean loginDisplayed;
  private boolean codeDisplayed;

  public boolean isLoginDisplayed() {
    return loginDisplayed;
  }

  public boolean isCodeDisplayed() {
    return codeDisplayed;
  }

  public void setCodeDisplayed(boolean codeDisplayed) {
    this.codeDisplayed = codeDisplayed;
  }
}
