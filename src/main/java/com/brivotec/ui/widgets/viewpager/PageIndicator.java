/*
 * Draws a row of filled dots, one for each page counted by the attached adapter's getRealCount,
 * and paints the selected page's dot over it in a second colour. setViewPager registers this view
 * as the pager's page-change listener. onPageSelected then stores the position and redraws, while
 * the scroll callbacks do nothing. onMeasure sizes the view to fit the dots at the current radius
 * unless the parent imposes an exact size, and onDraw centres the row horizontally. The radius and
 * both colours can change at run time, and each setter triggers a redraw.
 */
package com.brivotec.ui.widgets.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

public class PageIndicator extends View implements ViewPagerEx.OnPageChangeListener {

    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds the raw position from onPageSelected, not reduced to the dot count.
     */
    private int selectedPosition;

    /**
     * Dot radius in pixels. The pitch between dot centres is five radii: one diameter plus a
     * three-radius gap.
     */
    private float radius;
    private InfiniteViewPager viewPager;

    public PageIndicator(Context context) {
        super(context);
        initPaints(context);
    }

    private void initPaints(Context ctx) {
        // Converts 3 dp to pixels for this display, for example 9 px at a density of 3.0.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, ctx.getResources().getDisplayMetrics());
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setColor(Color.WHITE);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(Color.RED);
    }

    private int measureHeight(int measureSpec) {
        int width = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);

        if (width != View.MeasureSpec.EXACTLY) {

            // Height is one dot diameter plus vertical padding plus 1 px, for example 19 px with
            // radius 9 and no padding. Under AT_MOST the smaller of this and the spec size wins.
            // Under UNSPECIFIED the computed value is used as is.
            int expect = (int) (getPaddingTop() + getPaddingBottom() + radius * 2 + 1f);
            if (width == View.MeasureSpec.AT_MOST) {
                size = Math.min(expect, size);
            } else {
                size = expect;
            }
        }

        return size;
    }

    private InfinitePagerAdapter getAdapter() {
        // Casts whatever adapter the pager holds to InfinitePagerAdapter.
        return (InfinitePagerAdapter) viewPager.getAdapter();
    }

    public float getRadius() {
        return radius;
    }

    public int getSelectedColor() {
        return selectedPaint.getColor();
    }

    public int getUnSelectColor() {
        return unselectedPaint.getColor();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before a pager is attached there is nothing to count, so nothing is drawn.
        if (viewPager == null) {
            return;
        }

        final int count = getAdapter().getRealCount();
        if (count == 0) {
            return;
        }

        final int width = getWidth();
        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final float cx = radius * 5;
        // All dots sit on one line, one radius below the top padding.
        final float cy = paddingTop + radius;

        // Centre of the first dot. With width 300, no padding, radius 9 and 3 dots: cx is 45 and x
        // = 22.5 + 150 - 67.5 = 105, giving centres at 105, 150 and 195.
        float x = paddingLeft + cx / 2.0f + (width - paddingLeft - paddingRight) / 2.0f - count * cx / 2.0f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x + i * cx, cy, radius, unselectedPaint);
        }

        // selectedPosition is the raw position from onPageSelected. It is wrapped by count so it
        // lands on one of the dots.
        canvas.drawCircle(x + cx * (selectedPosition % count), cy, radius, selectedPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width depends on the adapter's page count; height depends only on radius and padding.
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The stored position takes effect at the next draw, which invalidate schedules.
        selectedPosition = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setRadius(float value) {
        radius = value;
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedPaint.setColor(color);
        invalidate();
    }

    public void setUnSelectColor(int color) {
        unselectedPaint.setColor(color);
        invalidate();
    }

    public void setViewPager(InfiniteViewPager viewPager) {

        ViewPagerEx vp = this.viewPager;
        // Attaching the same pager again changes nothing.
        if (vp == viewPager) {
            return;
        }
        if (vp != null) {
            // Detaches this view from the previous pager before switching to the new one.
            vp.setOnPageChangeListener(null);
        }

        // An adapter is required because measuring and drawing read the page count from it.
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        this.viewPager = viewPager;
        // From here on, onPageSelected receives this pager's page changes.
        this.viewPager.setOnPageChangeListener(this);
        invalidate();
    }

    private int measureWidth(int measureSpec) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);

        if (mode != View.MeasureSpec.EXACTLY) {

            if (viewPager != null) {
                final int count = getAdapter().getRealCount();
                // With 3 dots, radius 9 and no padding: 54 + 54 + 1 = 109 px. Without a pager, the
                // spec size is kept.
                int expect = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + (count - 1) * 3 * radius + 1f);
                // AT_MOST caps the width at the spec size, while UNSPECIFIED takes the computed
                // width.
                if (mode == View.MeasureSpec.AT_MOST) {
                    size = Math.min(expect, size);
                } else {
                    size = expect;
                }
            }
        }
        return size;
    }

}
