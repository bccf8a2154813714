/*
 * A list adapter that creates a TransferHolder for each quote, inflating the transfer item layout
 * without attaching it so the list can add and recycle it.
 */
package app.market.trending.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.adapter.BaseListAdapter;
import app.resource.drawable.CalendarLayoutResources;
import app.model.QuoteSection;

public class TransferAdapter extends BaseListAdapter<QuoteSection.Quote, TransferHolder> {

    @Override
    public TransferHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(CalendarLayoutResources.transfer_item_layout, parent, false);
        return new TransferHolder(view);
    }
}
