/*
 * Search screen with a text field, a paged result list and a loading view. initWidgets looks up
 * the views and then calls checkLanguageChange, which creates the adapter and presenter and
 * attaches the listener classes. That order matters because those listeners read the activity's
 * package-private fields directly. Typing starts a new search at offset 0, and reaching the list's
 * end asks for the next page using the adapter's item count as the offset. Every delivered page
 * reaches setItems, which appends it and ends the loading state.
 */
package com.briviria.android.ui.main.market.tab.search;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ColorRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import base.BaseActivity;
import app.market.recycler.LoadMoreHelper;
import app.util2.CollectionUtils;
import app.statusbar.StatusBarUtil;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.aspsine.irecyclerview.footer.DefaultFooterView;
import com.briviria.android.ui.main.market.tab.search.adapter.CoinPairAdapter;

import java.util.List;

public class SearchActivity extends BaseActivity implements SearchView {
    /**
     * Package-private so the listener classes in this package can read or change these fields.
     */
    EditText searchInput;

    ImageView clearButton;

    private TextView cancelButton;

    private TextView titleView;

    private EndlessRecyclerView recyclerView;

    LinearLayout loadingView;

    CoinPairAdapter adapter;

    SearchPresenter presenter;

    /**
     * Last trimmed text seen by SearchTextWatcher. It starts empty, so the first non-blank input
     * always triggers a search, and load-more reuses it.
     */
    String lastKeyword = "";

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_search;
    }

    /**
     * Must run after initWidgets has found the views, since it uses recyclerView, searchInput,
     * cancelButton and clearButton.
     */
    private void checkLanguageChange() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CoinPairAdapter();
        recyclerView.setAdapter(adapter);
        presenter = new SearchPresenter();
        presenter.attach(this, this);

        searchInput.addTextChangedListener(new SearchTextWatcher(this));

        cancelButton.setOnClickListener(new CloseClickListener(this));
        clearButton.setOnClickListener(new ClearClickListener(this));
        recyclerView.setLoadMoreFooterView(new DefaultFooterView(this));

        recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));

        adapter.setItemClickListener(new ResultClickListener(this));

    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.cm_color_408EF5));
        searchInput = (EditText)findViewById(ViewIds.et_search);
        clearButton = (ImageView)findViewById(ViewIds.iv_delete);
        cancelButton = (TextView)findViewById(ViewIds.tv_cancel);
        recyclerView = (EndlessRecyclerView)findViewById(ViewIds.rv_search);
        loadingView = (LinearLayout)findViewById(ViewIds.ll_loading);

        titleView = (TextView)findViewById(ViewIds.tv_coin_title);
        titleView.setText(StringRes.coin_exchange);
        checkLanguageChange();
    }

    @Override
    public String getQuery() {
        // Trimmed like the watcher's keyword, so SearchCallback can compare the two and drop
        // results for queries that have since changed.
        return searchInput != null ? searchInput.getText().toString().trim() : "";
    }

    @Override
    public void appendItems(List data) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if initWidgets never ran. Detaching makes SearchCallback ignore results that arrive
        // afterwards.
        if(presenter != null) {
            presenter.detach();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setItems(List items) {
        // The footer and loading view are reset for every page, including an empty or null one,
        // which appends nothing.
        recyclerView.loadMoreComplete();
        loadingView.setVisibility(View.GONE);
        if(CollectionUtils.isNotEmpty(items)) {
            adapter.appendItems(items);
        }
        // Passes the page and a page size of 20 to LoadMoreHelper, which sets the list's load-more
        // state.
        LoadMoreHelper.updateLoadMore(recyclerView, items, 20);
    }
}
