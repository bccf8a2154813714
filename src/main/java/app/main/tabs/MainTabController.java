/*
 * Drives the main screen's bottom navigation: initWithTab builds a TabManager, fills the bar,
 * installs a TabSelectionListener and shows the starting tab's fragment. Each later bar selection
 * calls back into showFragment, which hides the current fragment and adds or shows the target in
 * one transaction, and into reportTabSwitch, which logs the from and to tab titles. selectTab,
 * reportTabSwitch and showFragment depend on init or initWithTab having run first, because
 * tabManager and the listener exist only after that. The centre image button gets a pulsing
 * animation at most once.
 */
package app.main.tabs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import app.analytics.AnalyticsLogger;
import app.resource.drawable.ColorRes;
import app.resource.drawable.ViewIds;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import feed.fragment.FeedFragment;
import home.HomeFragment;

public class MainTabController {
    /**
     * Fragment now in the container; showFragment updates it, and the listener reads it when a tab
     * is reselected.
     */
    Fragment currentFragment;
    private int currentIndex = 0;
    /**
     * Set by selectTab so that the next onTabSelected skips analytics; the listener clears it
     * after every selection.
     */
    boolean skipTabReport = false;
    private boolean animationPlayed = false;

    private View rootView;
    private FragmentManager fragmentManager;

    private BottomNavigationBar navBar;
    private TabManager tabManager;

    ImageView centerButton;

    public MainTabController(FragmentManager fragmentManager, View view) {
        rootView = view;

        this.fragmentManager = fragmentManager;
        navBar = (BottomNavigationBar) rootView.findViewById(ViewIds.bottom_nav_layout);
        centerButton = (ImageView) rootView.findViewById(ViewIds.iv_center_live_trade);
    }

    final void reportTabSwitch(int position) {
        Bundle params = new Bundle();
        // currentIndex starts at the initial tab and then changes only here, so "from" is the last reported tab.
        params.putString("from", tabManager.getTitle(currentIndex));
        params.putString("to", tabManager.getTitle(position));
        AnalyticsLogger.getInstance().logEvent("switch_tab", params);
        currentIndex = position;
    }

    public void playCenterAnimation() {
        if (!animationPlayed) {
            // Scales from full to half size around the button's centre; with REVERSE and a repeat
            // count of 3 it plays four 800 ms legs (shrink, grow, shrink, grow), about 3.2 s, and
            // ends at full size.
            ScaleAnimation animation = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(800);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(3);
            centerButton.startAnimation(animation);
        }
        // Set outside the if, so every later call does nothing.
        animationPlayed = true;
    }

    public void init() {
        initWithTab(0);
    }

    public void initWithTab(int tabIndex) {
        navBar.setMode(BottomNavigationBar.MODE_FIXED);
        navBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        navBar.setBarBackgroundColor(ColorRes.cm_color_ffffff);

        tabManager = new TabManager();
        tabManager.setupTabs(navBar);

        navBar.initialise();
        navBar.setTabSelectedListener(new TabSelectionListener(this));

        // If tabIndex is out of range, getFragment returns null and nothing is shown, but
        // currentIndex still records tabIndex.
        showFragment(tabIndex);
        currentIndex = tabIndex;
    }

    public void selectTab(int index) {
        // Must be set before the bar call. TabSelectionListener.onTabSelected reads it and then clears it.
        skipTabReport = true;
        navBar.selectTab(index);
    }

    public void showFragment(int index) {
        Fragment f = tabManager.getFragment(index);

        // Reselecting the shown fragment, or an index outside the tab list, returns early and
        // leaves currentFragment unchanged.
        if (f == null || f == currentFragment) {
            Log.e("", "### target = " + f + ", current fragment : " + currentFragment);
            return;
        }

        FragmentTransaction supportTransaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            supportTransaction.hide(currentFragment);
        }
        // A fragment never added goes into the container; one added before was only hidden, so it
        // is shown again instead of being added twice.
        if (!f.isAdded()) {
            supportTransaction.add(ViewIds.fragments_container, f);
            supportTransaction.commit();
        } else {
            supportTransaction.show(f);
            supportTransaction.commit();
            // A HomeFragment shown again gets no fresh add, so its current FeedFragment is asked
            // to load if it needs to.
            if (f != null && f instanceof HomeFragment) {
                HomeFragment homeFragment = (HomeFragment) f;
                Fragment contentFragment = homeFragment.getCurrentFragment();
                if (contentFragment != null && contentFragment instanceof FeedFragment) {
                    ((FeedFragment) contentFragment).loadIfNeeded();
                }
            }
        }
        currentFragment = f;
    }
}
