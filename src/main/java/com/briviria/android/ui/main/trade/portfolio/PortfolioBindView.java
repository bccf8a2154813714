/*
 * Shows the bound portfolios as radio tabs above one endless transaction list, and caches
 * transactions per story title. bind inflates the layout and rebuilds the tabs. Checking a tab
 * runs PortfolioCheckListener, which calls loadTransactions, then showTransactions or
 * showConnectFailed, then selectTab. addTransactions takes fetched items keyed by title, fills the
 * cache and, for the selected tab, the list. radioIds, the tab order and the bound story list
 * share one index. The cache is never cleared, so loadTransactions skips any title already
 * fetched, even across rebinds.
 */
package com.briviria.android.ui.main.trade.portfolio;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.analytics.AnalyticsLogger;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;
import app.market.recycler.LoadMoreHelper;
import app.model.BaseItem;
import app.model.NewsFeed;
import app.common.adapter.MultiTypeAdapter;
import app.util2.CollectionUtils;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.aspsine.irecyclerview.footer.DefaultFooterView;
import com.briviria.android.ui.main.trade.category.adapter.vh.BindHeaderViewHolder;
import com.briviria.android.ui.main.trade.category.adapter.vh.TransactionViewHolder;
import com.briviria.android.ui.main.trade.presenter.TradePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PortfolioBindView extends BasePortfolioView<NewsFeed.Story> {
    protected MultiTypeAdapter<BaseItem, ?> adapter;
    protected ImageView addButton;
    private ViewStub bindStub;
    private LinearLayout bindContainer;
    private RadioGroup portfolioGroup;
    private ViewStub connectFailStub;
    private Button reconnectButton;
    private TextView deleteConnectText;
    private List<NewsFeed.Story> portfolios;
    TradePresenter requester;
    EndlessRecyclerView transactionList;
    List<NewsFeed.Section> exchanges;
    private LinearLayout connectFailContainer;
    /**
     * Generated tab ids in creation order. Index i here matches index i of the bound story list,
     * which checkTab and PortfolioCheckListener rely on.
     */
    List<Integer> radioIds = new ArrayList<>();
    private RadioButton selectedButton;
    /**
     * Grows batch by batch; an entry's size drives the load-more rule and the count sent with the
     * next request.
     */
    private Map<String, List<BaseItem>> transactionsByKey = new HashMap<>();

    public PortfolioBindView(View view, TradePresenter tradePresenter, List<NewsFeed.Section> list) {
        super(view);
        this.exchanges = list;
        this.requester = tradePresenter;
        this.adapter = new MultiTypeAdapter<>();
        // Called from the constructor so subclasses can register other holders; an override runs
        // before any subclass field is initialised.
        initAdapter();
    }

    /**
     * With no tab checked the id is View.NO_ID, the lookup returns null and the exception is
     * swallowed, so callers get null.
     */
    private String getCheckedTransactionKey() {
        try {
            return (String) ((RadioButton) findView(this.portfolioGroup.getCheckedRadioButtonId())).getTag();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps the last selected button to its position in the tab row and returns that story's title.
     * Before any selection it returns the empty string.
     */
    private String getSelectedKey() {
        String str = "";
        if (this.selectedButton != null) {
            int indexOfChild = this.portfolioGroup.indexOfChild(this.selectedButton);
            List<NewsFeed.Story> list = this.portfolios;
            if (list != null) {
                return list.get(indexOfChild).title;
            }
        }
        return str;
    }

    protected void initAdapter() {
        this.adapter.register(1, CalendarLayoutResources.portfolio_bind_header_layout, BindHeaderViewHolder.class);
        this.adapter.register(2, CalendarLayoutResources.transaction_item_layout, TransactionViewHolder.class);
    }

    /**
     * An empty list changes nothing and leaves the old tabs. Otherwise the tab with the previously
     * checked title is checked again, falling back to the first. Example: A,B with B checked,
     * rebound as C,B,A, checks index 1.
     */
    private void setupPortfolios(List<NewsFeed.Story> list) {
        if (!CollectionUtils.isEmpty(list)) {
            this.addButton.setOnClickListener(new ChooseExchangeClickListener(this));
            // Must be read before addRadioButtons removes the old buttons, or the previous choice
            // is lost.
            String checkedTransactionKey = getCheckedTransactionKey();
            addRadioButtons(list);
            // Set before checkTab so that checking fires onCheckedChanged and loads the chosen
            // story.
            this.portfolioGroup.setOnCheckedChangeListener(new PortfolioCheckListener(this, list));
            if (!TextUtils.isEmpty(checkedTransactionKey)) {
                int indexOfKey = indexOfKey(checkedTransactionKey, list);
                if (indexOfKey != -1 && indexOfKey < this.radioIds.size()) {
                    checkTab(indexOfKey);
                    return;
                }
            }
            if (this.radioIds.size() > 0) {
                checkTab(0);
            }
        }
    }

    private void addRadioButtons(List<NewsFeed.Story> list) {
        this.portfolioGroup.removeAllViews();
        this.radioIds.clear();
        for (int i = 0; i < list.size(); i++) {
            this.portfolioGroup.addView(createTabButton(list.get(i)));
        }
    }

    @Override
    public void bind(List<NewsFeed.Story> list) {
        this.portfolios = list;
        // An inflated ViewStub is replaced by its layout, so on later binds this lookup returns
        // null and nothing is inflated twice.
        this.bindStub = (ViewStub) findView(ViewIds.vb_portfolio_bind);
        if (this.bindStub != null) {
            this.bindStub.inflate();
        }
        this.bindContainer = (LinearLayout) findView(ViewIds.ll_portfolio_bind_container);
        this.bindContainer.setVisibility(View.VISIBLE);
        this.portfolioGroup = (RadioGroup) findView(ViewIds.rg_portfolio);
        this.addButton = (ImageView) findView(ViewIds.iv_add);
        this.connectFailStub = (ViewStub) findView(ViewIds.vb_connect_fail);
        this.transactionList = (EndlessRecyclerView) findView(ViewIds.rv_transaction);
        this.transactionList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.transactionList.setAdapter(this.adapter);
        this.transactionList.setLoadMoreFooterView(new DefaultFooterView(getContext()));
        setupPortfolios(list);
    }

    private void checkTab(int i) {
        ((RadioButton) findView(this.radioIds.get(i))).setChecked(true);
    }

    private int indexOfKey(String str, List<NewsFeed.Story> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).title.equals(str)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Runs last on a tab change: resets the previous tab to the unchecked background, then
     * remembers the new one, whose background was already set by showTransactions or
     * showConnectFailed.
     */
    void selectTab(int i) {
        if (this.selectedButton != null) {
            this.selectedButton.setBackgroundResource(DrawableRes.portfolio_unchecked_bg);
        }
        this.selectedButton = findView(i);
    }

    void loadTransactions(NewsFeed.Story portfolio) {
        // Requests only titles with no cache entry and not of type 2, so the count sent is 0.
        // Load-more is switched off so no second request starts during this fetch.
        if (!this.transactionsByKey.containsKey(portfolio.title) && portfolio.type != 2) {
            this.requester.loadTransactions(portfolio.title, countTransactions(portfolio.title));
            this.transactionList.setLoadMoreEnabled(false);
            Bundle bundle = new Bundle();
            bundle.putString("action", "next");
            AnalyticsLogger.getInstance().logEvent("my_portfolio_transactions_request", bundle);
        }
    }

    /**
     * Rebuilds the list as the story row followed by its cached transactions. Load-more is only
     * touched when the cache has items: 20 enables it, 13 disables it.
     */
    void showTransactions(NewsFeed.Story portfolio, int i) {
        ((RadioButton) findView(i)).setBackgroundResource(DrawableRes.portfolio_checked_bg);
        this.transactionList.setVisibility(View.VISIBLE);
        if (CollectionUtils.isNotEmpty(this.transactionsByKey.get(portfolio.title))) {
            // A full page of 10 means more transactions may follow.
            if (this.transactionsByKey.get(portfolio.title).size() % 10 == 0) {
                this.transactionList.setLoadMoreEnabled(true);
            } else {
                this.transactionList.setLoadMoreEnabled(false);
            }
        }
        if (this.connectFailContainer != null) {
            this.connectFailContainer.setVisibility(View.GONE);
        }
        List<BaseItem> arrayList = new ArrayList<>();
        arrayList.add(portfolio);
        if (CollectionUtils.isNotEmpty(this.transactionsByKey.get(portfolio.title))) {
            arrayList.addAll(this.transactionsByKey.get(portfolio.title));
        }
        this.adapter.clearItems();
        this.adapter.appendItems(arrayList);
        // Replaced on each call so load-more requests target the story now shown.
        this.transactionList.setOnLoadMoreListener(new TransactionLoadMoreListener(this, portfolio));
    }

    /**
     * 0 for an absent or empty entry; the result is the second argument of every loadTransactions
     * call.
     */
    int countTransactions(String str) {
        List<BaseItem> list = this.transactionsByKey.get(str);
        return CollectionUtils.isNotEmpty(list) ? list.size() : 0;
    }

    /**
     * Used for stories of type 2: hides the list, inflates the failure panel once (an inflated
     * stub has no parent) and rebinds both buttons to this story.
     */
    void showConnectFailed(NewsFeed.Story portfolio, int i) {
        ((RadioButton) findView(i)).setBackgroundResource(DrawableRes.portfolio_invalidate_bg);
        this.transactionList.setVisibility(View.GONE);
        if (!(this.connectFailStub == null || this.connectFailStub.getParent() == null)) {
            this.connectFailStub.inflate();
        }
        this.connectFailContainer = (LinearLayout) findView(ViewIds.ll_connect_failed_container);
        this.connectFailContainer.setVisibility(View.VISIBLE);
        this.reconnectButton = (Button) findView(ViewIds.btn_reconnect);
        this.deleteConnectText = (TextView) findView(ViewIds.tv_delete_connect);
        this.reconnectButton.setOnClickListener(new ReconnectClickListener(this, portfolio));
        this.deleteConnectText.setOnClickListener(new DeleteConnectClickListener(this, portfolio));
    }

    /**
     * Each tab gets a fresh generated id, recorded in radioIds, and a title tag that
     * getCheckedTransactionKey reads back.
     */
    private RadioButton createTabButton(NewsFeed.Story portfolio) {
        RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext()).inflate(CalendarLayoutResources.portfolio_radio_button, this.portfolioGroup, false);
        int generateViewId = View.generateViewId();
        this.radioIds.add(Integer.valueOf(generateViewId));
        radioButton.setId(generateViewId);
        radioButton.setText(portfolio.summary);
        radioButton.setTag(portfolio.title);
        return radioButton;
    }

    @Override
    public void hide() {
        this.bindContainer.setVisibility(View.GONE);
        if (this.connectFailContainer != null) {
            this.connectFailContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A batch reaches the visible list only when the title matches the selected tab, ignoring
     * case. Batches for other tabs are only cached and appear when that tab is shown.
     */
    public void addTransactions(String str, List<BaseItem> list) {
        if (getSelectedKey().equalsIgnoreCase(str)) {
            this.transactionList.loadMoreComplete();
            this.adapter.appendItems(list);
            LoadMoreHelper.updateLoadMore(this.transactionList, list, 10);
        }
        // A present but empty entry is replaced by the new list rather than appended to.
        if (CollectionUtils.isNotEmpty(this.transactionsByKey.get(str))) {
            this.transactionsByKey.get(str).addAll(list);
        } else {
            this.transactionsByKey.put(str, list);
        }
    }
}
