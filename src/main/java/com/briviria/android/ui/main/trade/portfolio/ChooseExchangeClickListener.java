/*
 * Opens ChooseExchangeActivity from the add button, passing the exchange sections that the owning
 * PortfolioBindView was built with.
 */
package com.briviria.android.ui.main.trade.portfolio;

import android.view.View;

import com.briviria.android.ui.main.trade.ChooseExchangeActivity;

class ChooseExchangeClickListener implements View.OnClickListener {
    final PortfolioBindView owner;

    @Override
    public void onClick(View view) {
        ChooseExchangeActivity.start(this.owner.getContext(), this.owner.exchanges);
    }

    ChooseExchangeClickListener(PortfolioBindView portfolioBindView) {
        this.owner = portfolioBindView;
    }
}
