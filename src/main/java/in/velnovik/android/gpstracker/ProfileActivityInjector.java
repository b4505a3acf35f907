/*
 * Static setters that give an ESZI_ProfileActivity its app states, API client, Picasso image
 * loader, user and profile store by direct field assignment. Order is free and nothing is checked.
 */
package in.velnovik.android.gpstracker;

import com.squareup.picasso.Picasso;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.ProfileStore;

public final class ProfileActivityInjector {
  public static void setStates(ESZI_ProfileActivity esziProfileActivity,
      AppStates appStates) {
    esziProfileActivity.appStates = appStates;
  }

  public static void setApiClient(ESZI_ProfileActivity esziProfileActivity, ApiClient apiClient) {
    esziProfileActivity.apiClient = apiClient;
  }

  /**
   * The parameter named imageLoader is written into the activity's picasso field.
   */
  public static void setImageLoader(
      ESZI_ProfileActivity esziProfileActivity, Picasso imageLoader) {
    esziProfileActivity.picasso = imageLoader;
  }

  public static void setUser(ESZI_ProfileActivity esziProfileActivity,
      User user) {
    esziProfileActivity.user = user;
  }

  /**
   * A null profile store is stored as is.
   */
  public static void setProfileStore(ESZI_ProfileActivity esziProfileActivity,
      ProfileStore profileStore) {
    esziProfileActivity.profileStore = profileStore;
  }
}
