/*
 * Recycler adapter for unbound portfolio sections: each row inflates the unbind item layout and
 * wraps it in an UnBindViewHolder, while binding and item storage come from BaseListAdapter.
 */
package com.briviria.android.ui.main.trade.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.NewsFeed;
import app.resource.drawable.CalendarLayoutResources;
import app.ui.adapter.BaseListAdapter;

import com.briviria.android.ui.main.trade.category.adapter.vh.UnBindViewHolder;

public class UnBindPortfolioAdapter extends BaseListAdapter<NewsFeed.Section, UnBindViewHolder> {
    @Override
    public UnBindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters but attachToRoot is false, because the
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                CalendarLayoutResources.unbind_portfolio_item_layout, parent, false);
        return new UnBindViewHolder(view);
    }
}
