package in.velnovik.android.gpstracker.mvp.model;

/**
 * A vendor's public details, as the server returns them for a vendor code.
 */
public class VendorPublicDetails {
  private String code;

  public String getCode() {
    return code;
  }
}
