/*
 * Lets a FrameLayout pass its own vertical drags to an enclosing nested-scrolling parent before
 * its children see them. A NestedScrollingChildHelper does the passing and is enabled in the
 * constructor. On touch-down the view records the first pointer and its rounded position, then
 * starts a vertical nested scroll. Each move sends the offset from that position to the parent as
 * a pre-scroll. Every event still goes through the FrameLayout's normal dispatch afterwards.
 */
package com.briviria.android.ui.main.market.tab.detail.widgets;

import android.content.Context;
import android.support.v4.view.NestedScrollingChildHelper;
import android.support.v4.view.NestedScrollingParent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class CnnNestedChildView extends FrameLayout implements NestedScrollingParent {
    private NestedScrollingChildHelper nestedHelper;
    private int lastMotionX, lastMotionY;
    private int activePointerIndex;

    /**
     * Moves are tracked by pointer id rather than index, because indices shift as other fingers go
     * up or down.
     */
    private int activePointerId;

    public CnnNestedChildView(Context context) {
        this(context, null);
    }
    public CnnNestedChildView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public CnnNestedChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        nestedHelper = new NestedScrollingChildHelper(this);
        nestedHelper.setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                // Adding 0.5 before the int cast rounds a non-negative coordinate to the nearest
                // pixel; for example, 12.6 becomes 13.
                lastMotionX = (int) (event.getX() + 0.5f);
                lastMotionY = (int) (event.getY() + 0.5f);
                nestedHelper.startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                activePointerIndex = event.findPointerIndex(activePointerId);
                // A negative index means the tracked pointer is not in this event, so the move is
                // dropped and never reaches the children.
                if (activePointerIndex < 0) {
                    Log.e("", "Error processing scroll; pointer index for id " +
                            activePointerId + " not found. Did any MotionEvents get skipped?");
                    return false;
                }
                final int x = (int) (event.getX(activePointerIndex) + 0.5f);
                final int y = (int) (event.getY(activePointerIndex) + 0.5f);
                // Positive values mean the finger moved left or up; for example, a recorded y of
                // 300 and a current y of 260 give dy 40.
                int dx = lastMotionX - x;
                int dy = lastMotionY - y;
                // The consumed array is new and never read, so the children still get the full,
                // unadjusted event.
                nestedHelper.dispatchNestedPreScroll(dx, dy, new int[2], null);
                break;
        }
        // Returning true whatever the children did keeps this view receiving the rest of the
        // gesture.
        super.dispatchTouchEvent(event);
        return true;
    }
}
