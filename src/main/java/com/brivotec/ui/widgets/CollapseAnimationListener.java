/*
 * Animation listener that finishes a group's collapse once its animation ends. It updates the
 * adapter's state for the group, collapses the group in the ExpandableListView, refreshes the
 * adapter, and resets expandedGroup to -1 and the dummy view's tag to 0. The start and repeat
 * callbacks do nothing.
 */
package com.brivotec.ui.widgets;

import android.view.animation.Animation;
import android.widget.ExpandableListView;

class CollapseAnimationListener implements Animation.AnimationListener {
    final AnimatedExpandableListView.ExpandableAdapter adapter;
    final int groupPosition;
    final ExpandableListView listView;
    final AnimatedExpandableListView.GroupInfo listener;
    final AnimatedExpandableListView.DummyView dummyView;

    CollapseAnimationListener(AnimatedExpandableListView.ExpandableAdapter adapter, int groupPosition, ExpandableListView listView, AnimatedExpandableListView.GroupInfo listener, AnimatedExpandableListView.DummyView dummyView) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.listView = listView;
        this.listener = listener;
        this.dummyView = dummyView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // updateGroupState runs before collapseGroup and notifyDataSetChanged, so the refresh sees
        // the updated group state.
        adapter.updateGroupState(groupPosition);
        listView.collapseGroup(groupPosition);
        adapter.notifyDataSetChanged();
        listener.expandedGroup = -1;
        dummyView.setTag(0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
