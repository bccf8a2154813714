/*
 * A dial whose pointer sweeps 240 degrees over a disc background as progress goes from 0 to 100.
 * Both the pointer's creation and its rotation run as posted tasks, so they happen after layout
 * and in the order posted.
 */
package com.briviria.android.ui.main.feeds.categories.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.resource.drawable.DrawableRes;

public class GreedyProgressView extends FrameLayout {
    ImageView pointer;
    float viewWidth, pointerHeight;


    public GreedyProgressView(Context context) {
        this(context, null);
    }

    public GreedyProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GreedyProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setBackgroundResource(DrawableRes.disc);
        // Posted so the width is known when the pointer is built; it is queued ahead of any
        // rotation task.
        post(new PointerSetupTask(this));
    }

    public void setProgress(float prog) {
        // Values outside 0–100 are ignored and leave the pointer where it is.
        if (prog < 0 || prog > 100)
            return;
        // Linear mapping: 50 gives 120 degrees.
        float angle = prog / 100 * 240;
        post(new PointerRotateTask(this, angle));
    }
}
