/*
 * Wraps the base context an activity is attached with, so audio service lookups go to the
 * application context while every other system service comes from the wrapped base.
 */
package com.brivotec.ui.activity;

import android.content.Context;
import android.content.ContextWrapper;

class AppContextWrapper extends ContextWrapper {
    final BaseActivity activity;

    AppContextWrapper(BaseActivity activity, Context base) {
        super(base);
        this.activity = activity;
    }

    @Override
    public Object getSystemService(String name) {
        // The audio service is taken from the application context.
        if (Context.AUDIO_SERVICE.equals(name)) {
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }
}
