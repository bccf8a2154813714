/*
 * A marquee view holder that replaces the inherited visibility-change callback with an empty one,
 * so visibility changes trigger nothing here.
 */
package com.briviria.android.ui.main.feeds.categories.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.marquee.ViewHolder;

public class CnnMarqueeView extends ViewHolder {

    public CnnMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
    }
}
