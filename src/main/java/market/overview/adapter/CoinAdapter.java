/*
 * Adapter for Stock rows: each row is inflated from coin_list_item and bound by CoinViewHolder,
 * and BaseListAdapter keeps the item list.
 */
package market.overview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.adapter.BaseListAdapter;
import app.resource.drawable.CalendarLayoutResources;
import market.overview.holder.CoinViewHolder;
import app.model.Stock;

public class CoinAdapter extends BaseListAdapter<Stock, CoinViewHolder> {

    @Override
    public CoinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, and attachToRoot is false so that the RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(CalendarLayoutResources.coin_list_item, parent, false);
        return new CoinViewHolder(view);
    }
}
