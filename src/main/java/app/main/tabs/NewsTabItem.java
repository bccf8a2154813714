package app.main.tabs;

import android.support.v4.app.Fragment;

import home.HomeFragment;

class NewsTabItem extends TabItem {
    final TabManager host;

    NewsTabItem(TabManager host, int iconRes, int titleRes) {
        super(iconRes, titleRes);
        this.host = host;
    }

    @Override
    protected Fragment createFragment() {
        // Runs only when TabItem.getFragment has no cached fragment, so later visits reuse it.
        return HomeFragment.newInstance();
    }
}
