package com.briviria.android.ui.main.disclose;

import android.support.v4.view.ViewPager;

/**
 * Keeps the activity's position on the shown page and its "n/total" title in step.
 */
class PreviewPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final PreviewImageActivity activity;

    PreviewPageChangeListener(PreviewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.position = position;
        activity.updateTitle();
    }
}
