/*
 * Supplies the fourth bar tab; TabItem.getFragment calls createFragment once and caches the
 * AnalyseBoardFragment it returns for later switches.
 */
package app.main.tabs;

import android.support.v4.app.Fragment;

import app.market.tab.AnalyseBoardFragment;

class DashboardTabItem extends TabItem {
    final TabManager host;

    DashboardTabItem(TabManager host, int iconRes, int titleRes) {
        super(iconRes, titleRes);
        this.host = host;
    }

    @Override
    protected Fragment createFragment() {
        return AnalyseBoardFragment.newInstance();
    }
}
