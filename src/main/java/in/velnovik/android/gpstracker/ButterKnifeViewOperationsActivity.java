package in.velnovik.android.gpstracker;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * Base for screens whose views ButterKnife binds, with the view reads they share.
 */
public class ButterKnifeViewOperationsActivity extends Activity {
  /**
   * The trimmed text of a TextView, such as an EditText.
   */
  public String textOf(View view) {
    return ((TextView) view).getText().toString().trim();
  }
}
