/*
 * Shows or hides one row's follow button and handles its clicks. attachView finds the button and
 * attaches the presenter. bindUser stores the user and position and re-renders, so it must come
 * after attachView. A click pulses the button and passes the user, source, position and this
 * object to FollowPresenter. onFollowChanged stores the result and re-renders.
 */
package com.brivotec.user.ui.profile.users.follow;

import android.view.View;

import app.resource.StringResources;
import app.resource.UserSession;
import app.resource.drawable.ViewIds;
import app.user.model.User;
import app.util2.ToastUtils;

import com.brivotec.user.ui.profile.users.FollowPresenter;
import com.brivotec.ui.widgets.TextDrawableView;

public class FollowButton implements FollowListener, View.OnClickListener {

    TextDrawableView followButton;
    protected int position;
    protected User user;
    boolean hidden;

    private FollowPresenter presenter = new FollowPresenter();
    private String source;

    /**
     * The session's own user hides the button first, then the hidden flag does; only otherwise is
     * the button shown and bound.
     */
    private void updateVisibility() {
        if (followButton != null) {
            if (isFollowing()) {
                followButton.setVisibility(View.GONE);
            } else if (hidden) {
                followButton.setVisibility(View.GONE);
            } else {
                bindButton();
            }
        }
    }

    private boolean isFollowing() {
        // True when the bound user is the logged-in session user, so no follow button appears on
        // one's own entry.
        return user != null && UserSession.getInstance().isCurrentUser(user.id);
    }

    private void bindButton() {
        followButton.setVisibility(View.VISIBLE);
        presenter.setAdapter(this);
        if (user != null) {
            followButton.setOnClickListener(this);
            // user.isBlocked serves as the followed flag here: true selects the button and shows
            // the followed text, false shows the follow prompt.
            followButton.setSelected(user.isBlocked);
            followButton.setText(user.isBlocked ? StringResources.followed_button_text : StringResources.follow);
        }
    }

    @Override
    public void onClick(View v) {
        if (user.isAndroidAccount()) {
            ToastUtils.showLong(v.getContext(), StringResources.can_not_be_followed);
            return;
        }
        // Scales the button to 105% over 100 ms; ScaleResetListener puts the scale back to 1 when
        // the animation ends.
        followButton.animate()
                .scaleX(1.05f)
                .scaleY(1.05f)
                .setListener(new ScaleResetListener(this))
                .setDuration(100)
                .start();
        presenter.onFollowClicked(user, source, position, this);
    }

    public void attachView(View parent, String source) {
        if (parent != null) {
            this.source = source;
            this.followButton = parent.findViewById(ViewIds.follow_btn);
            presenter.attach(parent.getContext(), null);
        }
    }

    public void bindUser(User user, int position) {
        this.user = user;
        this.position = position;
        updateVisibility();
    }

    @Override
    public void onFollowChanged(boolean isFollowed) {
        if (user != null && followButton != null) {
            followButton.setEnabled(true);
            // The result is written into the user before updateVisibility so that bindButton
            // redraws text and selection from it.
            user.isBlocked = isFollowed;
            updateVisibility();
            followButton.postInvalidate();
            if (listener != null) {
                listener.onFollowChanged(isFollowed);
            }
        }
    }

    public FollowPresenter getPresenter() {
        return presenter;
    }

    private FollowCallback listener;

    public interface FollowCallback {

        void onFollowChanged(boolean isFollowed);
    }
}
