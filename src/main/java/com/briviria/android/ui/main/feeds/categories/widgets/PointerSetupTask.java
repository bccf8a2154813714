/*
 * Builds the dial pointer after layout and adds it to the dial, sized and pivoted from the dial's
 * measured width.
 */
package com.briviria.android.ui.main.feeds.categories.widgets;

import android.widget.FrameLayout;
import android.widget.ImageView;

import app.resource.drawable.DrawableRes;

class PointerSetupTask implements Runnable {
    final GreedyProgressView view;

    PointerSetupTask(GreedyProgressView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.viewWidth = view.getWidth();
        // The pointer image keeps a 244:14 ratio; a 244px-wide dial gives a 14px-tall pointer.
        view.pointerHeight = view.viewWidth * 14f / 244f;
        view.pointer = new ImageView(view.getContext());
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams((int) view.viewWidth, (int) view.pointerHeight);
        // Centres the pointer vertically at half the width: 122 - 7 = 115 in that example.
        float top = view.getWidth() / 2 - view.pointerHeight / 2f;
        param.setMargins(0, (int) top, 0, 0);
        view.pointer.setLayoutParams(param);
        view.pointer.setImageResource(DrawableRes.pointer);
        // Pivoting at the pointer's centre makes rotations turn it around the dial's centre.
        view.pointer.setPivotX(view.viewWidth / 2);
        view.pointer.setPivotY(view.pointerHeight / 2);
        view.addView(view.pointer);
    }
}
