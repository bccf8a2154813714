/*
 * Stacks a top view, an indicator and a ViewPager vertically, found by id after inflation. The
 * layout makes itself taller than its space by the top view's height. That lets the top view
 * scroll off while the indicator and pager then fill the screen. It accepts every nested scroll
 * from a descendant. Drags first move this layout: up to hide the top view, and down to reveal it
 * once the child can scroll no further up. The consumed part is reported back so the child handles
 * only the rest. Flings that start while the top view shows are run by a Scroller and applied in
 * computeScroll.
 */
package com.briviria.android.ui.main.market.tab.detail.widgets;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.view.ViewPager;
import android.support.v4.view.NestedScrollingParent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import app.resource.drawable.ViewIds;

public class CnnNestedScrollView extends LinearLayout implements NestedScrollingParent {
    private NestedScrollingParentHelper nestedHelper;

    private View topView;
    private View indicatorView;
    private ViewPager viewPager;

    /**
     * Largest allowed scroll offset. It is taken from the top view's measured height on every size
     * change, so it is 0 until the first layout.
     */
    private int topViewHeight;
    private Scroller scroller;
    private Interpolator interpolator = new LinearInterpolator();

    public CnnNestedScrollView(Context context) {
        this(context, null);
    }

    public CnnNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public CnnNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        nestedHelper = new NestedScrollingParentHelper(this);
        setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Fling steps are applied only while the offset lies strictly between 0 and
            // topViewHeight; once scrollTo clamps it to either end, the remaining steps are not
            // applied.
            if (getScrollY() > 0 && getScrollY() < topViewHeight) {
                scrollTo(0, scroller.getCurrY());
                postInvalidate();
            }
        }
    }

    @Override
    public int getNestedScrollAxes() {
        Log.e("CnnNestedScrollView", "getNestedScrollAxes");
        return 0;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topView = findViewById(ViewIds.top_view_container);
        indicatorView = findViewById(ViewIds.viewpager_indicator);
        viewPager = (ViewPager) findViewById(ViewIds.market_viewpager);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The first child is remeasured with an unspecified height, so it takes its full content
        // height instead of a share of this layout's height.
        getChildAt(0).measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Sizing the pager to this view's height minus the indicator lets the indicator and pager
        // exactly fill the view once the top view is scrolled off.
        viewPager.getLayoutParams().height = getMeasuredHeight() - indicatorView.getMeasuredHeight();
        // The reported height exceeds the available height by the top view's height, which is the
        // range scrollTo allows. For example, with 1000 px available, a 40 px indicator and a 300
        // px top view, a pager measured at 960 gives 1300.
        int height = topView.getMeasuredHeight() + indicatorView.getMeasuredHeight()
                + viewPager.getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // The fling is claimed, and the child does not fling, only while part of the top view is
        // visible. The Scroller's y range of -500 to 2000 is narrowed to 0..topViewHeight by
        // scrollTo.
        if (getScrollY() < topViewHeight) {
            scroller.fling(0, getScrollY(), 0, (int) velocityY, 0, 0, -500, 2000);
            invalidate();
            return true;
        }
        return false;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        Log.d("CnnNestedScrollView", "onNestedPreScroll");
        // Upward drags (positive dy) go to hiding the top view until the offset reaches
        // topViewHeight.
        boolean hiddenTop = dy > 0 && getScrollY() < topViewHeight;

        // Downward drags reveal the top view only while it is partly hidden and the canScrollVertically check on
        // the target is false.
        boolean showTop = dy < 0 && getScrollY() > 0 && !ViewCompat.canScrollVertically(target, -1);

        if (hiddenTop || showTop) {
            int needConsumeY = dy;
            // The amount taken is clamped so the offset stays in 0..topViewHeight; for example,
            // offset 250, height 300 and dy 80 take only 50, and the child gets the remaining 30.
            if (getScrollY() + dy < 0) {
                needConsumeY = -getScrollY();
            }
            if (getScrollY() + dy > topViewHeight) {
                needConsumeY = topViewHeight - getScrollY();
            }
            scrollBy(0, needConsumeY);
            // Only the y part is reported, so the child scrolls by whatever dy is left over.
            consumed[1] = needConsumeY;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        nestedHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Accepts every nested scroll, on either axis, from any descendant.
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        topViewHeight = this.topView.getMeasuredHeight();
    }

    @Override
    public void onStopNestedScroll(View target) {
        nestedHelper.onStopNestedScroll(target);
    }

    @Override
    public void scrollTo(int x, int y) {
        // scrollBy and the fling steps also pass through here, so the offset is always held within
        // 0..topViewHeight.
        if (y < 0) {
            y = 0;
        }

        if (y > topViewHeight) {
            y = topViewHeight;
        }

        // Skipping no-op scrolls avoids needless scroll callbacks and redraws.
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
    }
}
