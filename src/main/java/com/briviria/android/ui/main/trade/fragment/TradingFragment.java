/*
 * Paged list of trades backed by PagedTradePresenter and an endless RecyclerView. initViews
 * registers on the EventBus, builds a multi-type adapter, wires pull-to-refresh and load-more
 * listeners, then loads the first page. showTrades replaces the list with a first page,
 * appendTrades adds later pages, and both stop the spinner and load-more footer and then decide
 * whether more pages may be requested.
 */
package com.briviria.android.ui.main.trade.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.model.BaseItem;
import app.model.Section;
import app.model.SectionList;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ViewIds;
import app.util2.CollectionUtils;
import app.common.adapter.MultiTypeAdapter;
import base.BaseFragment;
import de.greenrobot.event.EventBus;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.aspsine.irecyclerview.footer.DefaultFooterView;
import com.briviria.android.ui.main.trade.category.adapter.vh.TradingHeaderViewHolder;
import com.briviria.android.ui.main.trade.category.adapter.vh.TransactionWithAvatarViewHolder;
import com.briviria.android.ui.main.trade.event.RefreshTradesEvent;
import com.briviria.android.ui.main.trade.presenter.PagedTradePresenter;
import com.briviria.android.ui.main.trade.view.TradesView;

import java.util.ArrayList;
import java.util.List;

public class TradingFragment extends BaseFragment implements TradesView {
    private SwipeRefreshLayout refreshLayout;
    private EndlessRecyclerView recyclerView;
    private MultiTypeAdapter<BaseItem, ?> adapter;

    /**
     * Package-private so the refresh and load-more listeners can call the presenter directly.
     */
    PagedTradePresenter presenter;

    public static TradingFragment newInstance() {
        return new TradingFragment();
    }

    /**
     * An empty or missing stock list is taken as the end of paging and disables load-more; a null
     * section leaves the current setting unchanged.
     */
    private void updateLoadMore(Section section){
        if (null != section) {
            if (null == section.stocks || section.stocks.size() == 0){
                // 最后一页了
                recyclerView.setLoadMoreEnabled(false);
            } else {
                recyclerView.setLoadMoreEnabled(true);
            }
        }
    }

    @Override
    public void appendTrades(Section section) {
        refreshLayout.setRefreshing(false);

        recyclerView.loadMoreComplete();

        // Only stocks are appended for later pages; section items are not added here.
        if (null != section && CollectionUtils.isNotEmpty(section.stocks)){
            List<BaseItem> items = new ArrayList<>();
            items.addAll(section.stocks);
            adapter.appendItems(items);
        }


        updateLoadMore(section);
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.fragment_trading_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(null != presenter){
            presenter.detach();
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        // 监听事件的订阅者
        EventBus.getDefault().register(this);

        refreshLayout = (SwipeRefreshLayout) findView(ViewIds.swipe_refresh_layout);
        // The spinner is turned on before loadFirstPage at the end of this method, so the
        // RefreshTradesEvent handler ignores events until showTrades turns it off.
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener(new TradingRefreshListener(this));

        recyclerView = (EndlessRecyclerView) findView(ViewIds.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter<>();
        // View type 1 maps to the header layout and holder, type 2 to the avatar transaction row.
        adapter.register(1,
                CalendarLayoutResources.trade_header_item_layout, TradingHeaderViewHolder.class);
        adapter.register(2,
                CalendarLayoutResources.transaction_avatar_item_layout, TransactionWithAvatarViewHolder.class);
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadMoreFooterView(new DefaultFooterView(getContext()));
        recyclerView.setOnLoadMoreListener(new TradingLoadMoreListener(this));

        adapter.setItemClickListener(new TradingItemClickListener(this));


        presenter = new PagedTradePresenter();
        presenter.attach(this.getContext(), this);
        presenter.loadFirstPage();
    }

    @Override
    public void showTrades(Section section) {
        refreshLayout.setRefreshing(false);
        recyclerView.loadMoreComplete();
        // The list is cleared only when the new section has content, so an empty response keeps
        // the old rows. Items are wrapped into one SectionList placed before the stocks, so 3
        // items and 10 stocks give 11 adapter entries.
        if(section!=null&&(CollectionUtils.isNotEmpty(section.items)||CollectionUtils.isNotEmpty(section.stocks))){
            adapter.clearItems();
            List<BaseItem> items = new ArrayList<>();

            if (CollectionUtils.isNotEmpty(section.items)){
                items.add(new SectionList(section.items));
            }

            if (CollectionUtils.isNotEmpty(section.stocks)) {
                items.addAll(section.stocks);
            }

            adapter.appendItems(items);
        }

        updateLoadMore(section);
    }

    public void onEventMainThread(RefreshTradesEvent event) {
        // Ignored while the swipe indicator is showing or recyclerView.isLoadingMore() is true.
        if(!refreshLayout.isRefreshing() && !recyclerView.isLoadingMore()){
            // Setting the spinner here also blocks further events until the first page arrives.
            refreshLayout.setRefreshing(true);
            presenter.loadFirstPage();
        }
    }


}
