package in.velnovik.android.gpstracker;

import com.squareup.picasso.Picasso;

import in.velnovik.android.gpstracker.mvp.model.User;
import in.velnovik.android.gpstracker.mvp.model.utils.AppStates;

import api.ApiClient;

import presenter.ProfileStore;

/**
 * A screen whose fields ProfileActivityInjector fills; no other code uses it yet.
 */
public class ESZI_ProfileActivity extends BaseActivity {
  AppStates appStates;
  ApiClient apiClient;
  Picasso picasso;
  User user;
  ProfileStore profileStore;
}
