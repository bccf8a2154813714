/*
 * Handles taps in the cancel/delete sheet that a discussion row opens, reading the row's
 * discussion, presenter, sheet and pairs label from the holder it was built with.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.item;

import android.os.Bundle;

import app.analytics.AnalyticsLogger;

import com.briviria.android.ui.main.dialog.ActionSheetDialog;

class ActionSheetListener implements ActionSheetDialog.OnItemClickListener {

    final CommentDetailViewHolder holder;

    ActionSheetListener(CommentDetailViewHolder holder) {
        this.holder = holder;
    }

    // Item 0 is "cancel", any other item is "delete".
    @Override
    public void onItemClick(int position) {
        if (position == 0) {
            holder.actionSheet.dismiss();
        } else {
            // The delete request is sent and logged at once; the row leaves the list only when the
            // request succeeds and the resulting CoinDataHolder event reaches DiscussFragment.
            holder.likePresenter.refreshDiscussion(holder.discussion);
            Bundle params = new Bundle();
            params.putString("pairs", holder.pairs);
            params.putString("discussion_id", holder.discussion.id);
            AnalyticsLogger.getInstance().logEvent("delete_discussion", params);
        }
    }
}
