/*
 * Adapter for the discussion list: every row, whatever the view type, is inflated from
 * market_comment_item and bound by a CommentDetailViewHolder, which fits the CommentViewHolder
 * type parameter as a subclass.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.CategoryItem;
import app.resource.drawable.CalendarLayoutResources;
import app.ui.adapter.BaseListAdapter;

import com.briviria.android.ui.main.market.tab.detail.discuss.item.CommentDetailViewHolder;
import com.briviria.android.ui.main.market.tab.detail.discuss.item.CommentViewHolder;

public class CommentAdapter extends BaseListAdapter<CategoryItem, CommentViewHolder> {
    /**
     * The industry/area label that DiscussFragment sets before the adapter is attached to the
     * list.
     */
    private String pairs;

    public void setPairs(String pairs) {
        this.pairs = pairs;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(CalendarLayoutResources.market_comment_item, viewGroup, false);
        return new CommentDetailViewHolder(itemView);
    }
}
