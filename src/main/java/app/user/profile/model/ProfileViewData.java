/*
 * Holds the data for one profile list row: the user's id, its position, and a FollowListener. The
 * title starts empty, and all fields stay public and mutable.
 */
package app.user.profile.model;

import app.user.model.User;

import com.brivotec.user.ui.profile.users.follow.FollowListener;

public class ProfileViewData {
    public int position;
    public FollowListener user;
    public String title = "";
    public String uid = "";
    public boolean eighteenPlus = false;

    public ProfileViewData(User userModel, int position, FollowListener listener) {
        this.uid = userModel.id;
        // eighteenPlus is copied from the model's isBlocked field.
        this.eighteenPlus = userModel.isBlocked;
        this.user = listener;
        this.position = position;
    }
}
