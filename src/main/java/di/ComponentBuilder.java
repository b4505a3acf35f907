/*
 * Gives each screen its dependencies at start-up. BaseActivity.buildComponent passes the app's
 * AppComponent, a new ActivityModule and a new NetworkModule through Builder, and build() hands
 * them to the private constructor. The screen then calls the inject overload for its own class.
 * AppComponent supplies the app-wide values: saved states, ApiClient, current user and image
 * loader. ActivityModule supplies the screen-level stores and presenters. Each value goes to a
 * static setter on that screen's injector class. The network module is installed during
 * construction, before any inject call, so getApiClient already has a client when the first screen
 * is filled.
 */
package di;

import in.velnovik.android.gpstracker.CalendarCollectionActivity;
import in.velnovik.android.gpstracker.CalendarCollectionActivityInjector;
import in.velnovik.android.gpstracker.DeviceActivityInjector;
import in.velnovik.android.gpstracker.DeviceChartActivityInjector;
import in.velnovik.android.gpstracker.DeviceGenericUpdatesActivityInjector;
import in.velnovik.android.gpstracker.DeviceShiftActivity;
import in.velnovik.android.gpstracker.DeviceShiftActivityInjector;
import in.velnovik.android.gpstracker.DriverCollectionActivityInjector;
import in.velnovik.android.gpstracker.ESZI_DeviceActivity;
import in.velnovik.android.gpstracker.ESZI_DeviceChartActivity;
import in.velnovik.android.gpstracker.ESZI_DeviceGenericUpdatesActivity;
import in.velnovik.android.gpstracker.ESZI_DriverCollectionActivity;
import in.velnovik.android.gpstracker.ESZI_FuelCalculationActivity;
import in.velnovik.android.gpstracker.ESZI_LoginActivity;
import in.velnovik.android.gpstracker.ESZI_MapPerEventActivity;
import in.velnovik.android.gpstracker.ESZI_NotificationCollectionActivity;
import in.velnovik.android.gpstracker.ESZI_PointsTransactionActivity;
import in.velnovik.android.gpstracker.ESZI_ProfileActivity;
import in.velnovik.android.gpstracker.ESZI_UserSearchActivity;
import in.velnovik.android.gpstracker.ESZI_UserShowActivity;
import in.velnovik.android.gpstracker.FuelCalculationActivityInjector;
import in.velnovik.android.gpstracker.LoginActivityInjector;
import in.velnovik.android.gpstracker.MapPerEventActivityInjector;
import in.velnovik.android.gpstracker.NotificationCollectionActivityInjector;
import in.velnovik.android.gpstracker.PointsTransactionActivityInjector;
import in.velnovik.android.gpstracker.ProfileActivityInjector;
import in.velnovik.android.gpstracker.UserSearchActivityInjector;
import in.velnovik.android.gpstracker.UserShowActivityInjector;
import in.velnovik.android.gpstracker.VendorCodeActivity;
import in.velnovik.android.gpstracker.VendorCodeActivityInjector;
import in.velnovik.android.gpstracker.utils.SessionManager;

import modules.ActivityModule;
import modules.NetworkModule;

/**
 * A screen's component: built from the app's component and the screen's modules, it fills the
 * screen's fields through its injector.
 */
public final class ComponentBuilder {
  /**
   * Shared by every screen's component. It is read inside each inject call, so values such as the
   * current user are the ones AppComponent holds at injection time, not at build time.
   */
  private final AppComponent appComponent;
  /**
   * Source of the per-screen stores and presenters. Only the inject overloads read it, so a
   * component built without one constructs normally and throws a NullPointerException at its first
   * provide call.
   */
  private final ActivityModule activityModule;

  /**
   * Installs the network module here because inject reads getApiClient, and AppComponent builds
   * its ApiClient only on the first install. If screen one brings module A and screen two module
   * B, A builds the client at AppConstants.SERVER_URL and B is never used. A missing appComponent
   * throws here. A missing networkModule throws only if this is the first install, when
   * setServerUrl calls into the null module.
   */
  private ComponentBuilder(Builder builder) {
    appComponent = builder.appComponent;
    activityModule = builder.activityModule;
    appComponent.install(builder.networkModule);
  }

  /**
   * Starts an empty Builder with no checks on its fields, so callers set all three inputs before
   * build(), as buildComponent does.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter receives the whole AppComponent rather than the ApiClient set just before. It
   * can therefore follow later setServerUrl calls, while the screen's own apiClient stays the
   * instance current at injection. The user passed at the end is null until setUser has been
   * called, for example through BaseActivity.initUser.
   */
  public void inject(VendorCodeActivity vendorCodeActivity) {
    VendorCodeActivityInjector.setStates(vendorCodeActivity, appComponent.getAppStates());
    VendorCodeActivityInjector.setApiClient(vendorCodeActivity, appComponent.getApiClient());
    VendorCodeActivityInjector.setVendorCodePresenter(vendorCodeActivity,
        activityModule.provideVendorCodePresenter(appComponent));
    VendorCodeActivityInjector.setUser(vendorCodeActivity, appComponent.getUser());
  }

  /**
   * getAppStates reads SessionManager on every call. When nothing is saved it returns a new
   * AppStates, so each screen injected before a save gets its own separate object rather than a
   * shared one.
   */
  public void inject(CalendarCollectionActivity calendarCollectionActivity) {
    CalendarCollectionActivityInjector.setStates(calendarCollectionActivity,
        appComponent.getAppStates());
    CalendarCollectionActivityInjector.setDeviceRegistry(calendarCollectionActivity,
        activityModule.provideDeviceRegistry());
    CalendarCollectionActivityInjector.setApiClient(calendarCollectionActivity,
        appComponent.getApiClient());
    CalendarCollectionActivityInjector.setUser(calendarCollectionActivity, appComponent.getUser());
  }

  /**
   * The stores here all come from the ActivityModule that buildComponent created for this screen.
   * States, ApiClient and user come from AppComponent, as they do in every inject overload.
   */
  public void inject(ESZI_DeviceActivity esziDeviceActivity) {
    DeviceActivityInjector.setStates(esziDeviceActivity, appComponent.getAppStates());
    DeviceActivityInjector.setAlertSettings(esziDeviceActivity,
        activityModule.provideAlertSettings());
    DeviceActivityInjector.setDeviceRegistry(esziDeviceActivity,
        activityModule.provideDeviceRegistry());
    DeviceActivityInjector.setGeofenceStore(esziDeviceActivity,
        activityModule.provideGeofenceStore());
    DeviceActivityInjector.setShiftStore(esziDeviceActivity, activityModule.provideShiftStore());
    DeviceActivityInjector.setMapOverlayStore(esziDeviceActivity,
        activityModule.provideMapOverlayStore());
    DeviceActivityInjector.setChartStore(esziDeviceActivity, activityModule.provideChartStore());
    DeviceActivityInjector.setCommandStore(esziDeviceActivity,
        activityModule.provideCommandStore());
    DeviceActivityInjector.setFuelStore(esziDeviceActivity, activityModule.provideFuelStore());
    DeviceActivityInjector.setStatusStore(esziDeviceActivity, activityModule.provideStatusStore());
    DeviceActivityInjector.setApiClient(esziDeviceActivity, appComponent.getApiClient());
    DeviceActivityInjector.setReportStore(esziDeviceActivity, activityModule.provideReportStore());
    DeviceActivityInjector.setTripStore(esziDeviceActivity, activityModule.provideTripStore());
    DeviceActivityInjector.setUser(esziDeviceActivity, appComponent.getUser());
  }

  /**
   * Gives the chart screen the event, status, group and history stores next to the three app-wide
   * values. A later server change reaches this screen's apiClient field only if the screen is
   * injected again.
   */
  public void inject(ESZI_DeviceChartActivity esziDeviceChartActivity) {
    DeviceChartActivityInjector.setStates(esziDeviceChartActivity, appComponent.getAppStates());
    DeviceChartActivityInjector.setEventStore(esziDeviceChartActivity,
        activityModule.provideEventStore());
    DeviceChartActivityInjector.setStatusStore(esziDeviceChartActivity,
        activityModule.provideStatusStore());
    DeviceChartActivityInjector.setApiClient(esziDeviceChartActivity, appComponent.getApiClient());
    DeviceChartActivityInjector.setGroupStore(esziDeviceChartActivity,
        activityModule.provideGroupStore());
    DeviceChartActivityInjector.setHistoryStore(esziDeviceChartActivity,
        activityModule.provideHistoryStore());
    DeviceChartActivityInjector.setUser(esziDeviceChartActivity, appComponent.getUser());
  }

  /**
   * Same pattern as the other device screens: registry and data stores from ActivityModule, then
   * the app-wide states, ApiClient and user.
   */
  public void inject(ESZI_DeviceGenericUpdatesActivity esziDeviceGenericUpdatesActivity) {
    DeviceGenericUpdatesActivityInjector.setStates(esziDeviceGenericUpdatesActivity,
        appComponent.getAppStates());
    DeviceGenericUpdatesActivityInjector.setDeviceRegistry(esziDeviceGenericUpdatesActivity,
        activityModule.provideDeviceRegistry());
    DeviceGenericUpdatesActivityInjector.setChartStore(esziDeviceGenericUpdatesActivity,
        activityModule.provideChartStore());
    DeviceGenericUpdatesActivityInjector.setFuelStore(esziDeviceGenericUpdatesActivity,
        activityModule.provideFuelStore());
    DeviceGenericUpdatesActivityInjector.setApiClient(esziDeviceGenericUpdatesActivity,
        appComponent.getApiClient());
    DeviceGenericUpdatesActivityInjector.setReportStore(esziDeviceGenericUpdatesActivity,
        activityModule.provideReportStore());
    DeviceGenericUpdatesActivityInjector.setTripStore(esziDeviceGenericUpdatesActivity,
        activityModule.provideTripStore());
    DeviceGenericUpdatesActivityInjector.setUser(esziDeviceGenericUpdatesActivity,
        appComponent.getUser());
  }

  /**
   * Besides the three values every screen gets, only the vehicle store is added.
   */
  public void inject(DeviceShiftActivity deviceShiftActivity) {
    DeviceShiftActivityInjector.setStates(deviceShiftActivity, appComponent.getAppStates());
    DeviceShiftActivityInjector.setVehicleStore(deviceShiftActivity,
        activityModule.provideVehicleStore());
    DeviceShiftActivityInjector.setApiClient(deviceShiftActivity, appComponent.getApiClient());
    DeviceShiftActivityInjector.setUser(deviceShiftActivity, appComponent.getUser());
  }

  /**
   * Adds the command and config stores to the common app-wide values.
   */
  public void inject(ESZI_DriverCollectionActivity esziDriverCollectionActivity) {
    DriverCollectionActivityInjector.setStates(esziDriverCollectionActivity,
        appComponent.getAppStates());
    DriverCollectionActivityInjector.setCommandStore(esziDriverCollectionActivity,
        activityModule.provideCommandStore());
    DriverCollectionActivityInjector.setConfigStore(esziDriverCollectionActivity,
        activityModule.provideConfigStore());
    DriverCollectionActivityInjector.setApiClient(esziDriverCollectionActivity,
        appComponent.getApiClient());
    DriverCollectionActivityInjector.setUser(esziDriverCollectionActivity, appComponent.getUser());
  }

  /**
   * Adds only the tank store to the common app-wide values.
   */
  public void inject(ESZI_FuelCalculationActivity esziFuelCalculationActivity) {
    FuelCalculationActivityInjector.setStates(esziFuelCalculationActivity,
        appComponent.getAppStates());
    FuelCalculationActivityInjector.setApiClient(esziFuelCalculationActivity,
        appComponent.getApiClient());
    FuelCalculationActivityInjector.setTankStore(esziFuelCalculationActivity,
        activityModule.provideTankStore());
    FuelCalculationActivityInjector.setUser(esziFuelCalculationActivity, appComponent.getUser());
  }

  /**
   * One of two overloads, with Profile, that pass the image loader. The first of them to run makes
   * AppComponent build its Picasso, and later screens get that same instance. Vendor details
   * bypass AppComponent and are read straight from SessionManager at injection. As with
   * VendorCode, the presenter gets the AppComponent itself.
   */
  public void inject(ESZI_LoginActivity esziLoginActivity) {
    LoginActivityInjector.setStates(esziLoginActivity, appComponent.getAppStates());
    LoginActivityInjector.setApiClient(esziLoginActivity, appComponent.getApiClient());
    LoginActivityInjector.setVendorCodePresenter(esziLoginActivity,
        activityModule.provideVendorCodePresenter(appComponent));
    LoginActivityInjector.setImageLoader(esziLoginActivity, appComponent.getPicasso());
    LoginActivityInjector.setUser(esziLoginActivity, appComponent.getUser());
    LoginActivityInjector.setVendorDetails(esziLoginActivity, SessionManager.getVendorDetails());
  }

  /**
   * Gathers the map screen's event, overlay, group, marker, history and playback stores, plus the
   * app-wide values. The playback store is set last and the others come before it.
   */
  public void inject(ESZI_MapPerEventActivity esziMapPerEventActivity) {
    MapPerEventActivityInjector.setStates(esziMapPerEventActivity, appComponent.getAppStates());
    MapPerEventActivityInjector.setEventStore(esziMapPerEventActivity,
        activityModule.provideEventStore());
    MapPerEventActivityInjector.setMapOverlayStore(esziMapPerEventActivity,
        activityModule.provideMapOverlayStore());
    MapPerEventActivityInjector.setApiClient(esziMapPerEventActivity, appComponent.getApiClient());
    MapPerEventActivityInjector.setGroupStore(esziMapPerEventActivity,
        activityModule.provideGroupStore());
    MapPerEventActivityInjector.setMarkerStore(esziMapPerEventActivity,
        activityModule.provideMarkerStore());
    MapPerEventActivityInjector.setHistoryStore(esziMapPerEventActivity,
        activityModule.provideHistoryStore());
    MapPerEventActivityInjector.setUser(esziMapPerEventActivity, appComponent.getUser());
    MapPerEventActivityInjector.setPlaybackStore(esziMapPerEventActivity,
        activityModule.providePlaybackStore());
  }

  /**
   * Adds the device registry, report store and notification store to the common app-wide values.
   */
  public void inject(ESZI_NotificationCollectionActivity esziNotificationCollectionActivity) {
    NotificationCollectionActivityInjector.setStates(esziNotificationCollectionActivity,
        appComponent.getAppStates());
    NotificationCollectionActivityInjector.setDeviceRegistry(esziNotificationCollectionActivity,
        activityModule.provideDeviceRegistry());
    NotificationCollectionActivityInjector.setApiClient(esziNotificationCollectionActivity,
        appComponent.getApiClient());
    NotificationCollectionActivityInjector.setReportStore(esziNotificationCollectionActivity,
        activityModule.provideReportStore());
    NotificationCollectionActivityInjector.setNotificationStore(esziNotificationCollectionActivity,
        activityModule.provideNotificationStore());
    NotificationCollectionActivityInjector.setUser(esziNotificationCollectionActivity,
        appComponent.getUser());
  }

  /**
   * Adds only the points store to the common app-wide values.
   */
  public void inject(ESZI_PointsTransactionActivity esziPointsTransactionActivity) {
    PointsTransactionActivityInjector.setStates(esziPointsTransactionActivity,
        appComponent.getAppStates());
    PointsTransactionActivityInjector.setApiClient(esziPointsTransactionActivity,
        appComponent.getApiClient());
    PointsTransactionActivityInjector.setPointsStore(esziPointsTransactionActivity,
        activityModule.providePointsStore());
    PointsTransactionActivityInjector.setUser(esziPointsTransactionActivity,
        appComponent.getUser());
  }

  /**
   * Gets the shared Picasso, building it if Login has not done so yet. It also receives the
   * profile store next to the app-wide values.
   */
  public void inject(ESZI_ProfileActivity esziProfileActivity) {
    ProfileActivityInjector.setStates(esziProfileActivity, appComponent.getAppStates());
    ProfileActivityInjector.setApiClient(esziProfileActivity, appComponent.getApiClient());
    ProfileActivityInjector.setImageLoader(esziProfileActivity, appComponent.getPicasso());
    ProfileActivityInjector.setUser(esziProfileActivity, appComponent.getUser());
    ProfileActivityInjector.setProfileStore(esziProfileActivity,
        activityModule.provideProfileStore());
  }

  /**
   * Adds only the user store to the common app-wide values.
   */
  public void inject(ESZI_UserSearchActivity esziUserSearchActivity) {
    UserSearchActivityInjector.setStates(esziUserSearchActivity, appComponent.getAppStates());
    UserSearchActivityInjector.setApiClient(esziUserSearchActivity, appComponent.getApiClient());
    UserSearchActivityInjector.setUser(esziUserSearchActivity, appComponent.getUser());
    UserSearchActivityInjector.setUserStore(esziUserSearchActivity,
        activityModule.provideUserStore());
  }

  /**
   * Combines the device-level stores, as on the device screen, with the user and profile stores.
   * Every one of them comes from this screen's ActivityModule.
   */
  public void inject(ESZI_UserShowActivity esziUserShowActivity) {
    UserShowActivityInjector.setStates(esziUserShowActivity, appComponent.getAppStates());
    UserShowActivityInjector.setAlertSettings(esziUserShowActivity,
        activityModule.provideAlertSettings());
    UserShowActivityInjector.setDeviceRegistry(esziUserShowActivity,
        activityModule.provideDeviceRegistry());
    UserShowActivityInjector.setGeofenceStore(esziUserShowActivity,
        activityModule.provideGeofenceStore());
    UserShowActivityInjector.setShiftStore(esziUserShowActivity,
        activityModule.provideShiftStore());
    UserShowActivityInjector.setEventStore(esziUserShowActivity,
        activityModule.provideEventStore());
    UserShowActivityInjector.setCommandStore(esziUserShowActivity,
        activityModule.provideCommandStore());
    UserShowActivityInjector.setFuelStore(esziUserShowActivity, activityModule.provideFuelStore());
    UserShowActivityInjector.setStatusStore(esziUserShowActivity,
        activityModule.provideStatusStore());
    UserShowActivityInjector.setApiClient(esziUserShowActivity, appComponent.getApiClient());
    UserShowActivityInjector.setTripStore(esziUserShowActivity, activityModule.provideTripStore());
    UserShowActivityInjector.setUser(esziUserShowActivity, appComponent.getUser());
    UserShowActivityInjector.setUserStore(esziUserShowActivity, activityModule.provideUserStore());
    UserShowActivityInjector.setProfileStore(esziUserShowActivity,
        activityModule.provideProfileStore());
  }

  /**
   * Collects the three inputs without checks. Each setter returns the builder for chaining, and
   * calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private ActivityModule activityModule;
    private NetworkModule networkModule;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = activityModule;
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = networkModule;
      return this;
    }

    /**
     * Every call makes a new component from the current fields. The network module is installed
     * only if no earlier component installed one.
     */
    public ComponentBuilder build() {
      return new ComponentBuilder(this);
    }
  }
}
