package app.market.tab;

import de.greenrobot.event.EventBus;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import app.board.flag.FlagState;
import app.board.presenter.PagedPresenter;
import app.board.view.ValueView;
import app.model.CoinInfo;
import app.model.Stock;
import app.resource.drawable.StringRes;
import app.util2.CollectionUtils;
import market.overview.adapter.TypedCoinAdapter;

import java.util.List;
import java.util.Map;

/**
 * Coin list sorted by the given key; the visible rows are refreshed periodically.
 */
public class CoinListTabFragment extends CoinListFragment implements ValueView<CoinInfo> {

    /**
     * Package-visible so that ListRefreshListener can call loadPage on it.
     */
    PagedPresenter presenter;

    private TypedCoinAdapter adapter;
    private String sortKey;

    /**
     * Builds a comma-separated key list, with each key formed as exchangeName/symbol/target, for
     * the rows currently on screen. For example, rows A/BTC/USD and B/ETH/USD give
     * "A/BTC/USD,B/ETH/USD". The layout manager reports -1 when nothing is laid out, and Math.max
     * clamps that to row 0.
     */
    private String visibleItemKeys() {
        int firstVisiblePos = Math.max(layoutManager.findFirstVisibleItemPosition(), 0);
        int lastVisiblePos = Math.max(layoutManager.findLastVisibleItemPosition(), 0);
        StringBuilder builder = new StringBuilder();
        for (int i = firstVisiblePos; i <= lastVisiblePos; i++) {
            CoinInfo coinInfo = adapter.getItem(i);
            if (coinInfo != null) {
                builder.append(coinInfo.exchangeName).append("/")
                        .append(coinInfo.symbol).append("/")
                        .append(coinInfo.target);
                if (i != lastVisiblePos) {
                    builder.append(",");
                }
            }
        }

        return builder.toString();
    }

    /**
     * Only "price_fall_ratio" (ignoring case) gives order 1. Every other key gives 0.
     */
    final int sortOrder() {
        return "price_fall_ratio".equalsIgnoreCase(sortKey) ? 1 : 0;
    }

    /**
     * Both ratio keys sort on the same field, change_pct_24_hour, and sortOrder tells them apart.
     * Any other key is sent unchanged.
     */
    final String sortField() {
        String finalSort = sortKey;
        if ("price_rise_ratio".equalsIgnoreCase(sortKey)
                || "price_fall_ratio".equalsIgnoreCase(sortKey)) {
            finalSort = "change_pct_24_hour";
        }

        return finalSort;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
        // Matches the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MarketTrendingFragment posts this with checked = hidden, so hiding the parent stops the
     * ticks and showing it again restarts them.
     */
    public void onEventMainThread(FlagState model) {
        autoRefresh = !model.checked;
        if (autoRefresh) {
            scheduleRefresh();
        } else {
            cancelRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // The refresh loop is resumed only when rows are already loaded, because with nothing
            // on screen the keys would be empty.
            if (CollectionUtils.isNotEmpty(adapter.getItems())) {
                scheduleRefresh();
            }
        }
    }

    @Override
    public boolean needsInitialLoad(boolean isVisibleToUser) {
        // This is false while the adapter is still null, that is before initViews, so an early
        // visibility hint does not load.
        boolean isEmpty = adapter != null && adapter.getItemCount() == 0;
        return isVisibleToUser && isEmpty;
    }

    @Override
    public void tryLazyLoad() {
        String visibleItemKeys = visibleItemKeys();
        // With no visible rows the key string is empty, so no request is sent.
        if (!TextUtils.isEmpty(visibleItemKeys)) {
            presenter.loadData(visibleItemKeys);
        }
    }

    @Override
    public void appendItems(List<CoinInfo> items) {
        refreshLayout.setRefreshing(false);
        if (CollectionUtils.isNotEmpty(items)) {
            // A non-empty page replaces all rows rather than adding to them. An empty or null page
            // stops the spinner and keeps the current rows.
            adapter.clearItems();
            adapter.appendItems(items);
            scheduleRefresh();
        }
    }

    @Override
    public void setItems(List<CoinInfo> items) {

    }

    @Override
    public void fetchData() {
        refreshLayout.setRefreshing(true);
        // The first page is requested with the mapped sort field and order. The result comes back
        // through appendItems.
        presenter.loadPage(sortField(), sortOrder());
    }

    public void initPresenter() {
        presenter = new PagedPresenter();
        presenter.attach(getContext(), this);
    }

    @Override
    public void showValues(Map<String, Stock> values) {
        // The visible range is computed the same way as in visibleItemKeys, so the keys built here
        // match the keys that were requested.
        int firstVisiblePos = Math.max(layoutManager.findFirstVisibleItemPosition(), 0);
        int lastVisiblePos = Math.max(layoutManager.findLastVisibleItemPosition(), 0);

        for (int i = firstVisiblePos; i <= lastVisiblePos; i++) {
            CoinInfo coinInfo = adapter.getItem(i);
            if (coinInfo != null) {
                String stockKey = coinInfo.exchangeName + "/"
                        + coinInfo.symbol + "/"
                        + coinInfo.target;

                // Updates each matching row in place. The received volume goes to changePct24Hour,
                // price goes to price, and change goes to localPrice.
                if (values.containsKey(stockKey)) {
                    Stock stock = values.get(stockKey);
                    if (stock != null) {
                        coinInfo.changePct24Hour = stock.volume;
                        coinInfo.price = stock.price;
                        coinInfo.localPrice = stock.change;
                    }
                }
            } else {
                // A null row ends the pass immediately, without notifying the adapter.
                return;
            }
        }

        adapter.notifyDataSetChanged();
    }

    public static Fragment newInstance(String sortBy) {
        CoinListTabFragment fragment = new CoinListTabFragment();
        // The sort key is stored directly on the instance and is read later by initViews and the
        // sort helpers.
        fragment.sortKey = sortBy;

        return fragment;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        EventBus.getDefault().register(this);
        // Only the 24-hour volume list sets a title here. Other keys keep the layout's default
        // text.
        if ("volume_24_hour_to".equalsIgnoreCase(sortKey)) {
            titleView.setText(StringRes.coin_trade_24);
        }

        // The adapter is created before the presenter, so results that arrive through appendItems
        // or showValues find it ready.
        adapter = new TypedCoinAdapter(sortKey);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new ListRefreshListener(this));
        adapter.setItemClickListener(new ItemClickListener(this));

        initPresenter();
    }
}
