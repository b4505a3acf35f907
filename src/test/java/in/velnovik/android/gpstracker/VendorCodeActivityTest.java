/*
 * Drives the vendor code screen against a MockWebServer. Before each test the server URL points at
 * the dev1 host on the mock server's port, and the activity is then built. Typing a code either
 * opens login straight away (a code ending in zeros) or first fetches the vendor's details from a
 * host chosen by the code, e.g. 70000 gives track7 and 31234 gives track3. The tests check the
 * saved session values, the next started activity, the progress dialog, the error bar and which
 * launcher alias component is enabled.
 */
package in.velnovik.android.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.google.gson.Gson;
import com.tpgpstrack.esszie.gpstracker.R;

import in.velnovik.android.gpstracker.mvp.model.AppConstants;
import in.velnovik.android.gpstracker.mvp.model.VendorPublicDetails;
import in.velnovik.android.gpstracker.utils.SessionManager;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app as its manifest starts it, with the tracker server on this machine: the test hosts
 * file points the vendor hosts at loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class VendorCodeActivityTest {
  /**
   * The rule starts the server before each test and shuts it down afterwards, so getPort works in
   * startApp.
   */
  @Rule public final MockWebServer server = new MockWebServer();

  private VendorCodeActivity activity;

  @Before public void startApp() {
    // This is set before the activity is built so that the screen and any saved URL use the mock
    // server's port.
    AppConstants.setServerUrl("http://dev1.tracker.example:" + server.getPort() + "/api/");
    activity = Robolectric.buildActivity(VendorCodeActivity.class).setup().get();
  }

  private String serverUrl(String label) {
    return "http://" + label + ".tracker.example:" + server.getPort() + "/api/";
  }

  private void enterCode(String code) {
    ((EditText) activity.findViewById(R.id.otp_view)).setText(code);
  }

  private static String nextScreen(Activity activity) {
    // peek leaves the intent queued, so idleUntil and the assertions after it can read the same
    // intent again.
    Intent intent = shadowOf(activity).peekNextStartedActivity();
    return intent == null ? null : intent.getComponent().getClassName();
  }

  /**
   * The response comes over a real socket, so this polls for up to 10 seconds of wall-clock time,
   * sleeping 10 ms and then running the tasks queued on the main looper. On timeout it returns
   * quietly and the assertion that follows reports the failure.
   */
  private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
  }

  /**
   * Alias components are named by the package name followed by "." and the alias name.
   */
  private ComponentName alias(String name) {
    return new ComponentName(activity.getPackageName(), activity.getPackageName() + "." + name);
  }

  private int aliasState(String name) {
    return activity.getPackageManager().getComponentEnabledSetting(alias(name));
  }

  @Test public void emptyCodeShowsAnError() {
    // Tapping validate with no code entered shows the error and starts no screen.
    activity.findViewById(R.id.validate_button).performClick();

    assertTrue(SnackbarActivityTest.isShown(activity, "Please fill vendor code!"));
    assertNull(nextScreen(activity));
  }

  @Test public void codeEndingInZerosOpensLoginAtOnce() {
    // Vendor details saved beforehand show that this path clears them.
    SessionManager.saveVendorDetails(new Gson().fromJson("{\"code\":\"1\"}",
        VendorPublicDetails.class));

    enterCode("70000");

    // The host label comes from the code: 70000 gives track7, which becomes both the constant and
    // the saved session URL.
    assertEquals(serverUrl("track7"), AppConstants.SERVER_URL);
    assertEquals(serverUrl("track7"), SessionManager.getServerUrl());
    assertNull(SessionManager.getVendorDetails());
    assertTrue(SessionManager.getAppStates().isCodeDisplayed());
    assertEquals(ESZI_LoginActivity.class.getName(), nextScreen(activity));
    // The code screen finishes after starting login.
    assertTrue(activity.isFinishing());
  }

  @Test public void otherCodeAsksTheVendorsServerForItsDetails() throws Exception {
    // MockWebServer serves queued responses in order, one for each incoming request.
    server.enqueue(new MockResponse().setBody("{\"code\":\"01234\"}"));

    enterCode("31234");

    // The dialog is already showing before any response arrives.
    assertTrue(activity.progressDialog.isShowing());
    RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
    assertEquals("/api/vendors/getVendorDetailsByCode?code=31234", request.getPath());
    // The request goes to the track3 host, taken from 31234; the Host header keeps that name even
    // though the connection reaches the mock server.
    assertEquals("track3.tracker.example:" + server.getPort(), request.getHeader("Host"));
    idleUntil(() -> nextScreen(activity) != null);
    assertEquals(ESZI_LoginActivity.class.getName(), nextScreen(activity));
    assertFalse(activity.progressDialog.isShowing());
    assertEquals("01234", SessionManager.getVendorDetails().getCode());
    // After a server lookup the saved URL is still the dev1 one set in startApp, unlike the
    // zero-code path.
    assertEquals(serverUrl("dev1"), SessionManager.getServerUrl());
    // A successful lookup disables the splash alias, enables the default alias and sets
    // DONT_KILL_APP so the running app is not stopped by the switch.
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        aliasState("SplashLauncherAlias"));
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        aliasState("DefaultLauncherAlias"));
    assertEquals(PackageManager.DONT_KILL_APP, PackageManager.DONT_KILL_APP & shadowOf(
        activity.getPackageManager()).getComponentEnabledSettingFlags(alias("DefaultLauncherAlias")));
  }

  @Test public void afterLeavingAndComingBackTheCodeStillGetsItsDetails() throws Exception {
    // Running through pause, stop and restart checks that code entry still reaches the server
    // after the screen comes back.
    activity = Robolectric.buildActivity(VendorCodeActivity.class).setup()
        .pause().stop().restart().start().resume().get();
    server.enqueue(new MockResponse().setBody("{\"code\":\"31234\"}"));

    enterCode("31234");

    idleUntil(() -> nextScreen(activity) != null);
    assertEquals(ESZI_LoginActivity.class.getName(), nextScreen(activity));
  }

  @Test public void serverErrorShowsItsMessageAndStays() throws Exception {
    // With a 404, the part of the body before " - IllegalArgumentException" is shown under the
    // Error title.
    server.enqueue(new MockResponse().setResponseCode(404)
        .setBody("Unknown vendor code - IllegalArgumentException"));

    enterCode("31234");

    // Waiting for the request first makes sure the error bar is looked for only after the call has
    // gone out.
    server.takeRequest(10, TimeUnit.SECONDS);
    idleUntil(() -> SnackbarActivityTest.isShown(activity, "Error: Unknown vendor code"));
    assertTrue(SnackbarActivityTest.isShown(activity, "Error: Unknown vendor code"));
    assertNull(nextScreen(activity));
    assertFalse(activity.isFinishing());
  }

  @Test public void laterLaunchSkipsToLogin() {
    // The zero-code path leaves the aliases set the other way round from a server lookup: splash
    // enabled, default disabled.
    enterCode("00000");
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        aliasState("SplashLauncherAlias"));
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        aliasState("DefaultLauncherAlias"));

    // A new instance built from the saved state goes straight to login and finishes itself.
    VendorCodeActivity relaunched =
        Robolectric.buildActivity(VendorCodeActivity.class).setup().get();

    assertEquals(ESZI_LoginActivity.class.getName(), nextScreen(relaunched));
    assertTrue(relaunched.isFinishing());
  }
}
