/*
 * A list adapter that creates a FavoriteHolder for each stock, inflating the favorite item layout
 * without attaching it to the parent.
 */
package app.market.trending.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.adapter.BaseListAdapter;
import app.resource.drawable.CalendarLayoutResources;
import app.market.trending.holder.FavoriteHolder;
import app.model.Stock;

public class FavoriteAdapter extends BaseListAdapter<Stock, FavoriteHolder> {

    /**
     * This is an overridable hook, so a subclass can change the item layout and keep
     * onCreateViewHolder as it is.
     */
    protected int getLayoutId() {
        return CalendarLayoutResources.analyser_favorite_item_layout;
    }

    @Override
    public FavoriteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(getLayoutId(), parent, false);
        return new FavoriteHolder(view);
    }
}
