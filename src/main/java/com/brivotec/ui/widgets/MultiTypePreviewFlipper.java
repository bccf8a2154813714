/*
 * ViewFlipper that sizes itself to whichever child is currently displayed, instead of to the
 * largest child.
 */
package com.brivotec.ui.widgets;

import android.content.Context;
import android.view.View;
import android.widget.ViewFlipper;

/**
 * 多种类型的Flipper预览的flipper；
 */

public class MultiTypePreviewFlipper extends ViewFlipper {

    private int startIndex;

    /**
     * Creates a new empty ViewFlipper.
     *
     * @param context
     */
    public MultiTypePreviewFlipper(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // startIndex stays 0 in the shown code, and the modulo keeps the index within range. At
        // least one child must be inflated, since a modulo by zero throws.
        setDisplayedChild(startIndex % getChildCount());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (getChildCount() > 0) {

            View displayedView = getChildAt(getDisplayedChild());
            if (displayedView != null) {
                measureChildren(widthMeasureSpec, heightMeasureSpec);
            }
            // With children present, the flipper takes the displayed child's measured size, so its
            // size can change as the flipper moves between children of different sizes.
            setMeasuredDimension(displayedView.getMeasuredWidth(), displayedView.getMeasuredHeight());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
