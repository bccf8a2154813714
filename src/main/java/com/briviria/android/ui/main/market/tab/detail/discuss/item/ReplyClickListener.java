/*
 * Posts a CoinDataBox wrapping the holder's current discussion to the default EventBus when reply
 * is tapped; a subscriber elsewhere handles it, and nothing here opens a screen.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.item;

import de.greenrobot.event.EventBus;

import android.view.View;

import app.market.model.CoinDataBox;

class ReplyClickListener implements View.OnClickListener {
    final CommentDetailViewHolder holder;

    ReplyClickListener(CommentDetailViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CoinDataBox(holder.discussion));
    }
}
