/*
 * Shows the first three entries of data.items in a list. The icon is the rise icon for rankType 0
 * and the fall icon for any other value.
 */
package app.dashboard.cards;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.market.trending.adapter.RiseFallAdapter;
import app.model.GroupData;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;

/** Rise list (rankType 0) or fall list (rankType 1) of coins. */
public class RankCard extends DashboardCard<GroupData> {
    public int rankType;
    protected RecyclerView list;
    protected RiseFallAdapter adapter = new RiseFallAdapter();

    public static android.support.v4.app.Fragment newInstance(int rankType, GroupData data) {
        RankCard card = new RankCard();
        card.rankType = rankType;
        card.data = data;
        return card;
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.card_rank_layout;
    }

    @Override
    protected void bindData() {
        if (iconView != null) {
            iconView.setImageResource(rankType == 0 ? DrawableRes.icon_rise : DrawableRes.icon_fall);
        }
        trimToThree();
        setupList();
        adapter.appendItems(data.items);
    }

    /** The home card shows three coins. */
    protected void trimToThree() {
        if (data.items != null && data.items.size() > 3) {
            // Replaces data.items with a subList view of the first three. This trims the shared
            // data object itself, so a later bind also finds at most three.
            data.items = data.items.subList(0, 3);
        }
    }

    protected void setupList() {
        // bindData trims before setting up the list and adding items, so the adapter receives at
        // most three items.
        list = findView(ViewIds.rv_rise_fall);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }
}
