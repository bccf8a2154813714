/*
 * Stand-in for the Facebook SDK's CallbackManager (com.facebook; its sign-in service can't be had): the stand-in log-in
 * answers without a sign-in activity, so no activity result is ever its own.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
