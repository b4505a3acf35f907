package in.velnovik.android.gpstracker.mvp.model;

/**
 * Which of a vendor's images an upload replaces, sent by name as a query value.
 */
public enum VENDOR_IMAGE_TYPE {
  LOGO,
  BANNER
}
