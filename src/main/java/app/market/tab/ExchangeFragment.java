/*
 * Shows a pull-to-refresh, paged list of Stock rows and keeps the prices of the rows on screen up
 * to date. initViews builds the adapter, wires the refresh, load-more and click listeners,
 * registers with EventBus and creates a RecordPresenter, which starts loading the recent list
 * right away. Full lists arrive through appendItems, which replaces the contents, and further
 * pages through setItems, which adds to them. tryLazyLoad sends the keys of the visible rows to
 * the presenter, and showValues copies the returned prices back onto those rows. EventBus events
 * and every resume after the first reload the list, and onDestroy unregisters and detaches.
 */
package app.market.tab;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.aspsine.irecyclerview.footer.DefaultFooterView;

import app.util2.CollectionUtils;
import app.event.model.EventHelper;
import app.resource.drawable.StringRes;
import app.market.model.EmptyHolder;
import market.overview.adapter.CoinAdapter;
import app.board.flag.PlaceholderModel;
import app.board.flag.FlagState;
import app.board.presenter.RecordPresenter;
import app.board.view.ValueView;
import app.market.recycler.LoadMoreHelper;
import app.model.Stock;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

/**
 * 交易所
 */
public class ExchangeFragment extends CoinListFragment implements ValueView<Stock> {
    /**
     * Lets the first onResume skip a reload, because initPresenter has already started one during
     * initViews.
     */
    private boolean firstResume = true;
    /**
     * Makes sure only the first appendItems call can post a PlaceholderModel.
     */
    private boolean firstLoad = true;

    public static Fragment newInstance() {
        return new ExchangeFragment();
    }

    @Override
    public boolean needsInitialLoad(boolean isVisibleToUser) {
        // Loading is allowed only once initViews has created the adapter and the page is visible.
        return isVisibleToUser && adapter != null;
    }

    /**
     * Builds a comma-separated list of "market/industry/area" keys for the visible rows, e.g. rows
     * A/B/C and D/E/F give "A/B/C,D/E/F". showValues looks rows up with the same key format, so
     * the two must stay in sync.
     */
    private String buildVisibleCoinIds() {
        StringBuilder coinIds = new StringBuilder();
        // The layout manager returns -1 when nothing is laid out, and clamping that to 0 keeps the
        // loop from reading index -1; null items are skipped.
        int firstVisible = Math.max(layoutManager.findFirstVisibleItemPosition(), 0);
        int lastVisible = Math.max(layoutManager.findLastVisibleItemPosition(), 0);

        for (int i = firstVisible; i <= lastVisible; i++) {
            Stock stock = adapter.getItem(i);
            if (stock == null) {
                continue;
            }
            if (coinIds.length() > 0) {
                coinIds.append(",");
            }
            coinIds.append(stock.market).append("/").append(stock.industry).append("/").append(stock.area);
        }
        return coinIds.toString();
    }

    @Override
    public void tryLazyLoad() {
        String coinIds = buildVisibleCoinIds();
        // The presenter is called only when at least one visible row produced a key.
        if (!TextUtils.isEmpty(coinIds)) {
            presenter.loadData(coinIds);
        }
    }

    @Override
    public void fetchData() {
        refreshLayout.setRefreshing(true);
        presenter.loadRecent();
    }

    /**
     * Stays null until initViews runs, which is the case needsInitialLoad guards against.
     */
    CoinAdapter adapter;

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Registration is needed for the onEventMainThread handlers below to receive events, and
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        titleView.setText(StringRes.coin_exchange);
        adapter = new CoinAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadMoreFooterView(new DefaultFooterView(getContext()));
        refreshLayout.setOnRefreshListener(new AdapterRefreshListener(this));
        recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));
        refreshLayout.setRefreshing(true);
        adapter.setItemClickListener(new DetailClickListener(this));
        // Runs last so that the adapter and listeners are in place before the presenter's first
        // load can deliver results.
        initPresenter();
    }

    @Override
    public void appendItems(List<Stock> stocks) {
        refreshLayout.setRefreshing(false);
        recyclerView.loadMoreComplete();
        if (CollectionUtils.isNotEmpty(stocks)) {
            adapter.clearItems();
            adapter.appendItems(stocks);
            emptyView.setVisibility(View.GONE);
            scheduleRefresh();
        } else {
            adapter.clearItems();
            emptyView.setVisibility(View.VISIBLE);
        }
        // Uses the same value 15 as setItems, so the two must be kept consistent.
        LoadMoreHelper.updateLoadMore(recyclerView, stocks, 15);

        // The placeholder event goes out only when the very first load comes back empty, because
        // firstLoad is cleared after every call.
        if (firstLoad) {
            if (CollectionUtils.isEmpty(stocks)) {
                EventBus.getDefault().post(new PlaceholderModel());
            }
        }

        firstLoad = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else {
            fetchData();
        }
    }

    /**
     * Created in initPresenter, so onDestroy checks it for null before detaching.
     */
    RecordPresenter presenter;

    private void initPresenter() {
        presenter = new RecordPresenter();
        presenter.attach(getContext(), this);
        presenter.loadRecent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detach();
        }
    }

    /**
     * Any EmptyHolder event reloads the list.
     */
    public void onEventMainThread(EmptyHolder emptyHolder) {
        fetchData();
    }

    /**
     * Any EventHelper event reloads the list.
     */
    public void onEventMainThread(EventHelper eventHelper) {
        fetchData();
    }

    /**
     * When the flag is checked, the scheduled refresh is cancelled and autoRefresh is turned off.
     * When it is unchecked, the list reloads and autoRefresh is turned back on.
     */
    public void onEventMainThread(FlagState toggleState) {
        if (!toggleState.checked) {
            fetchData();
        } else {
            cancelRefresh();
        }
        this.autoRefresh = !toggleState.checked;
    }

    @Override
    public void setItems(List<Stock> records) {
        refreshLayout.setRefreshing(false);
        recyclerView.loadMoreComplete();
        if (CollectionUtils.isNotEmpty(records)) {
            adapter.appendItems(records);
        }
        LoadMoreHelper.updateLoadMore(recyclerView, records, 15);
    }

    @Override
    public void showValues(Map<String, Stock> priceMap) {
        int firstVisible = Math.max(layoutManager.findFirstVisibleItemPosition(), 0);
        int lastVisible = Math.max(layoutManager.findLastVisibleItemPosition(), 0);

        for (int i = firstVisible; i <= lastVisible; i++) {
            Stock stock = adapter.getItem(i);
            if (stock == null) {
                continue;
            }
            String symbol = stock.market + "/" + stock.industry + "/" + stock.area;
            if (priceMap.containsKey(symbol)) {
                Stock item = priceMap.get(symbol);
                if (item != null) {
                    stock.volume = item.volume;
                    stock.price = item.price;
                    stock.change = item.change;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
