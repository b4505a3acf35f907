/*
 * Shows message bars from an activity. showMessage builds a cancelable MessageBar with up to three
 * optional action buttons, each wired to one ActionCallback method; showShortMessage shows a plain
 * bar with no actions. Every action handler calls the callback first and dismisses the bar
 * afterwards, so the callback runs while the bar is still on screen.
 */
package in.velnovik.android.gpstracker;

import androidx.core.content.ContextCompat;

import com.tpgpstrack.esszie.gpstracker.R;

import in.velnovik.android.gpstracker.utils.ActionCallback;

import messagebar.MessageBar;

public class SnackbarActivity extends ButterKnifeViewOperationsActivity {
  private static void handleThirdAction(final ActionCallback callback, final MessageBar bar) {
    callback.onThirdAction();
    bar.dismiss();
  }

  private static void handleWhiteAction(final ActionCallback callback, final MessageBar bar) {
    callback.onSecondAction();
    bar.dismiss();
  }

  private static void handleYellowAction(final ActionCallback callback, final MessageBar bar) {
    callback.onFirstAction();
    bar.dismiss();
  }

  public void showMessage(final String message, final String actionYellowLabel,
      final String actionWhiteLabel, final String actionThirdLabel,
      final boolean isIndefiniteDuration, final int iconRes,
      final ActionCallback callback, final int duration) {
    MessageBar.Builder builder = MessageBar.with(this)
        .message(message)
        .cancelable(true)
        .applyDefaults()
        .duration(duration)
        .indefinite(isIndefiniteDuration);

    // A zero resource id means no icon, so the builder is left without one.
    if (iconRes != 0) {
      builder.icon(iconRes);
    }

    // A null label skips this action entirely. The callback must be non-null whenever any label is
    // given, because the lambda calls it.
    if (actionYellowLabel != null) {
      builder.firstActionText(actionYellowLabel)
          .firstActionTextColor(ContextCompat.getColor(this, R.color.yellow)) //Set text action color
          .onFirstAction(bar -> handleYellowAction(callback, bar)); //callback on user selected
    }

    if (actionWhiteLabel != null) {
      builder.secondActionText(actionWhiteLabel)
          .secondActionTextColor(ContextCompat.getColor(this, R.color.white)) //Set text action color
          .onSecondAction(bar -> handleWhiteAction(callback, bar)); //callback on user selected
    }

    if (actionThirdLabel != null) {
      builder
          .thirdActionText(actionThirdLabel)
          .thirdActionTextColor(ContextCompat.getColor(this, R.color.white)) //Set text action color
          .onThirdAction(bar -> handleThirdAction(callback, bar)); //callback on user selected
    }
    //create and display snack bar
    builder.show();
  }

  /**
   * Uses a fixed duration of 5000 and adds no actions or icon.
   */
  public void showShortMessage(String message) {
    MessageBar.make(this, message, 5000).show();
  }
}
