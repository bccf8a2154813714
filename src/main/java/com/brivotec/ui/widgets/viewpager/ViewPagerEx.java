/*
 * Extends the support ViewPager with one replaceable page-change listener, which also receives
 * scroll-state changes fed in through setScrollState(). It also holds the pager's saved-state
 * parcel type and an item record ordered by position. completeScroll() snaps a scroll to the
 * current page.
 */
package com.brivotec.ui.widgets.viewpager;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.support.v4.view.AbsSavedState;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The support ViewPager with a single page-change listener that also hears the scroll-state
 * changes made through {@link #setScrollState(int)}.
 */
public class ViewPagerEx extends ViewPager {

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    /** A page held by the pager, ordered by position (ItemComparator). */
    static class ItemInfo {
        Object object;
        int position;
    }

    public static class SavedState extends AbsSavedState {
        public static final Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new SavedStateCreator());

        int position;
        Parcelable adapterState;
        ClassLoader loader;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * A null loader falls back to this class's loader so that the adapter's parcelable can
         * still be read.
         */
        SavedState(Parcel in, ClassLoader loader) {
            super(in);
            if (loader == null) {
                loader = getClass().getClassLoader();
            }
            // The read order must match writeToParcel(): the position int first, then the adapter
            // parcelable.
            this.position = in.readInt();
            this.adapterState = in.readParcelable(loader);
            this.loader = loader;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(position);
            out.writeParcelable(adapterState, flags);
        }
    }

    private OnPageChangeListener onPageChangeListener;
    /**
     * This value is tracked apart from ViewPager's own scroll state and only gates the
     * notifications below.
     */
    private int scrollState = SCROLL_STATE_IDLE;

    public ViewPagerEx(Context context) {
        super(context);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the one listener; null removes it. */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        if (onPageChangeListener != null) {
            removeOnPageChangeListener(onPageChangeListener);
        }
        onPageChangeListener = listener;
        if (listener != null) {
            addOnPageChangeListener(listener);
        }
    }

    void setScrollState(int newState) {
        // A repeated state is dropped, so the listener hears only real changes. Listeners added
        // through addOnPageChangeListener() are not told here.
        if (scrollState == newState) {
            return;
        }
        scrollState = newState;
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(newState);
        }
    }

    /** Ends a running scroll on the current page. */
    void completeScroll() {
        // Selecting the same page with smooth scrolling off jumps straight to it.
        setCurrentItem(getCurrentItem(), false);
    }
}
