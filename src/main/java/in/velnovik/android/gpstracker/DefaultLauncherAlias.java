package in.velnovik.android.gpstracker;

/**
 * Names the launcher activity-alias that the manifest declares as
 * com.tpgpstrack.esszie.gpstracker.DefaultLauncherAlias; VendorCodeActivity enables or disables it
 * through this class's simple name.
 */
final class DefaultLauncherAlias {
  private DefaultLauncherAlias() {
  }
}
