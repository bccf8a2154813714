/*
 * Maps the page_type value to a list fragment for userId and sets the matching title: 1 gives
 * followers, 2 gives following and 3 gives visitors.
 */
package com.brivotec.user.ui.profile.users;

import android.support.v4.app.Fragment;
import android.widget.TextView;
import app.resource.StringResources;

class FragmentFactory {
    static Fragment createFragment(int pageType, String userId, TextView titleView) {
        // Stays null for any other page type, which leaves the title unchanged and makes
        // UsersActivity finish itself.
        Fragment fragment = null;
        switch (pageType) {
            case 1: {
                fragment = UserListFragment.newFollowersInstance(userId);
                titleView.setText(StringResources.followers);
                break;
            }

            case 2: {
                fragment = FollowingListFragment.newFollowersInstance(userId);
                titleView.setText(StringResources.following_tab_text);
                break;
            }

            case 3: {
                fragment = VisitorsListFragment.newFollowersInstance(userId);
                titleView.setText(StringResources.visitors);
            }

            default:
                break;
        }
        return fragment;
    }
}
