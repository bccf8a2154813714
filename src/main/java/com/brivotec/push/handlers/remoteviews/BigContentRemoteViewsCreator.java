/*
 * Implements RemoteViewsProvider and only stores a Context in a protected field for subclasses. By
 * default that is the Context AppContextHolder returns.
 */
package com.brivotec.push.handlers.remoteviews;

import android.content.Context;

import com.brivotec.utils.app.AppContextHolder;

public class BigContentRemoteViewsCreator implements RemoteViewsProvider {
    protected Context context;

    public BigContentRemoteViewsCreator() {
        this(AppContextHolder.getContext());
    }

    public BigContentRemoteViewsCreator(Context context) {
        this.context = context;
    }

}
