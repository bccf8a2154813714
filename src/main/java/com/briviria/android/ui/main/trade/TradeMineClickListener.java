/*
 * Click listener for the tab's avatar that opens MineActivity from the host activity of the
 * fragment it was given.
 */
package com.briviria.android.ui.main.trade;

import android.view.View;

import com.briviria.android.ui.main.mine.MineActivity;

class TradeMineClickListener implements View.OnClickListener {
    final TradeFragment fragment;

    TradeMineClickListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MineActivity.start(fragment.getActivity());
    }
}
