package ua;

/**
 * A screen that server-call observers report to.
 */
public interface BaseView {
  void hideProgress();

  void showError(String title, String message);

  /**
   * The server refused the session (HTTP 401).
   */
  void onUnauthorized();
}
