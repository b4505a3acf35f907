package in.velnovik.android.gpstracker.mvp.model.utils;

/**
 * Server data that Gson reads and writes; no app code uses its fields yet.
 */
public class DeviceAccumulators {
}
