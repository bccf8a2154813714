/*
 * Shows the first three entries of data.stocks in a list with the favourite icon. The adapter is
 * made through createAdapter on each bind.
 */
package app.dashboard.cards;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.market.trending.adapter.FavoriteAdapter;
import app.model.StockSection;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;

/** Favourites board: the most-followed coins with their price change. */
public class RiseFallCard extends DashboardCard<StockSection> {
    protected RecyclerView list;
    protected FavoriteAdapter adapter;

    public static android.support.v4.app.Fragment newInstance(StockSection data) {
        RiseFallCard card = new RiseFallCard();
        card.data = data;
        return card;
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.card_favorite_layout;
    }

    /**
     * Hook for subclasses to supply another FavoriteAdapter. The adapter field stays null until
     * bindData calls this.
     */
    protected FavoriteAdapter createAdapter() {
        return new FavoriteAdapter();
    }

    @Override
    protected void bindData() {
        if (iconView != null) {
            iconView.setImageResource(DrawableRes.icon_favorite);
        }
        trimToThree();
        adapter = createAdapter();
        list = findView(ViewIds.rv_rise_fall);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        adapter.appendItems(data.stocks);
    }

    /** The home card shows three coins. */
    protected void trimToThree() {
        if (data.stocks != null && data.stocks.size() > 3) {
            // subList is a view backed by the old list. Assigning it back trims the shared data
            // for later binds as well.
            data.stocks = data.stocks.subList(0, 3);
        }
    }
}
