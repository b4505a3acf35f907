package modules;

import di.AppComponent;

import presenter.VendorCodePresenter;

/**
 * Provides the screens' presenters.
 */
public class ActivityModule {
  public VendorCodePresenter provideVendorCodePresenter(AppComponent appComponent) {
    return new VendorCodePresenter(appComponent);
  }
}
