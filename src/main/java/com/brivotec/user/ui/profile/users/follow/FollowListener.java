/*
 * Callback through which a follow action reports the user's new followed state.
 */
package com.brivotec.user.ui.profile.users.follow;

public interface FollowListener {

    void onFollowChanged(boolean isFollowed);
}
