package in.velnovik.android.gpstracker.utils;

/**
 * What the actions of a message bar do, one method per action slot.
 */
public interface ActionCallback {
  void onFirstAction();

  void onSecondAction();

  void onThirdAction();
}
