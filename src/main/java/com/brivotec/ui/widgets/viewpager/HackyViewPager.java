/*
 * ViewPager that swaps the superclass's private scroller for one whose every scroll runs for 200
 * ms, and that can stop reacting to touch. Both constructors replace the scroller by reflection.
 * If the field cannot be found or set, the exception is ignored and the default scroller stays.
 * The scrollEnabled flag, set by setScrollEnable, gates both touch callbacks. Listed ViewPager
 * exceptions thrown while handling touch become a false return.
 */
package com.brivotec.ui.widgets.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class HackyViewPager extends ViewPager {
    /**
     * When false, both touch methods return false without calling the superclass, so the pager
     * neither intercepts nor handles drags.
     */
    private boolean scrollEnabled = true;

    public HackyViewPager(Context context) {
        super(context);
        replaceScroller();
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        replaceScroller();
    }

    //hack and replace scroller
    private void replaceScroller() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            // Overwrites the scroller the superclass created in its own constructor. That is why
            // this runs after super(...) returns.
            field.set(this, new FixedDurationScroller(getContext()));
        } catch (Exception ignored) {

        }
    }

    // Swallows IllegalArgumentException and ArrayIndexOutOfBoundsException thrown by ViewPager
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return scrollEnabled && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }


    // Swallows IllegalArgumentException thrown by ViewPager
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return scrollEnabled && super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setScrollEnable(boolean enable){
        scrollEnabled = enable;
    }

    /**
     * ViewPager hack: change default scroller
     * And change duration for page transforming
     */
    public class FixedDurationScroller extends Scroller {
        public FixedDurationScroller(Context context) {
            // The decelerating interpolator sets the easing of each scroll.
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration passed in is ignored, so each settle takes 200 ms whatever its
            // distance.
            super.startScroll(startX, startY, dx, dy, 200);
        }
    }

}
