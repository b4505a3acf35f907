package in.velnovik.android.gpstracker.mvp.model;

/**
 * What the login form collects; ApiClient.login sends both as form fields.
 */
public class LoginCredential {
  private final String username;
  private final String password;

  public LoginCredential(String username, String password) {
    this.username = username;
    this.password = password;
  }

  public String getUsername() {
    return username;
  }

  public String getPassword() {
    return password;
  }
}
