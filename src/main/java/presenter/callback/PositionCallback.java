/*
 * Observer for Position results that hides the weakly held view's progress on both success and
 * failure and hands each position to handlePosition. Errors are not shown as messages; beyond
 * hiding progress, the only reaction is notifying onUnauthorized when an HTTP error has status
 * 401.
 */
package presenter.callback;

import retrofit2.HttpException;

import in.velnovik.android.gpstracker.mvp.model.Position;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;

import ua.BaseView;

import io.reactivex.observers.DisposableObserver;

public abstract class PositionCallback extends DisposableObserver<Position> {
    private WeakReference<BaseView> viewRef;

    public PositionCallback(BaseView view, Position position) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void onError(Throwable e) {
        BaseView view = this.viewRef.get();
        if (e instanceof HttpException) {
            // Timeouts and other IO errors fall through to just hiding progress.
            if (((HttpException) e).response().code() == 401 && view != null) {
                view.onUnauthorized();
            }
        } else if (!(e instanceof SocketTimeoutException) && !(e instanceof IOException)) {
            e.getMessage();
        }
        if (view != null) {
            view.hideProgress();
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Position position) {
        if (this.viewRef.get() != null) {
            this.viewRef.get().hideProgress();
        }
        handlePosition(position);
    }

    protected abstract void handlePosition(Position position);
}
