/*
 * Opens the market detail screen for a stock tapped in the exchange list.
 */
package app.market.tab;

import app.model.Stock;
import app.util.click.OnItemClickListener;
import com.briviria.android.ui.main.market.tab.detail.MarketDetailActivity;

class DetailClickListener implements OnItemClickListener<Stock> {
    final ExchangeFragment fragment;

    DetailClickListener(ExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Stock model, int position) {
        // The clicked Stock is passed through as it is. Its position in the list is ignored.
        MarketDetailActivity.start(this.fragment.getActivity(), model);
    }
}
