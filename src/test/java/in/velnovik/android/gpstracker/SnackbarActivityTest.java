/*
 * Checks the message bar that SnackbarActivity shows, using VendorCodeActivity as the concrete
 * screen. The callback appends the name of each action it receives to actions, so tests can check
 * both which actions fired and in what order. find searches the activity's content views for an
 * exact text and is shared with VendorCodeActivityTest, and ShadowLooper moves the main looper's
 * clock forward to test dismissal over time.
 */
package in.velnovik.android.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import in.velnovik.android.gpstracker.utils.ActionCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SnackbarActivityTest {
  private final List<String> actions = new ArrayList<>();
  private final ActionCallback callback = new ActionCallback() {
    @Override public void onFirstAction() {
      actions.add("first");
    }

    @Override public void onSecondAction() {
      actions.add("second");
    }

    @Override public void onThirdAction() {
      actions.add("third");
    }
  };

  private SnackbarActivity activity;

  @Before public void startScreen() {
    // Each test starts from a freshly set-up activity with no bar shown.
    activity = Robolectric.buildActivity(VendorCodeActivity.class).setup().get();
  }

  /** The view under the activity's content whose text is exactly the given text. */
  static TextView find(Activity activity, String text) {
    // The content view is cast to ViewGroup, so the search starts from its children.
    return find((ViewGroup) activity.findViewById(android.R.id.content), text);
  }

  /**
   * Searches depth first in child order and returns the first match, or null when nothing in the
   * tree matches.
   */
  private static TextView find(ViewGroup group, String text) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      // The text must equal the whole string, so a view reading "Device added" never matches
      // "Device". Button extends TextView, so action buttons are found as well.
      if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
        return (TextView) child;
      }
      if (child instanceof ViewGroup) {
        TextView found = find((ViewGroup) child, text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  static boolean isShown(Activity activity, String text) {
    return find(activity, text) != null;
  }

  private void showAndTap(String label) {
    // The three labels map in order to the first, second and third action of the callback.
    activity.showMessage("Device added", "Undo", "Open", "More", true, 0, callback, 0);
    // find returns null for a label that is not on screen, and this line then throws
    // NullPointerException.
    find(activity, label).performClick();
  }

  @Test public void eachActionCallsItsCallbackAndDismissesTheBar() {
    // Each tap has to remove the bar; otherwise the next showAndTap could find and click a button
    // on an older bar, because find stops at the first match.
    showAndTap("Undo");
    assertFalse(isShown(activity, "Device added"));
    showAndTap("Open");
    assertFalse(isShown(activity, "Device added"));
    showAndTap("More");
    assertFalse(isShown(activity, "Device added"));

    assertEquals(List.of("first", "second", "third"), actions);
  }

  @Test public void nullLabelLeavesItsActionOut() {
    activity.showMessage("Device added", null, "Open", null, true, 0, callback, 0);

    // A null label leaves its button out altogether, while the labelled action still gets a
    // Button.
    assertTrue(find(activity, "Open") instanceof Button);
    assertNull(find(activity, "Undo"));
    assertNull(find(activity, "More"));
    // With these arguments the bar is still present after a full simulated minute.
    ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
    assertNotNull(find(activity, "Device added"));
  }

  @Test public void shortMessageGoesAfterItsDuration() {
    activity.showShortMessage("Saved");

    // After 4999 ms the message is still shown, and one more millisecond removes it, so a short
    // message lasts exactly 5000 ms.
    ShadowLooper.idleMainLooper(4999, TimeUnit.MILLISECONDS);
    assertTrue(isShown(activity, "Saved"));
    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
    assertFalse(isShown(activity, "Saved"));
  }
}
