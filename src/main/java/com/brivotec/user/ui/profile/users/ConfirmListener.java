/*
 * Carries one row's unfollow from the confirmation dialog to the network. It keeps the presenter,
 * the acting userId, the user, its row position and the row listener, and on confirm it tracks the
 * unfollow and calls the presenter's service.
 */
package com.brivotec.user.ui.profile.users;

import app.user.analytics.AnalyticsTracker;
import app.user.model.User;
import com.brivotec.user.ui.profile.users.follow.FollowListener;

class ConfirmListener implements UnfollowDialog.OnConfirmListener {
    final FollowPresenter presenter;
    final String userId;
    final User item;
    final int position;
    final FollowListener listener;

    ConfirmListener(
            FollowPresenter presenter,
            String userId,
            User item,
            int position,
            FollowListener listener) {
        this.presenter = presenter;
        this.userId = userId;
        this.item = item;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        AnalyticsTracker.trackUnfollow(userId);
        // The target is item.id and userId goes second, the same order followUser uses;
        // ActionCallback reads this object's fields back when the request completes.
        presenter.service.unfollowUser(
                item.id,
                userId,
                new ActionCallback(this));
    }
}
