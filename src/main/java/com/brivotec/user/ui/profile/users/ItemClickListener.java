/*
 * Opens the profile screen for a tapped row. It packs the user, its list position and the
 * fragment's page source into a Bundle for LoginCenter.startProfileActivity.
 */
package com.brivotec.user.ui.profile.users;

import android.os.Bundle;
import app.login.LoginCenter;
import app.user.model.User;
import app.util.click.OnItemClickListener;

class ItemClickListener implements OnItemClickListener<User> {
    final UserListFragment fragment;
    ItemClickListener(UserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(User data, int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("userKey", data);
        bundle.putInt("positionKey", position);
        // The value comes from getPageSource, which FollowingListFragment overrides and
        // VisitorsListFragment does not.
        bundle.putString("source", fragment.getPageSource());
        LoginCenter.getInstance()
                .startProfileActivity(fragment.getContext(), bundle);
    }
}
