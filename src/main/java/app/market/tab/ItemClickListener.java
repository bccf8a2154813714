package app.market.tab;

import app.model.CoinInfo;
import app.model.Stock;
import app.util.click.OnItemClickListener;
import com.briviria.android.ui.main.market.tab.detail.MarketDetailActivity;

class ItemClickListener implements OnItemClickListener<CoinInfo> {
    final CoinListTabFragment fragment;

    ItemClickListener(CoinListTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(CoinInfo model, int position) {
        Stock stock = new Stock();
        // The detail screen always gets market CMAGG; the coin's symbol goes into industry and its
        // quote currency (target) into area.
        stock.market = "CMAGG";
        stock.industry = model.symbol;
        stock.area = model.target;
        MarketDetailActivity.start(this.fragment.getActivity(), stock);
    }
}
