/*
 * Tests the API client end to end. Each test queues canned responses on a local mock server, makes
 * calls through the client that NetworkModule builds, then checks the recorded request's method,
 * path, headers and body, and the parsed reply. The server answers requests in the order its
 * responses were queued.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import in.velnovik.android.gpstracker.mvp.model.LoginCredential;
import in.velnovik.android.gpstracker.mvp.model.StopReport;
import in.velnovik.android.gpstracker.mvp.model.User;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import modules.NetworkModule;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import retrofit2.Response;

/** The ApiClient as NetworkModule builds it, against a tracker server on this machine. */
public class ApiClientTest {
  /**
   * As a JUnit rule, the mock server starts before each test and shuts down after it, so queued
   * responses never leak between tests.
   */
  @Rule public final MockWebServer server = new MockWebServer();

  private ApiClient apiClient;

  @Before public void buildClient() {
    NetworkModule networkModule = new NetworkModule();
    // The base URL ends in a slash, which Retrofit requires, so relative paths resolve under
    // /api/.
    apiClient = networkModule.provideApiClient(
        networkModule.provideRetrofit(server.url("/api/").toString()));
  }

  @Test public void loginSendsFormFieldsAndTheAppInTheQuery() throws Exception {
    server.enqueue(new MockResponse().setBody("{\"id\":3}"));

    User user = apiClient.login(new LoginCredential("ann", "secret")).blockingFirst();

    RecordedRequest request = server.takeRequest();
    assertEquals("POST", request.getMethod());
    assertEquals("/api/session?app=com.tpgpstrack.esszie.gpstracker", request.getPath());
    // The credentials go form-encoded in the body, not in the query string, which carries only the
    // app value.
    assertEquals("username=ann&password=secret", request.getBody().readUtf8());
    assertEquals(3, user.getId());
  }

  @Test public void profileImageGoesAsAMultipartPart() throws Exception {
    server.enqueue(new MockResponse().setBody("{\"id\":3}"));
    // The part's name and filename below are what the server sees in the Content-Disposition line
    // checked at the end.
    MultipartBody.Part image = MultipartBody.Part.createFormData("image", "me.png",
        RequestBody.create(MediaType.get("image/png"), new byte[] {1, 2, 3}));

    apiClient.updateUserProfile(image).blockingFirst();

    RecordedRequest request = server.takeRequest();
    assertEquals("/api/users/updateProfileImage", request.getPath());
    assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
    assertTrue(request.getBody().readUtf8().contains("name=\"image\"; filename=\"me.png\""));
  }

  @Test public void permissionsAreDeletedWithAJsonBody() throws Exception {
    server.enqueue(new MockResponse().setResponseCode(204));
    // A LinkedHashMap keeps insertion order, so Gson writes userId before deviceId and the exact
    // body string can be compared.
    LinkedHashMap<String, Long> permission = new LinkedHashMap<>();
    permission.put("userId", 1L);
    permission.put("deviceId", 2L);

    Response<Void> response = apiClient.deletePermissions(permission).blockingFirst();

    RecordedRequest request = server.takeRequest();
    assertEquals("DELETE", request.getMethod());
    assertEquals("/api/permissions", request.getPath());
    assertEquals("{\"userId\":1,\"deviceId\":2}", request.getBody().readUtf8());
    // A 204 has no body, so the call returns the raw Response with a Void body.
    assertEquals(204, response.code());
  }

  @Test public void reportTakesTheAcceptHeaderAndRepeatedIds() throws Exception {
    server.enqueue(new MockResponse().setBody("[{},{}]"));

    Response<List<StopReport>> response = apiClient.getStopReports("application/json",
        Arrays.asList(1L, 2L), Arrays.asList(3L), false, "2026-01-01", "2026-01-02")
        .blockingFirst();

    RecordedRequest request = server.takeRequest();
    assertEquals("application/json", request.getHeader("Accept"));
    // A list argument becomes one query parameter per element: ids 1 and 2 give
    // deviceId=1&deviceId=2, and the single group 3 gives groupId=3.
    assertEquals("/api/reports/stops?deviceId=1&deviceId=2&groupId=3&mail=false"
        + "&from=2026-01-01&to=2026-01-02", request.getPath());
    assertEquals(200, response.code());
    // The two empty JSON objects still parse into two report entries.
    assertEquals(2, response.body().size());
  }

  @Test public void supportNumberIsReadAsABareString() throws Exception {
    // The body is plain text, not JSON, yet it comes back unchanged as a String.
    server.enqueue(new MockResponse().setBody("+91 98765 43210"));

    String number = apiClient.getSupportNumber(5).blockingFirst();

    assertEquals("/api/users/5/supportNumber", server.takeRequest().getPath());
    assertEquals("+91 98765 43210", number);
  }

  @Test public void addCreatesAUserAndUpdatePutsToItsId() throws Exception {
    server.enqueue(new MockResponse().setBody("{\"id\":7}"));
    server.enqueue(new MockResponse().setBody("{\"id\":7}"));
    // User has no setter, so Gson builds one with id 7 for the PUT path.
    User user = new Gson().fromJson("{\"id\":7}", User.class);

    apiClient.addUser(user).blockingFirst();
    apiClient.updateUserDetails(user).blockingFirst();

    assertEquals("POST /api/users", line(server.takeRequest()));
    assertEquals("PUT /api/users/7", line(server.takeRequest()));
  }

  @Test public void eachDeviceAndUserCallReachesTheEndpointItIsNamedFor() throws Exception {
    // One response is queued per call; the calls run one after another because blockingFirst
    // waits.
    for (int i = 0; i < 3; i++) {
      server.enqueue(new MockResponse().setBody("{\"id\":7}"));
    }
    apiClient.deleteAllPositionsAndEvents(7).blockingFirst();
    apiClient.setParkingMode(7, true).blockingFirst();
    apiClient.getUserManager(new Gson().fromJson("{\"id\":7}", User.class)).blockingFirst();

    assertEquals("GET /api/devices/7/deleteAllPositionsAndEvents", line(server.takeRequest()));
    assertEquals("PUT /api/devices/7/parkingMode?enable=true", line(server.takeRequest()));
    assertEquals("GET /api/users/7/getUserManager", line(server.takeRequest()));
  }

  /**
   * Joins method and path, for example "PUT /api/users/7", so one assertion checks both.
   */
  private static String line(RecordedRequest request) {
    return request.getMethod() + " " + request.getPath();
  }
}
