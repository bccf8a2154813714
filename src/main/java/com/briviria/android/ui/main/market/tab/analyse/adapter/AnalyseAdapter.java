/*
 * Supplies the outer list of rank groups: each row is inflated from the analyser item layout and
 * bound by an AnalyseItemHolder, while BaseListAdapter holds the items.
 */
package com.briviria.android.ui.main.market.tab.analyse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resource.drawable.CalendarLayoutResources;
import app.model.RankGroup;
import app.ui.adapter.BaseListAdapter;

import com.briviria.android.ui.main.market.tab.analyse.adapter.item.AnalyseItemHolder;

public class AnalyseAdapter extends BaseListAdapter<RankGroup, AnalyseItemHolder> {
    @Override
    public AnalyseItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With attachToRoot false, the row takes the parent's layout params but the RecyclerView
        // adds it itself.
        View contentView = LayoutInflater.from(viewGroup.getContext()).inflate(CalendarLayoutResources.analyser_item_layout, viewGroup, false);
        return new AnalyseItemHolder(contentView);
    }
}
