/*
 * Connects bar events to MainTabController: a selection shows the fragment, reports it unless
 * selectTab set skipTabReport, and toggles the centre button; reselecting a tab whose fragment is
 * a ProgressView shows its loading state.
 */
package app.main.tabs;

import android.view.View;

import app.feed.view.ProgressView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

class TabSelectionListener implements BottomNavigationBar.OnTabSelectedListener {
    final MainTabController owner;

    TabSelectionListener(MainTabController owner) {
        this.owner = owner;
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabSelected(int position) {
        owner.showFragment(position);
        if (!owner.skipTabReport) {
            // selections made through selectTab are not reported
            owner.reportTabSwitch(position);
        }
        // Cleared on every selection, so only the one selection started by selectTab goes
        // unreported.
        owner.skipTabReport = false;

        // While the live trade tab is active, the centre image is hidden and its pulse is stopped.
        if (position == 2) {// center
            owner.centerButton.clearAnimation();
            owner.centerButton.setVisibility(View.GONE);
        } else {
            owner.centerButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabReselected(int position) {
        if (owner.currentFragment instanceof ProgressView) {
            ((ProgressView) owner.currentFragment).showLoading2();
        }
    }
}
