package in.velnovik.android.gpstracker.utils;

public final class StringUtils {
  private StringUtils() {
  }

  /**
   * True for null and for text that is only blanks.
   */
  public static boolean isEmpty(String text) {
    return text == null || text.trim().isEmpty();
  }
}
