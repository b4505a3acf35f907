/*
 * Variant of ApiCallback whose onError builds the same title and message but does not call
 * onUnauthorized, so a 401 only shows the error instead of also notifying the view.
 */
package presenter.callback;

import retrofit2.HttpException;
import retrofit2.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;

import ua.BaseView;

public abstract class ErrorHandlingCallback<T> extends ApiCallback<T> {
    public ErrorHandlingCallback(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void onError(Throwable error) {
        String errorTitle = "Error";
        String errorMessage;
        BaseView baseView = getViewRef().get();
        if (error instanceof HttpException) {
            Response<?> apiResponse = ((HttpException) error).response();
            int statusCode = apiResponse.code();
            errorMessage = "Something wrong happened";
            // One try covers all body reads; if reading throws, the message set before the read is
            // kept, so a 401 falls back to the permission text and other 4xx codes to the default.
            try {
                if (statusCode == 401) {
                    errorMessage = "You don't have permission to access this resource";
                    String apiError = apiResponse.errorBody().string();
                    if (!apiError.isEmpty()) {
                        errorMessage = apiError;
                    }
                } else if (statusCode >= 400 && statusCode < 500) {
                    String apiError = apiResponse.errorBody().string();
                    errorMessage = ApiCallback.extractErrorMessage(apiError);
                } else if (statusCode >= 500 && statusCode < 600) {
                    errorMessage = "Something wrong happened in the server";
                }
            } catch (IOException ignored) {
            }
        } else if (error instanceof SocketTimeoutException) {
            errorTitle = "Timeout";
            errorMessage = "It's taking too time to get the response";
        } else if (error instanceof IOException) {
            errorTitle = "Network error";
            errorMessage = "Unable to make Network call";
        } else {
            errorMessage = error.getMessage();
        }
        // With the view collected, the error is dropped silently.
        if (baseView != null) {
            baseView.hideProgress();
            baseView.showError(errorTitle, errorMessage);
        }
    }
}
