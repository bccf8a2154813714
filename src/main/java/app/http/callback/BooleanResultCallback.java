/*
 * Succeeds only on a true, error-free result; false without an error fires neither handler.
 */
package app.http.callback;

import app.http.error.RequestError;

public class BooleanResultCallback extends ResultCallback<Boolean> {

    @Override
    protected boolean isReqSuccess(RequestError error, Boolean data) {
        return super.isReqSuccess(error, data) && data;
    }
}
