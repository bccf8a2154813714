/*
 * Each time a row view is detached from the fragment's RecyclerView, pushes the fragment's userId
 * into that row's FollowerViewHolder presenter; attaching a row does nothing.
 */
package com.brivotec.user.ui.profile.users;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.brivotec.user.ui.profile.users.follow.FollowerViewHolder;

class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    final UserListFragment fragment;

    ChildAttachListener(UserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {}

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // The holder is looked up through the fragment's recyclerView at detach time, and holders
        // of any other type are left untouched.
        RecyclerView.ViewHolder vh = fragment.recyclerView.getChildViewHolder(view);
        if (vh instanceof FollowerViewHolder) {
            FollowerViewHolder fvh = (FollowerViewHolder) vh;
            if (fvh != null) {
                fvh.getPresenter().setUserId(fragment.userId);
            }
        }
    }
}
