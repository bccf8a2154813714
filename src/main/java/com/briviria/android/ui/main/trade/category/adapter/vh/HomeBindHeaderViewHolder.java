/*
 * Shows the same story header as BindHeaderViewHolder, but removes the delete and public-toggle
 * controls.
 */
package com.briviria.android.ui.main.trade.category.adapter.vh;

import android.view.View;

import app.model.NewsFeed;

public class HomeBindHeaderViewHolder extends BindHeaderViewHolder {

    public HomeBindHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachItem(NewsFeed.Story binder, int position) {
        super.attachItem(binder, position);
        // Hiding runs after super on every bind, because the parent sets listeners but never
        // visibility.
        mDeleteIv.setVisibility(View.GONE);
        isPublicTv.setVisibility(View.GONE);
    }
}
