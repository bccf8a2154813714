/*
 * Returns the owner's follow button to normal scale when its click pulse ends, reading the button
 * through the owner at that moment.
 */
package com.brivotec.user.ui.profile.users.follow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ScaleResetListener extends AnimatorListenerAdapter {

    final FollowButton owner;

    ScaleResetListener(FollowButton owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.followButton.setScaleX(1);
        owner.followButton.setScaleY(1);
    }
}
