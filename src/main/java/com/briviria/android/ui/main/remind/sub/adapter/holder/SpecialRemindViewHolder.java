/*
 * Row variant for the big-event page: after the normal bind it hides the avatar, replaces the coin
 * name with a title chosen by alert type, and reports toggles with the big-event source.
 */
package com.briviria.android.ui.main.remind.sub.adapter.holder;

import android.view.View;

import app.resource.drawable.StringRes;
import app.model.Stock;

public class SpecialRemindViewHolder extends RemindViewHolder {
    public SpecialRemindViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Any suffix other than the three checked here, contract_closeout included, gets large_blast.
     */
    private int getTitleRes(Stock item) {
        if (item.suffix.equalsIgnoreCase("price_rise"))
            return StringRes.price_rise_fall;
        else if (item.suffix.equalsIgnoreCase("trade_amount"))
            return StringRes.large_trade;
        else if (item.suffix.equalsIgnoreCase("huge_transfer"))
            return StringRes.large_transform;
        else
            return StringRes.large_blast;
    }

    @Override
    public void attachItem(Stock item, int position) {
        super.attachItem(item, position);
        avatar.setVisibility(View.GONE);
        coinName.setText(getTitleRes(item));
        coinName.setTextSize(15);
    }

    @Override
    protected void toggleAlert() {
        presenter.toggleAlert(item, true);
    }
}
