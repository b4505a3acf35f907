package in.velnovik.android.gpstracker;

/**
 * Names the launcher activity-alias that the manifest declares as
 * com.tpgpstrack.esszie.gpstracker.in.velnovik.android.gpstracker.DefaultLauncherAlias; VendorCodeActivity
 * enables or disables it through this class's name.
 */
final class DefaultLauncherAlias {
  private DefaultLauncherAlias() {
  }
}
