package presenter;

import in.velnovik.android.gpstracker.mvp.model.VendorPublicDetails;

import di.AppComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import presenter.callback.ApiCallback;

import view.VendorCodeListener;

/**
 * Looks up a vendor code's details for the vendor-code screen. Calls run off the main thread and
 * report back on it.
 */
public class VendorCodePresenter {
  private final AppComponent appComponent;
  private final CompositeDisposable disposables = new CompositeDisposable();
  private VendorCodeListener view;

  public VendorCodePresenter(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public void attachView(VendorCodeListener view) {
    this.view = view;
  }

  /**
   * Forgets the view and cancels the calls still running.
   */
  public void detachView() {
    view = null;
    disposables.clear();
  }

  /**
   * Asks the server at the current URL; a failure shows through ApiCallback.
   */
  public void loadVendorDetails(String vendorCode) {
    final VendorCodeListener listener = view;
    listener.showLoading();
    disposables.add(appComponent.getApiClient().getVendorPublicDetailsByCode(vendorCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ApiCallback<VendorPublicDetails>(listener) {
          @Override protected void handleResult(VendorPublicDetails vendorPublicDetails) {
            listener.onVendorDetailsLoaded(vendorPublicDetails);
          }
        }));
  }
}
