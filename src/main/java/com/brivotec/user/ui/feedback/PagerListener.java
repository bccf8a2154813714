/*
 * Keeps the image review screen's position and title in step with the page the user selects.
 */
package com.brivotec.user.ui.feedback;

import android.support.v4.view.ViewPager;

class PagerListener implements ViewPager.OnPageChangeListener {
    final ReviewImageActivity activity;

    PagerListener(ReviewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // pendingPosition is set to the current list size, and the title is built from the
        // selected position and that size.
        activity.currentPosition = position;
        activity.pendingPosition = activity.imagePaths.size();
        activity.titleView.setText(activity.formatPageTitle(position, activity.pendingPosition));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
