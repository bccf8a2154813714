/*
 * Implements RemoteViewsProvider and only keeps a Context for subclasses, by default the one
 * AppContextHolder returns.
 */
package com.brivotec.push.handlers.remoteviews;

import android.content.Context;

import com.brivotec.utils.app.AppContextHolder;

public class BigImageRemoteViewsCreator implements RemoteViewsProvider {
    protected Context context;

    public BigImageRemoteViewsCreator() {
        this(AppContextHolder.getContext());
    }

    public BigImageRemoteViewsCreator(Context context) {
        this.context = context;
    }
}
