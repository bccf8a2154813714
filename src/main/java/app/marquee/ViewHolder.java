/*
 * Turns a MarqueeAdapter's items into pages of rows and flips them upwards. Every setter and every
 * adapter data change calls onChanged. onChanged stops flipping, removes all pages and builds new
 * ones from makeView and updateView. Flipping starts only when there are at least two pages, and
 * visibility changes stop it or restart it under that same rule.
 */
package app.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * A vertical marquee: the adapter's items are laid out in pages of {@link #setItemCount(int)} rows,
 * and the pages flip upwards every flip interval while there is more than one page.
 */
public class ViewHolder extends ViewFlipper implements MarqueeAdapter.OnDataChangedListener {
    private static final int ANIM_DURATION = 500;

    private MarqueeAdapter<?> adapter;
    private int itemCount = 1;
    private boolean singleLine = true;

    public ViewHolder(Context context) {
        this(context, null);
    }

    public ViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The new page slides in from one of its own heights below, and the old page slides out
        // one height above. Each slide lasts ANIM_DURATION milliseconds.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    public void setAdapter(MarqueeAdapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        onChanged();
    }

    /** Rows shown on each page. */
    public void setItemCount(int itemCount) {
        // Clamped to at least 1, because the page loop advances by itemCount and would never end
        // at 0.
        this.itemCount = Math.max(1, itemCount);
        onChanged();
    }

    /** Whether text rows keep to one line. */
    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
        onChanged();
    }

    /** Rebuilds the pages from the adapter's data. */
    @Override
    public void onChanged() {
        stopFlipping();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        // Example: 7 items at 3 rows per page give pages 0-2, 3-5 and 6. With 3 items there is one
        // page, which does not flip.
        for (int start = 0; start < count; start += itemCount) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            for (int pos = start; pos < Math.min(start + itemCount, count); pos++) {
                // A fresh row view is made for each position. singleLine is set before updateView,
                // so the adapter's binding comes last.
                View item = adapter.makeView(this);
                if (item instanceof TextView) {
                    ((TextView) item).setSingleLine(singleLine);
                }
                adapter.updateView(page, item, pos);
                page.addView(item);
            }
            addView(page);
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE && getChildCount() > 1) {
            startFlipping();
        } else if (visibility != VISIBLE) {
            stopFlipping();
        }
    }
}
