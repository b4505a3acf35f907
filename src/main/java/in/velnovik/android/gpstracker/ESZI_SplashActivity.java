package in.velnovik.android.gpstracker;

/**
 * The splash screen that a launch opens once the user has reached login.
 */
public class ESZI_SplashActivity extends BaseActivity {
}
