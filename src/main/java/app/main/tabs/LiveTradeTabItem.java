/*
 * Supplies the centre bar tab at index 2, building one TradeFragment through TabItem.getFragment;
 * TabSelectionListener hides the centre button while it is selected.
 */
package app.main.tabs;

import android.support.v4.app.Fragment;

import com.briviria.android.ui.main.trade.TradeFragment;

class LiveTradeTabItem extends TabItem {
    final TabManager host;

    LiveTradeTabItem(TabManager host, int iconRes, int titleRes) {
        super(iconRes, titleRes);
        this.host = host;
    }

    @Override
    protected Fragment createFragment() {
        return TradeFragment.newInstance();
    }
}
