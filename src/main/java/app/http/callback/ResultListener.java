/*
 * Single callback that receives a request's error and data together.
 */
package app.http.callback;

import app.http.error.RequestError;

public interface ResultListener<T> {

    void onComplete(RequestError error, T data);
}
