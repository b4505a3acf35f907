package di;

import in.velnovik.android.gpstracker.VendorCodeActivity;
import in.velnovik.android.gpstracker.VendorCodeActivityInjector;

import modules.ActivityModule;
import modules.NetworkModule;

/**
 * A screen's component: built from the app's component and the screen's modules, it fills the
 * screen's fields through its injector.
 */
public final class ComponentBuilder {
  private final AppComponent appComponent;
  private final ActivityModule activityModule;

  private ComponentBuilder(Builder builder) {
    appComponent = builder.appComponent;
    activityModule = builder.activityModule;
    appComponent.install(builder.networkModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(VendorCodeActivity vendorCodeActivity) {
    VendorCodeActivityInjector.setStates(vendorCodeActivity, appComponent.getAppStates());
    VendorCodeActivityInjector.setApiClient(vendorCodeActivity, appComponent.getApiClient());
    VendorCodeActivityInjector.setVendorCodePresenter(vendorCodeActivity,
        activityModule.provideVendorCodePresenter(appComponent));
    VendorCodeActivityInjector.setUser(vendorCodeActivity, appComponent.getUser());
  }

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

    public ComponentBuilder build() {
      return new ComponentBuilder(this);
    }
  }
}
