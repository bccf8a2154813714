/* Stand-in for the Facebook SDK's FacebookCallback (com.facebook; its sign-in service can't be had). */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
