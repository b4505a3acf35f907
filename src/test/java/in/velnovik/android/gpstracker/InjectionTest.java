/*
 * Starts the app's screens under Robolectric and checks that dependency injection filled their
 * fields. The login screen is reached the way the app reaches it: a code typed into the vendor
 * code screen starts the next activity, and that intent builds the login screen. Each class in
 * SCREENS is then built from an explicit intent and checked field by field through reflection.
 */
package in.velnovik.android.gpstracker;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.tpgpstrack.esszie.gpstracker.R;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each screen that an injector serves fills its fields as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {
  /**
   * Each activity listed here gets the reflective non-null check on all its declared fields, so a
   * newly injected screen belongs in this list.
   */
  private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(
      ESZI_DeviceActivity.class, ESZI_DeviceChartActivity.class,
      ESZI_DeviceGenericUpdatesActivity.class, DeviceShiftActivity.class,
      ESZI_DriverCollectionActivity.class, ESZI_FuelCalculationActivity.class,
      ESZI_MapPerEventActivity.class, ESZI_NotificationCollectionActivity.class,
      ESZI_PointsTransactionActivity.class, ESZI_ProfileActivity.class,
      ESZI_UserSearchActivity.class, ESZI_UserShowActivity.class,
      CalendarCollectionActivity.class);

  @Test public void loginAfterTheVendorCodeAndEachScreenStartedByAnIntentAreFilled()
      throws Exception {
    VendorCodeActivity vendorCode =
        Robolectric.buildActivity(VendorCodeActivity.class).setup().get();
    ((EditText) vendorCode.findViewById(R.id.otp_view)).setText("70000");
    // A code ending in zeros opens login straight away without a server call, so this intent is
    // already there, and getNextStartedActivity takes it from the queue.
    Intent next = shadowOf(vendorCode).getNextStartedActivity();

    ESZI_LoginActivity login =
        Robolectric.buildActivity(ESZI_LoginActivity.class, next).setup().get();

    ESZI_GPSTrackerApplication app = (ESZI_GPSTrackerApplication) RuntimeEnvironment.getApplication();
    // assertSame requires the very instances held by the application component, not equal copies
    // made for this screen.
    assertSame(app.getAppComponent().getApiClient(), login.apiClient);
    assertTrue(login.appStates.isCodeDisplayed());
    assertNotNull(login.vendorCodePresenter);
    assertSame(app.getAppComponent().getPicasso(), login.picasso);
    for (Class<? extends Activity> screen : SCREENS) {
      Activity activity = Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
      for (Field field : screen.getDeclaredFields()) {
        // Fields marked synthetic and the field named user are left out; every other declared
        // field must be non-null after setup.
        if (!field.isSynthetic() && !field.getName().equals("user")) {
          // setAccessible is never called, so each checked field must be visible from this
          // package; a private field makes field.get throw IllegalAccessException. The failure
          // message names the screen and the field.
          assertNotNull(screen.getSimpleName() + "." + field.getName(), field.get(activity));
        }
      }
    }
  }
}
