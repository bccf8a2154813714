/*
 * Supplies the alert tab, the fifth bar item; TabItem.getFragment calls createFragment once and
 * keeps the RemindFragment it returns.
 */
package app.main.tabs;

import android.support.v4.app.Fragment;

import app.remind.ui.RemindFragment;

class AlertTabItem extends TabItem {
    final TabManager host;

    AlertTabItem(TabManager host, int iconRes, int titleRes) {
        super(iconRes, titleRes);
        this.host = host;
    }

    @Override
    protected Fragment createFragment() {
        return RemindFragment.tryLazyLoad();
    }
}
