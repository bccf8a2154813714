/*
 * List adapter for discussion items. Every row, whatever its view type, is inflated from the same
 * discussion item layout and wrapped in a CommentViewHolder.
 */
package com.briviria.android.ui.main.market.tab.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.CategoryItem;
import app.resource.drawable.CalendarLayoutResources;
import app.ui.adapter.BaseListAdapter;

import com.briviria.android.ui.main.market.tab.detail.discuss.item.CommentViewHolder;

public class DiscussListAdapter extends BaseListAdapter<CategoryItem, CommentViewHolder> {


    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params. attachToRoot is false because the
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(CalendarLayoutResources.discuss_item_layout, parent, false);
        return new CommentViewHolder(view);
    }

}
