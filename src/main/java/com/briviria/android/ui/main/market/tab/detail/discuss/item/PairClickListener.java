/*
 * Toggles selection of the pair that is bound to the holder when the tap happens, once its select
 * icon is tapped.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.item;

import android.view.View;

class PairClickListener implements View.OnClickListener {
    final PairViewHolder holder;

    PairClickListener(PairViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.presenter.togglePair(holder.pair);
    }
}
