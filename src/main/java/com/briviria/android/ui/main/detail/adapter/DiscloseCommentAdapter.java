/*
 * Keeps the comment adapter's layout of rows but swaps the header: view type 1000 inflates the
 * disclose header layout into a disclose header holder, and every other view type, the
 * empty-comment row included, falls through to the parent adapter.
 */
package com.briviria.android.ui.main.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resource.drawable.CalendarLayoutResources;

import com.briviria.android.ui.main.detail.adapter.vh.CommentViewHolder;
import com.briviria.android.ui.main.detail.adapter.vh.DiscloseFeedHeaderViewHolder;

public class DiscloseCommentAdapter extends CommentAdapter {

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1000) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(CalendarLayoutResources.disclose_header_layout, parent, false);
            return new DiscloseFeedHeaderViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

}
