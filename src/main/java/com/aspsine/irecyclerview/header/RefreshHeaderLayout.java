/*
 * Measures only its first child, at its natural height, and places it so the child's bottom edge
 * sits on this layout's bottom edge. When this layout is shorter than the header, the header's top
 * lies above the layout's top, so growing this layout's height reveals more of the header from the
 * bottom up. Any other children are neither measured nor laid out.
 */
package com.aspsine.irecyclerview.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RefreshHeaderLayout extends ViewGroup {

    public RefreshHeaderLayout(Context context) {
        this(context, null);
    }

    public RefreshHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() > 0) {
            // UNSPECIFIED lets the header take its full natural height even when this layout's own
            // height is smaller, down to zero.
            int heightMeasureSpec_header = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            measureChildWithMargins(getChildAt(0), widthMeasureSpec, 0, heightMeasureSpec_header, 0);
        }
        // This layout's own size comes from the given specs, not from the header.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The bounds passed in are ignored; placement uses the measured sizes only.
        layoutHeader();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // layoutHeader casts each child's params to MarginLayoutParams, so every generator returns
        // this subclass.
        return new HeaderLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new HeaderLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new HeaderLayoutParams(getContext(), attrs);
    }

    // aligns the bottom of the header with the bottom of this layout
    private void layoutHeader() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        if (getChildCount() > 0) {
            View header = getChildAt(0);
            int header_w = header.getMeasuredWidth();
            int header_h = header.getMeasuredHeight();
            MarginLayoutParams layoutParams = (MarginLayoutParams) header.getLayoutParams();
            int left = paddingLeft + layoutParams.leftMargin;
            // With header_h 120, layout height 40 and zero top padding and margin, top is 0 - 80 =
            // -80, so the header spans -80 to 40 and its bottom meets the layout's bottom.
            int top = paddingTop + layoutParams.topMargin - (header_h - height);
            header.layout(left, top, left + header_w, top + header_h);
        }
    }

    public static class HeaderLayoutParams extends MarginLayoutParams {

        public HeaderLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public HeaderLayoutParams(int width, int height) {
            super(width, height);
        }

        public HeaderLayoutParams(LayoutParams source) {
            super(source);
        }
    }
}
