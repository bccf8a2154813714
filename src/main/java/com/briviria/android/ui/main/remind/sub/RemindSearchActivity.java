/*
 * Lists reminder items of one type, given by the "type_key" extra, and searches them. initWidgets
 * reads the type, fills the type-to-policy map and finds the views. setupViews then binds the
 * policy, wires the list, watcher and load-more listener, and creates the presenter that loads the
 * first list. showItems and showRefresh append rows, while showSearchResults replaces them.
 * Package-visible fields are shared with RemindSearchTextWatcher and SearchRefreshListener.
 */
package com.briviria.android.ui.main.remind.sub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ColorRes;
import app.resource.drawable.ViewIds;
import base.BaseActivity;
import app.market.recycler.LoadMoreHelper;
import titlebar.TitleBar;
import app.model.Stock;
import app.util2.CollectionUtils;
import app.statusbar.StatusBarUtil;
import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.aspsine.irecyclerview.footer.DefaultFooterView;
import com.briviria.android.ui.main.remind.sub.adapter.RemindAdapter;
import com.briviria.android.ui.main.remind.sub.policy.AbsRemindPolicy;
import com.briviria.android.ui.main.remind.sub.policy.CloseOutPolicy;
import com.briviria.android.ui.main.remind.sub.policy.HugeTransferPolicy;
import com.briviria.android.ui.main.remind.sub.policy.RiseFallPolicy;
import com.briviria.android.ui.main.remind.sub.policy.TradeAmountPolicy;
import com.briviria.android.ui.main.remind.sub.presenter.RemindListPresenter;
import com.briviria.android.ui.main.remind.sub.view.RemindListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemindSearchActivity extends BaseActivity implements RemindListView {

    /**
     * Trimmed text from the last search-box change. RemindSearchTextWatcher reads and writes it to
     * skip repeat searches. It starts as null.
     */
    String lastKeyword;
    private SwipeRefreshLayout refreshLayout;
    EditText searchInput;
    EndlessRecyclerView resultList;
    private RemindAdapter adapter;
    String typeKey;
    private Map<String, Class<? extends AbsRemindPolicy>> policyByType;
    RemindListPresenter presenter;

    private void setupViews() {
        searchInput.addTextChangedListener(new RemindSearchTextWatcher(this));
        bindPolicy();
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.setLoadMoreFooterView(new DefaultFooterView(this));
        adapter = new RemindAdapter();
        resultList.setOnLoadMoreListener(new SearchRefreshListener(this));
        resultList.setAdapter(adapter);
        // Load-more starts off for the initial list. The text watcher turns it on before a new
        // search, and each showSearchResults or showRefresh passes its list to
        // LoadMoreHelper.updateLoadMore.
        resultList.setLoadMoreEnabled(false);
        // This comes last, so the adapter and listeners exist before any result can arrive.
        loadInitialData();
    }

    private void initPolicies() {
        policyByType = new HashMap<>();
        policyByType.put("trade_amount", TradeAmountPolicy.class);
        policyByType.put("price_rise", RiseFallPolicy.class);
        policyByType.put("huge_transfer", HugeTransferPolicy.class);
        policyByType.put("contract_closeout", CloseOutPolicy.class);
    }

    /**
     * Builds the policy through a constructor that takes an Activity, passing this activity, then
     * calls bindData. A type key outside the four in initPolicies gives a null class, and the
     * resulting exception is caught and printed like any reflection failure, so no policy is
     * bound.
     */
    private void bindPolicy() {
        Class<? extends AbsRemindPolicy> policyClazz = policyByType.get(typeKey);
        try {
            AbsRemindPolicy policy = policyClazz.getDeclaredConstructor(Activity.class).newInstance(this);
            policy.bindData();
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Returns the extra that start() stored under "type_key". It is null when the extra is absent.
     */
    protected String checkLanguageChange() {
        return getIntent().getStringExtra("type_key");
    }

    protected void loadInitialData() {
        // The presenter is set here, at the end of setupViews. The text watcher and load-more
        // listener use it afterwards.
        presenter = new RemindListPresenter();
        presenter.attach(this, this);
        presenter.loadItems(typeKey);
    }

    public static void start(Context context, String key) {
        Intent intent = new Intent(context, RemindSearchActivity.class);
        intent.putExtra("type_key", key);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_remind_search;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        // typeKey and policyByType must be set before setupViews, because bindPolicy reads both
        // and loadInitialData reads typeKey.
        typeKey = checkLanguageChange();
        initPolicies();
        TitleBar titleBar = new TitleBar();
        titleBar.setup(this, "");
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.cm_color_408EF5));
        searchInput = findViewById(ViewIds.et_search);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        refreshLayout = findViewById(ViewIds.swipe_refresh_layout);
        // The spinner runs until the first showItems call, which stops it and disables
        // pull-to-refresh.
        refreshLayout.setRefreshing(true);
        resultList = findViewById(ViewIds.rv_coin_remind);
        setupViews();
    }

    @Override
    public String getSymbol() {
        // Returns the trimmed search text, or "" before the search field is found.
        return searchInput != null ? searchInput.getText().toString().trim() : "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void showItems(List<Stock> data) {
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(false);
        if (CollectionUtils.isNotEmpty(data)) {
            adapter.appendItems(data);
        }
    }

    @Override
    public void showSearchResults(List<Stock> results) {
        // The results replace the previous items, so an empty result empties the list. Load-more
        // is still updated from it.
        adapter.clearItems();
        if (CollectionUtils.isNotEmpty(results)) {
            adapter.appendItems(results);
        }
        LoadMoreHelper.updateLoadMore(resultList, results, 10);
    }

    @Override
    public void showRefresh(List<Stock> data) {
        // Unlike showSearchResults, this keeps the existing rows, so pages add up.
        resultList.loadMoreComplete();
        if (CollectionUtils.isNotEmpty(data)) {
            adapter.appendItems(data);
        }
        LoadMoreHelper.updateLoadMore(resultList, data, 10);
    }

    @Override
    public RemindAdapter getTabConfig() {
        return adapter;
    }
}
