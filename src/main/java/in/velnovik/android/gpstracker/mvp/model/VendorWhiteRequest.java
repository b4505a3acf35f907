package in.velnovik.android.gpstracker.mvp.model;

/**
 * Server data that Gson reads and writes; no app code uses its fields yet.
 */
public class VendorWhiteRequest {
}
