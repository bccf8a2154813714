/*
 * Animation listener for the end of a group's expand animation. It updates the adapter's state for
 * the group, notifies the adapter that its data changed and resets the dummy view's tag to 0.
 */
package com.brivotec.ui.widgets;

import android.view.animation.Animation;

class ExpandAnimationListener implements Animation.AnimationListener {
    final AnimatedExpandableListView.ExpandableAdapter adapter;
    final int groupPosition;
    final AnimatedExpandableListView.DummyView dummyView;

    ExpandAnimationListener(AnimatedExpandableListView.ExpandableAdapter adapter, int groupPosition, AnimatedExpandableListView.DummyView dummyView) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.dummyView = dummyView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Unlike the collapse listener, it neither calls collapseGroup nor writes expandedGroup.
        adapter.updateGroupState(groupPosition);
        adapter.notifyDataSetChanged();
        dummyView.setTag(0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
