/*
 * Tests the error handling in ApiCallback and the callbacks derived from it. RecordingView logs
 * each BaseView call as a string in the order it happens, so the tests check both the text and the
 * order. extractErrorMessage turns a server exception text into a user message, getErrorMessage
 * picks a message by HTTP status, and onError picks a title by exception type and decides whether
 * the view is told about an unauthorized call.
 */
package presenter.callback;

import static org.junit.Assert.assertEquals;

import in.velnovik.android.gpstracker.mvp.model.Position;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

import ua.BaseView;

public class CallbacksTest {
  /** Writes down, in order, what the observers ask of the view. */
  private static final class RecordingView implements BaseView {
    final List<String> calls = new ArrayList<>();

    @Override public void hideProgress() {
      calls.add("hideProgress");
    }

    @Override public void showError(String title, String message) {
      calls.add(title + ": " + message);
    }

    @Override public void onUnauthorized() {
      calls.add("onUnauthorized");
    }
  }

  private final RecordingView view = new RecordingView();

  private final ApiCallback<String> apiCallback = new ApiCallback<String>(view) {
    @Override protected void handleResult(String result) {
      view.calls.add("result " + result);
    }
  };

  /**
   * Retrofit's Response.error needs a status of at least 400; every case here meets that.
   */
  private static Response<?> error(int code, String body) {
    return Response.error(code, ResponseBody.create(MediaType.get("text/plain"), body));
  }

  /**
   * Markers are tried in a fixed order, not by where they appear in the text. The first case is
   * cut at SecurityException even though IllegalArgumentException comes earlier, and the second is
   * cut at IllegalArgumentException before RuntimeException. Text without any marker gives the
   * generic message.
   */
  @Test public void extractErrorMessageCutsAtTheFirstMarkerInItsOrder() {
    assertEquals("No access - IllegalArgumentException", ApiCallback.extractErrorMessage(
        "No access - IllegalArgumentException - SecurityException"));
    assertEquals("Bad value - RuntimeException", ApiCallback.extractErrorMessage(
        "Bad value - RuntimeException - IllegalArgumentException"));
    assertEquals("Stopped", ApiCallback.extractErrorMessage("Stopped - RuntimeException"));
    assertEquals("Something wrong happened during call",
        ApiCallback.extractErrorMessage("Plain failure"));
  }

  /**
   * Known constraint keys are swapped for field names: uk_user_email gives Email,
   * uk_device_uniqueid gives IMEI and uk_user_username gives Username; an unknown key is kept as
   * written.
   */
  @Test public void constraintViolationsNameTheirKey() {
    assertEquals("Duplicate entry 'a' for key 'Email'", ApiCallback.extractErrorMessage(
        "Duplicate entry 'a' for key 'uk_user_email' - SQLIntegrityConstraintViolationException"));
    assertEquals("Duplicate 'IMEI'", ApiCallback.extractErrorMessage(
        "Duplicate 'uk_device_uniqueid' - MySQLIntegrityConstraintViolationException"));
    assertEquals("Duplicate 'Username'", ApiCallback.extractErrorMessage(
        "Duplicate 'uk_user_username' - SQLIntegrityConstraintViolationException"));
    assertEquals("Duplicate 'other'", ApiCallback.extractErrorMessage(
        "Duplicate 'other' - SQLIntegrityConstraintViolationException"));
  }

  /**
   * A 401 shows its body, or the permission text when the body is empty; a 404 passes its body
   * through extractErrorMessage; 503 gets the server message; 600 falls outside all of these and
   * gets the generic text.
   */
  @Test public void getErrorMessageMapsEachStatusRange() {
    assertEquals("Session expired", ApiCallback.getErrorMessage(error(401, "Session expired")));
    assertEquals("You don't have permission to access this resource",
        ApiCallback.getErrorMessage(error(401, "")));
    assertEquals("Bad code", ApiCallback.getErrorMessage(error(404, "Bad code - RuntimeException")));
    assertEquals("Something wrong happened in the server",
        ApiCallback.getErrorMessage(error(503, "down")));
    assertEquals("Something wrong happened", ApiCallback.getErrorMessage(error(600, "odd")));
  }

  /**
   * For a 401 onUnauthorized is called before progress is hidden and the error is shown.
   */
  @Test public void unauthorizedCallComesBeforeTheError() {
    apiCallback.onError(new HttpException(error(401, "")));

    assertEquals(Arrays.asList("onUnauthorized", "hideProgress",
        "Error: You don't have permission to access this resource"), view.calls);
  }

  /**
   * SocketTimeoutException is a subclass of IOException, so the timeout check has to come before
   * the IOException one, or a timeout would be titled as a network error.
   */
  @Test public void timeoutNetworkAndOtherErrorsGetTheirTitles() {
    apiCallback.onError(new SocketTimeoutException());
    apiCallback.onError(new IOException());
    apiCallback.onError(new IllegalStateException("Broken"));

    assertEquals(Arrays.asList(
        "hideProgress", "Timeout: It's taking too time to get the response",
        "hideProgress", "Network error: Unable to make Network call",
        "hideProgress", "Error: Broken"), view.calls);
  }

  /**
   * This callback shows the 401's body as an ordinary error and never calls onUnauthorized.
   */
  @Test public void errorHandlingCallbackShowsA401WithoutSigningOut() {
    new ErrorHandlingCallback<String>(view) {
      @Override protected void handleResult(String result) {
      }
    }.onError(new HttpException(error(401, "Session expired")));

    assertEquals(Arrays.asList("hideProgress", "Error: Session expired"), view.calls);
  }

  /**
   * PositionCallback, here given null as its second argument, signs out on a 401 and shows no
   * message.
   */
  @Test public void positionCallbackSignsOutOn401AndShowsNoMessage() {
    new PositionCallback(view, null) {
      @Override protected void handlePosition(Position position) {
      }
    }.onError(new HttpException(error(401, "Session expired")));

    assertEquals(Arrays.asList("onUnauthorized", "hideProgress"), view.calls);
  }

  /**
   * Progress is hidden before handleResult runs.
   */
  @Test public void resultComesAfterProgressIsHidden() {
    apiCallback.onNext("done");

    assertEquals(Arrays.asList("hideProgress", "result done"), view.calls);
  }
}
