/*
 * Builds the five tab items in bar order, adds them to a BottomNavigationBar, and keeps an
 * index-to-title map that is used for analytics. Each item's position in the list is the bar index
 * that MainTabController and TabSelectionListener work with, so the order here decides which
 * fragment each index, including the centre index 2, shows.
 */
package app.main.tabs;

import android.support.v4.app.Fragment;
import android.util.SparseArray;

import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import java.util.ArrayList;
import java.util.List;

class TabManager {
    private final List<TabItem> tabs = new ArrayList<>();
    private SparseArray<String> titles = new SparseArray<>();

    void setupTabs(BottomNavigationBar bar) {
        // Keeps the list from growing if setupTabs runs again; it also drops the fragments cached
        // by the old items.
        tabs.clear();

        TabItem item1 = new MarketTabItem(this, DrawableRes.icon_trend_selected, StringRes.cm_market_tab);
        item1.setInactiveIconResource(DrawableRes.icon_trend_normal);
        tabs.add(item1);

        TabItem item2 = new NewsTabItem(this, DrawableRes.message_selected, StringRes.cm_category_news_text);
        item2.setInactiveIconResource(DrawableRes.message);
        tabs.add(item2);

        TabItem item3 = new LiveTradeTabItem(this, DrawableRes.icon_livetrade_selected, StringRes.live_trade);
        // The centre tab has no normal icon; the separate centre ImageView is visible in its place
        // while any other tab is selected.
        item3.setInactiveIconResource(DrawableRes.empty_drawable);
        tabs.add(item3);

        TabItem item4 = new DashboardTabItem(this, DrawableRes.icon_dashboard_selected, StringRes.analyse_board);
        item4.setInactiveIconResource(DrawableRes.icon_dashboard_normal);
        tabs.add(item4);

        TabItem item5 = new AlertTabItem(this, DrawableRes.icon_remind_selected, StringRes.remind);
        item5.setInactiveIconResource(DrawableRes.icon_remind_nornal);
        tabs.add(item5);

        for (TabItem tab : tabs) {
            bar.addItem(tab);
        }

        // These titles must follow the item order above; index 2 is the centre live trade tab.
        titles.put(0, "market");
        titles.put(1, "news");
        titles.put(2, "live trade");
        titles.put(3, "dashboard");
        titles.put(4, "alert");
    }

    public String getTitle(int index) {
        // An unknown index yields an empty string rather than null, so the analytics params always
        // get a string.
        return titles.get(index, "");
    }

    Fragment getFragment(int pos) {
        // An out-of-range position returns null, which showFragment treats as nothing to show.
        if (pos >= 0 && pos < tabs.size()) {
            return tabs.get(pos).getFragment();
        } else {
            return null;
        }
    }
}
