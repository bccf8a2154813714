/*
 * Runs the fragment's first-page load once the delay set in onContentReady has passed.
 */
package com.brivotec.user.ui.profile.users;

class RefreshRunnable implements Runnable {
    final UserListFragment fragment;
    RefreshRunnable(UserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshData();
    }
}
