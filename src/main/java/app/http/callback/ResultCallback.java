/*
 * Sends a finished request to success or failure handlers that subclasses override. In this base
 * class the two checks are exact opposites, so each completion reaches one handler.
 */
package app.http.callback;

import app.http.error.RequestError;

public class ResultCallback<T> implements ResultListener<T> {

    public ResultCallback() {
    }

    @Override
    public void onComplete(RequestError error, T data) {
        if (isReqSuccess(error, data)) {
            onSuccessful(data);
        }

        // This is a separate check rather than an else, so overriding either check can fire both
        // handlers or neither.
        if (isReqFailure(error, data)) {
            onFailure(error);
        }
    }

    protected boolean isReqFailure(RequestError error, T data) {
        return error != null || data == null;
    }

    protected boolean isReqSuccess(RequestError error, T data) {
        return error == null && data != null;
    }

    protected void onSuccessful(T data) {
    }

    protected void onFailure(RequestError error) {

    }
}
