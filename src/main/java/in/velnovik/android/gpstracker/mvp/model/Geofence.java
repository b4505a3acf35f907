package in.velnovik.android.gpstracker.mvp.model;

/**
 * Server data that Gson reads and writes; the app reads only its id.
 */
public class Geofence {
  private long id;

  public long getId() {
    return id;
  }
}
