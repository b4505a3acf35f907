package di;

import android.content.Context;

import com.squareup.picasso.Picasso;

import in.velnovik.android.gpstracker.mvp.model.AppConstants;
import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;
import in.velnovik.android.gpstracker.utils.SessionManager;

import api.ApiClient;

import modules.NetworkModule;

/**
 * The app-wide objects that every screen's component hands on: the ApiClient for the current
 * server URL, the saved app states, the current user and the one image loader.
 */
public class AppComponent {
  private final Context context;
  private Picasso picasso;
  private NetworkModule networkModule;
  private ApiClient apiClient;
  private User user;

  public AppComponent(Context context) {
    this.context = context;
  }

  /**
   * The first network module given builds the ApiClient at the current server URL; later screens
   * find it built.
   */
  void install(NetworkModule module) {
    if (networkModule == null) {
      networkModule = module;
      setServerUrl(AppConstants.SERVER_URL);
    }
  }

  /**
   * Replaces the ApiClient with one for the given URL. Presenters ask for it on each call, so
   * those injected earlier reach the new server too.
   */
  public void setServerUrl(String serverUrl) {
    apiClient = networkModule.provideApiClient(networkModule.provideRetrofit(serverUrl));
  }

  public ApiClient getApiClient() {
    return apiClient;
  }

  /**
   * The saved states, or fresh ones when nothing was saved yet, as on a first launch.
   */
  public AppStates getAppStates() {
    AppStates appStates = SessionManager.getAppStates();
    return appStates != null ? appStates : new AppStates();
  }

  /**
   * The app's one image loader, built when a screen first asks for it rather than at every start.
   */
  public Picasso getPicasso() {
    if (picasso == null) {
      picasso = new Picasso.Builder(context).build();
    }
    return picasso;
  }

  public User getUser() {
    return user;
  }

  public void setUser(User user) {
    this.user = user;
  }
}
