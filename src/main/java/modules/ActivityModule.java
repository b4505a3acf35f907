/*
 * Creates a presenter for each screen that asks for one. Every method builds a fresh object on
 * each call and keeps no reference, so two screens, or two calls for the same screen, never share
 * an instance. Only the vendor-code presenter takes an argument; the others need nothing to start.
 */
package modules;

import di.AppComponent;

import presenter.AlertSettings;
import presenter.ChartStore;
import presenter.CommandStore;
import presenter.ConfigStore;
import presenter.DeviceRegistry;
import presenter.EventStore;
import presenter.FuelStore;
import presenter.GeofenceStore;
import presenter.GroupStore;
import presenter.HistoryStore;
import presenter.MapOverlayStore;
import presenter.MarkerStore;
import presenter.NotificationStore;
import presenter.PlaybackStore;
import presenter.PointsStore;
import presenter.ProfileStore;
import presenter.ReportStore;
import presenter.ShiftStore;
import presenter.StatusStore;
import presenter.TankStore;
import presenter.TripStore;
import presenter.UserStore;
import presenter.VehicleStore;
import presenter.VendorCodePresenter;

/**
 * Provides the screens' presenters.
 */
public class ActivityModule {
  /**
   * The presenter keeps the component and asks it for the API client each time it loads vendor
   * details, so it reaches whichever client the component returns at that moment.
   */
  public VendorCodePresenter provideVendorCodePresenter(AppComponent appComponent) {
    return new VendorCodePresenter(appComponent);
  }

  /**
   * Each call returns a new, separate instance.
   */
  public AlertSettings provideAlertSettings() {
    return new AlertSettings();
  }

  public ChartStore provideChartStore() {
    return new ChartStore();
  }

  public CommandStore provideCommandStore() {
    return new CommandStore();
  }

  public ConfigStore provideConfigStore() {
    return new ConfigStore();
  }

  public DeviceRegistry provideDeviceRegistry() {
    return new DeviceRegistry();
  }

  public EventStore provideEventStore() {
    return new EventStore();
  }

  public FuelStore provideFuelStore() {
    return new FuelStore();
  }

  public GeofenceStore provideGeofenceStore() {
    return new GeofenceStore();
  }

  public GroupStore provideGroupStore() {
    return new GroupStore();
  }

  public HistoryStore provideHistoryStore() {
    return new HistoryStore();
  }

  public MapOverlayStore provideMapOverlayStore() {
    return new MapOverlayStore();
  }

  public MarkerStore provideMarkerStore() {
    return new MarkerStore();
  }

  public NotificationStore provideNotificationStore() {
    return new NotificationStore();
  }

  public PlaybackStore providePlaybackStore() {
    return new PlaybackStore();
  }

  public PointsStore providePointsStore() {
    return new PointsStore();
  }

  /**
   * The profile, user-show and user-search screens each get their own instance from here.
   */
  public ProfileStore provideProfileStore() {
    return new ProfileStore();
  }

  public ReportStore provideReportStore() {
    return new ReportStore();
  }

  public ShiftStore provideShiftStore() {
    return new ShiftStore();
  }

  public StatusStore provideStatusStore() {
    return new StatusStore();
  }

  public TankStore provideTankStore() {
    return new TankStore();
  }

  public TripStore provideTripStore() {
    return new TripStore();
  }

  public UserStore provideUserStore() {
    return new UserStore();
  }

  /**
   * Like the others, a new instance per call; sharing state between screens would need caching
   * that this module does not do.
   */
  public VehicleStore provideVehicleStore() {
    return new VehicleStore();
  }
}
