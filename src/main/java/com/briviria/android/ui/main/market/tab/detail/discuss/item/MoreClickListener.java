/*
 * Opens the cancel/delete action sheet when a row's delete icon is tapped, an icon that only the
 * discussion's author sees.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.item;

import android.view.View;

class MoreClickListener implements View.OnClickListener {
    final CommentDetailViewHolder holder;

    MoreClickListener(CommentDetailViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.showActionSheet();
    }
}
