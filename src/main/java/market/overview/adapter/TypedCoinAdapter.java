/*
 * Adapter for CoinInfo rows that uses the same coin_list_item layout and passes its type string to
 * every TypedCoinViewHolder, where it chooses the amount shown.
 */
package market.overview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.adapter.BaseListAdapter;
import app.resource.drawable.CalendarLayoutResources;
import market.overview.holder.TypedCoinViewHolder;
import app.model.CoinInfo;

public class TypedCoinAdapter extends BaseListAdapter<CoinInfo, TypedCoinViewHolder> {
    /**
     * Passed unchanged to every holder; "volume_24_hour_to" selects 24-hour volume, and any other
     * value selects market cap.
     */
    private String type;

    public TypedCoinAdapter(String type) {
        this.type = type;
    }

    @Override
    public TypedCoinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(CalendarLayoutResources.coin_list_item, parent, false);
        return new TypedCoinViewHolder(view, type);
    }
}
