package in.velnovik.android.gpstracker.mvp.model;

/**
 * Asks which app version the server offers for a platform name and package name.
 */
public class AppInfoRequest {
  private final String name;
  private final String packageName;

  public AppInfoRequest(String name, String packageName) {
    this.name = name;
    this.packageName = packageName;
  }

  public String getName() {
    return name;
  }

  public String getPackageName() {
    return packageName;
  }
}
