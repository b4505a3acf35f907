/*
 * Stand-in for the third-party message-bar library, which no registry here serves. It holds only
 * the members SnackbarActivity calls: a bar at the bottom of the activity's content with the
 * message, the icon when one is given, and one button per action in its colour.
 */
package messagebar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class MessageBar {
  private final ViewGroup parent;
  private final View view;

  private MessageBar(ViewGroup parent, View view) {
    this.parent = parent;
    this.view = view;
  }

  public static Builder with(Activity activity) {
    return new Builder(activity);
  }

  /**
   * A plain bar with the default look, shown for the duration in milliseconds.
   */
  public static Builder make(Activity activity, String message, int duration) {
    return with(activity).message(message).applyDefaults().duration(duration);
  }

  /**
   * Takes the bar off the screen; once it is gone, this does nothing.
   */
  public void dismiss() {
    parent.removeView(view);
  }

  /**
   * What an action's button does when it is tapped.
   */
  public interface OnActionListener {
    void onAction(MessageBar bar);
  }

  public static final class Builder {
    private final Activity activity;
    private final String[] actionTexts = new String[3];
    private final int[] actionTextColors = new int[3];
    private final OnActionListener[] actionListeners = new OnActionListener[3];
    private String message;
    private boolean cancelable;
    private boolean indefinite;
    private int duration;
    private int icon;
    private int backgroundColor = Color.BLACK;
    private int textColor = Color.WHITE;

    private Builder(Activity activity) {
      this.activity = activity;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    /**
     * A cancelable bar is dismissed by a tap on it.
     */
    public Builder cancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    /**
     * The default look: white text on dark grey.
     */
    public Builder applyDefaults() {
      backgroundColor = Color.DKGRAY;
      textColor = Color.WHITE;
      return this;
    }

    public Builder duration(int duration) {
      this.duration = duration;
      return this;
    }

    /**
     * An indefinite bar stays until it is dismissed.
     */
    public Builder indefinite(boolean indefinite) {
      this.indefinite = indefinite;
      return this;
    }

    public Builder icon(int icon) {
      this.icon = icon;
      return this;
    }

    public Builder firstActionText(String text) {
      actionTexts[0] = text;
      return this;
    }

    public Builder secondActionText(String text) {
      actionTexts[1] = text;
      return this;
    }

    public Builder thirdActionText(String text) {
      actionTexts[2] = text;
      return this;
    }

    public Builder firstActionTextColor(int color) {
      actionTextColors[0] = color;
      return this;
    }

    public Builder secondActionTextColor(int color) {
      actionTextColors[1] = color;
      return this;
    }

    public Builder thirdActionTextColor(int color) {
      actionTextColors[2] = color;
      return this;
    }

    public Builder onFirstAction(OnActionListener listener) {
      actionListeners[0] = listener;
      return this;
    }

    public Builder onSecondAction(OnActionListener listener) {
      actionListeners[1] = listener;
      return this;
    }

    public Builder onThirdAction(OnActionListener listener) {
      actionListeners[2] = listener;
      return this;
    }

    public MessageBar show() {
      ViewGroup content = activity.findViewById(android.R.id.content);
      LinearLayout bar = new LinearLayout(activity);
      bar.setGravity(Gravity.CENTER_VERTICAL);
      bar.setBackgroundColor(backgroundColor);
      bar.setPadding(24, 16, 24, 16);
      MessageBar messageBar = new MessageBar(content, bar);
      if (icon != 0) {
        ImageView iconView = new ImageView(activity);
        iconView.setImageResource(icon);
        bar.addView(iconView);
      }
      TextView messageView = new TextView(activity);
      messageView.setText(message);
      messageView.setTextColor(textColor);
      bar.addView(messageView, new LinearLayout.LayoutParams(0,
          ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
      for (int i = 0; i < actionTexts.length; i++) {
        if (actionTexts[i] == null) {
          continue;
        }
        Button button = new Button(activity);
        button.setText(actionTexts[i]);
        button.setTextColor(actionTextColors[i]);
        button.setBackgroundColor(Color.TRANSPARENT);
        OnActionListener listener = actionListeners[i];
        button.setOnClickListener(v -> {
          if (listener != null) {
            listener.onAction(messageBar);
          }
        });
        bar.addView(button);
      }
      if (cancelable) {
        bar.setOnClickListener(v -> messageBar.dismiss());
      }
      content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
      if (!indefinite) {
        bar.postDelayed(messageBar::dismiss, duration);
      }
      return messageBar;
    }
  }
}
