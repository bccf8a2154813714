/*
 * A list adapter that builds a RiseFallHolder for each coin info item from the rise/fall item
 * layout.
 */
package app.market.trending.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.adapter.BaseListAdapter;
import app.resource.drawable.CalendarLayoutResources;
import app.market.trending.holder.RiseFallHolder;
import app.model.CoinInfo;

public class RiseFallAdapter extends BaseListAdapter<CoinInfo, RiseFallHolder> {

    @Override
    public RiseFallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing parent with attachToRoot false lets the layout params resolve against the list,
        // while the list adds the view itself.
        View view = inflater.inflate(CalendarLayoutResources.rise_fall_item_layout, parent, false);
        return new RiseFallHolder(view);
    }
}
