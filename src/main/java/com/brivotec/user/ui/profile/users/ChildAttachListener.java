package com.brivotec.user.ui.profile.users;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.brivotec.user.ui.profile.users.follow.FollowerViewHolder;

/**
 * When b is called for a follower row, it copies the fragment's userId into that row's presenter,
 * so a later follow tap uses the list owner's id.
 */
class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    final UserListFragment fragment;

    ChildAttachListener(UserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {}

    @Override
    public void b(View view) {
        RecyclerView.ViewHolder vh = fragment.recyclerView.g(view);
        if (vh instanceof FollowerViewHolder) {
            FollowerViewHolder fvh = (FollowerViewHolder) vh;
            if (fvh != null) {
                fvh.getPresenter().setUserId(fragment.userId);
            }
        }
    }
}
