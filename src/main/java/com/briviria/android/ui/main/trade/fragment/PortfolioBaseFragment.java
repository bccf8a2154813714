/*
 * Screen that loads a user's portfolio through TradePresenter and renders it with a view helper
 * chosen from the returned data. initViews registers on the EventBus, wires the swipe-to-refresh
 * layout and then creates the presenter, which triggers the first load; several bus events and a
 * pull gesture all funnel into refresh. Results come back through the PortfolioView callbacks:
 * showPortfolio swaps the view helper, showTransactions feeds it, and showAccount finishes an
 * exchange removal started by the confirm dialog. onDestroy detaches the presenter and unregisters
 * from the bus.
 */
package com.briviria.android.ui.main.trade.fragment;

import android.app.AlertDialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.event.model.EventHelper;
import app.model.BaseItem;
import app.model.MediaInfo;
import app.model.NewsFeed;
import app.model.StockDetail;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.util2.CollectionUtils;
import base.BaseFragment;
import de.greenrobot.event.EventBus;

import com.briviria.android.ui.main.dialog.LoadingDialog;
import com.briviria.android.ui.main.trade.event.ExchangeRemoveEvent;
import com.briviria.android.ui.main.trade.event.RefreshEvent;
import com.briviria.android.ui.main.trade.event.SyncEvent;
import com.briviria.android.ui.main.trade.portfolio.BasePortfolioView;
import com.briviria.android.ui.main.trade.portfolio.PortfolioBindView;
import com.briviria.android.ui.main.trade.portfolio.PortfolioUnbindView;
import com.briviria.android.ui.main.trade.presenter.TradePresenter;
import com.briviria.android.ui.main.trade.view.PortfolioView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 资产
 */
public class PortfolioBaseFragment extends BaseFragment implements PortfolioView {
    private SwipeRefreshLayout refreshLayout;
    /**
     * Current view helper; it is replaced on each showPortfolio that has content, and the previous
     * one is hidden first.
     */
    private BasePortfolioView adapter;
    /**
     * Last non-null portfolio received, kept so getCoinSet can look up section tags.
     */
    private NewsFeed data;
    /**
     * Protected so the same-package dialog listener and subclasses can reach it.
     */
    protected TradePresenter presenter;

    public static PortfolioBaseFragment newInstance() {
        return new PortfolioBaseFragment();
    }

    private void initPresenter() {
        presenter = new TradePresenter();
        presenter.attach(getContext(), this);

        refresh();
    }

    /**
     * Null until initPresenter runs, so events or pulls that arrive before initViews finishes are
     * ignored; refreshLayout is assigned before initPresenter, so the spinner call cannot hit a
     * null layout.
     */
    final void refresh() {
        if (null != presenter) {
            refreshLayout.setRefreshing(true);
            presenter.loadPortfolio(getUserId());
        }
    }

    /**
     * The base fragment loads with a null user id; subclasses return a specific user.
     */
    protected String getUserId() {
        return null;
    }

    /**
     * Used only when the portfolio has stories; subclasses swap in a different bound view.
     */
    protected BasePortfolioView createAdapter(NewsFeed data){
        return new PortfolioBindView(rootView, presenter, data.sections);
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.fragment_portfolio_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.detach();
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks for confirmation before any request; only the positive button leads to a presenter
     * call.
     */
    public void onEventMainThread(ExchangeRemoveEvent event) {
        new AlertDialog.Builder(getContext())
                .setMessage(StringRes.confirm_delete_connection)
                .setNegativeButton(StringRes.cancel, new DismissDialogListener(this))
                .setPositiveButton(StringRes.confirm, new DeleteConfirmListener(this, event))
                .create()
                .show();
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        // 监听事件的订阅者
        EventBus.getDefault().register(this);

        refreshLayout = (SwipeRefreshLayout) findView(ViewIds.swipe_refresh_layout);
        refreshLayout.setOnRefreshListener(new PortfolioRefreshListener(this));
        initPresenter();
    }

    /**
     * Returns the tags of the first section whose name matches the catalogue, ignoring case, for
     * example "BTC" matches a section named "btc"; it returns null for an empty catalogue, no data
     * yet, no sections, or no match.
     */
    @Override
    public Set<String> getCoinSet(String catalogue) {
        if (!TextUtils.isEmpty(catalogue) && data != null && !CollectionUtils.isEmpty(data.sections)) {
            for (int i = 0; i < (data.sections.size()); i++) {
                if (data.sections.get(i).name.equalsIgnoreCase(catalogue)) {
                    return data.sections.get(i).tags;
                }
            }
        }
        return null;
    }

    @Override
    public void showPortfolio(NewsFeed data) {
        // The spinner is stopped even for a null result, which otherwise leaves the screen
        // unchanged.
        refreshLayout.setRefreshing(false);
        if (data == null) {
            return;
        }

        this.data = data;

        if (null != adapter) {
            adapter.hide();
        }

        // Stories take priority: with stories the bound helper gets them, otherwise sections alone
        // go to the unbound helper; with neither, the old helper stays hidden and no new one is
        // made.
        if (CollectionUtils.isNotEmpty(data.stories)) {
            this.adapter = createAdapter(data);
            adapter.bind(data.stories);
        } else if (CollectionUtils.isNotEmpty(data.sections)) {
            this.adapter = new PortfolioUnbindView(rootView);
            adapter.bind(data.sections);
        }
    }

    /**
     * EventBus subcriber
     */
    public void onEventMainThread(SyncEvent event) {
        refresh();
    }



    public void onEventMainThread(EventHelper event) {
        refresh();
    }

    public void onEventMainThread(RefreshEvent event) {
        refresh();

        // 用户重新请求持仓
        AnalyticsLogger.getInstance().logEvent("my_portfolio_holdings_request");
    }




    /**
     * Transactions are only shown when the current helper is the bound kind; a null list is passed
     * on as an empty one.
     */
    @Override
    public void showTransactions(String transId, List<StockDetail> transactions) {
        if (null != adapter && adapter instanceof PortfolioBindView) {
            List<BaseItem> items = new ArrayList<>();

            if (CollectionUtils.isNotEmpty(transactions)) {
                items.addAll(transactions);
            }
            ((PortfolioBindView)adapter).addTransactions(transId, items);
        }
    }

    @Override
    public void showAccount(MediaInfo mediaInfo) {
        // The loading indicator from the confirm dialog is dismissed whether or not an account
        // came back; only a non-null result is logged and triggers a portfolio reload.
        LoadingDialog.dismissLoading();
        if (null != mediaInfo) {
            // 解除交易所的连接
            AnalyticsLogger.getInstance().logEvent("exchange_connect_delete");

            refresh();
        }
    }

}
