/*
 * Variant of PortfolioBindView that registers HomeBindHeaderViewHolder for the header row and
 * hides the add button after every bind.
 */
package com.briviria.android.ui.main.trade.portfolio;

import android.view.View;

import app.resource.drawable.CalendarLayoutResources;
import app.model.NewsFeed;

import com.briviria.android.ui.main.trade.category.adapter.vh.HomeBindHeaderViewHolder;
import com.briviria.android.ui.main.trade.category.adapter.vh.TransactionViewHolder;
import com.briviria.android.ui.main.trade.presenter.TradePresenter;

import java.util.List;

public class HomePortfolioBindView extends PortfolioBindView {
    @Override
    protected void initAdapter() {
        this.adapter.register(1, CalendarLayoutResources.portfolio_bind_header_layout, HomeBindHeaderViewHolder.class);
        this.adapter.register(2, CalendarLayoutResources.transaction_item_layout, TransactionViewHolder.class);
    }

    public HomePortfolioBindView(View view, TradePresenter tradePresenter, List<NewsFeed.Section> list) {
        super(view, tradePresenter, list);
    }

    @Override
    public void bind(List<NewsFeed.Story> list) {
        // super.bind attaches the add listener when the list is non-empty, so the button is hidden
        // only after that call.
        super.bind(list);
        this.addButton.setVisibility(View.GONE);
    }
}
