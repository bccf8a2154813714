/*
 * Scales a pager title between minScale and full size as its page scrolls in or out, on top of the
 * color blend that ColorTransitionPagerTitleView does. It also switches to bold while selected and
 * back to normal when deselected. MagicIndicator calls onEnter and onLeave with a fraction during
 * a scroll, and onSelected or onDeselected once the page settles.
 */
package com.briviria.android.ui.main.feeds.indicator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * Scale of a title whose page is fully away; 1.0 is full size. ViewPagerNavigatorAdapter sets
     * it to 0.9.
     */
    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        // Unhinted widths: on a low-density screen the hinted width of a bold title ends inside the
        // ink of its last glyph (the "t" of Hot), and TextView clips the text at its padding.
        getPaint().setHinting(Paint.HINTING_OFF);
    }

    public float getMinScale() {
        return minScale;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear from minScale at enterPercent 0 up to 1.0 at 1. With minScale 0.9 and
        // enterPercent 0.5, the scale is 0.9 + 0.1 × 0.5 = 0.95.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter, from 1.0 at leavePercent 0 down to minScale at 1. With 0.9 and 0.5 it
        // also gives 0.95.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
