/*
 * Base RxJava observer for API calls that turns failures into a title and message shown on a
 * weakly held BaseView, and hides the view's progress before passing each successful item to
 * handleResult. HTTP errors are sorted by status code: 401 uses the response body or a permission
 * message and also notifies onUnauthorized, other 4xx bodies are cut down by extractErrorMessage,
 * and 5xx gets a fixed server message. The static extractErrorMessage is also called by the
 * ErrorHandlingCallback subclass.
 */
package presenter.callback;

import retrofit2.HttpException;
import retrofit2.Response;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;

import ua.BaseView;

import io.reactivex.observers.DisposableObserver;

public abstract class ApiCallback<T> extends DisposableObserver<T> {
    /**
     * Weak so that a pending call does not keep the view alive; once the view is collected,
     * results are still handled but nothing is shown.
     */
    private WeakReference<BaseView> viewRef;

    public ApiCallback(BaseView baseView) {
        this.viewRef = new WeakReference<>(baseView);
    }

    /**
     * Markers are tried in a fixed order, and the text before the first occurrence of the first
     * matching marker is returned; for example "Duplicate entry 'a' for key 'uk_user_email' -
     * SQLIntegrityConstraintViolationException: ..." becomes "Duplicate entry 'a' for key
     * 'Email'". A body with no marker gets a generic message.
     */
    public static String extractErrorMessage(String errorBody) {
        String marker = " - SecurityException";
        if (errorBody.contains(marker)) {
            return errorBody.substring(0, errorBody.indexOf(marker));
        }
        marker = " - SQLIntegrityConstraintViolationException";
        String mySqlMarker = " - MySQLIntegrityConstraintViolationException";
        if (errorBody.contains(marker)) {
            return mapConstraintViolation(errorBody.substring(0, errorBody.indexOf(marker)));
        } else if (errorBody.contains(mySqlMarker)) {
            return mapConstraintViolation(errorBody.substring(0, errorBody.indexOf(mySqlMarker)));
        }
        marker = " - IllegalArgumentException";
        if (errorBody.contains(marker)) {
            return errorBody.substring(0, errorBody.indexOf(marker));
        }
        marker = " - RuntimeException";
        if (errorBody.contains(marker)) {
            return errorBody.substring(0, errorBody.indexOf(marker));
        }
        return "Something wrong happened during call";
    }

    /**
     * Same status handling as onError but without touching a view; if reading the body throws, the
     * message assigned before the read is kept, so a failed 401 read gives the permission text and
     * a failed 4xx read gives the default.
     */
    public static String getErrorMessage(Response<?> apiResponse) {
        String errorMessage = "Something wrong happened";
        try {
            int statusCode = apiResponse.code();
            if (statusCode == 401) {
                errorMessage = "You don't have permission to access this resource";
                String apiError = apiResponse.errorBody().string();
                if (!apiError.isEmpty()) {
                    errorMessage = apiError;
                }
            } else if (statusCode >= 400 && statusCode < 500) {
                String apiError = apiResponse.errorBody().string();
                errorMessage = extractErrorMessage(apiError);
            } else if (statusCode >= 500 && statusCode < 600) {
                errorMessage = "Something wrong happened in the server";
            }
        } catch (IOException ignored) {
        }
        return errorMessage;
    }

    /**
     * Only the first key name found, in the order device, username, email, is replaced, though
     * every occurrence of that one key is.
     */
    private static String mapConstraintViolation(String message) {
        if (message.contains("uk_device_uniqueid")) {
            return message.replace("uk_device_uniqueid", "IMEI");
        }
        if (message.contains("uk_user_username")) {
            return message.replace("uk_user_username", "Username");
        }
        if (message.contains("uk_user_email")) {
            return message.replace("uk_user_email", "Email");
        }
        return message;
    }

    @Override
    public void onError(Throwable error) {
        String errorTitle = "Error";
        String errorMessage;
        BaseView baseView = this.viewRef.get();
        if (error instanceof HttpException) {
            Response<?> apiResponse = ((HttpException) error).response();
            int statusCode = apiResponse.code();
            errorMessage = "Something wrong happened";
            if (statusCode == 401) {
                errorMessage = "You don't have permission to access this resource";
                try {
                    String apiError = apiResponse.errorBody().string();
                    if (!apiError.isEmpty()) {
                        errorMessage = apiError;
                    }
                } catch (IOException ignored) {
                }
                if (baseView != null) {
                    // The 401 path also notifies the view, before the error itself is shown below.
                    baseView.onUnauthorized();
                }
            } else if (statusCode >= 400 && statusCode < 500) {
                try {
                    String apiError = apiResponse.errorBody().string();
                    errorMessage = extractErrorMessage(apiError);
                } catch (IOException ignored) {
                }
            } else if (statusCode >= 500 && statusCode < 600) {
                errorMessage = "Something wrong happened in the server";
            }
        } else if (error instanceof SocketTimeoutException) {
            errorTitle = "Timeout";
            errorMessage = "It's taking too time to get the response";
        } else if (error instanceof IOException) {
            errorTitle = "Network error";
            errorMessage = "Unable to make Network call";
        } else {
            // Any other error uses its own message, which may be null.
            errorMessage = error.getMessage();
        }
        if (baseView != null) {
            baseView.hideProgress();
            baseView.showError(errorTitle, errorMessage);
        }
    }

    @Override
    public void onNext(T t) {
        // Progress is hidden before the subclass handles the item, and the item is handled even
        // when the view is gone.
        BaseView baseView = this.viewRef.get();
        if (baseView != null) {
            baseView.hideProgress();
        }
        handleResult(t);
    }

    @Override
    public void onComplete() {
    }

    protected abstract void handleResult(T t);

    public WeakReference<BaseView> getViewRef() {
        return this.viewRef;
    }
}
