/*
 * Shows a list of ranking groups that supports pull-to-refresh and endless scrolling. The swipe,
 * scroll and back gestures are handled by small listener classes that call back into this activity
 * or its presenter. The presenter loads the data and returns it through setItems and appendItems,
 * which stop the loading indicators and fill the adapter.
 */
package com.briviria.android.ui.main.market.tab.analyse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.statusbar.StatusBarUtil;
import base.BaseActivity;
import app.model.RankGroup;
import app.util2.CollectionUtils;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.aspsine.irecyclerview.footer.DefaultFooterView;
import com.briviria.android.ui.main.market.tab.analyse.adapter.AnalyseAdapter;
import com.briviria.android.ui.main.market.tab.analyse.presenter.AnalysePresenter;
import com.briviria.android.ui.main.market.tab.analyse.view.AnalyseView;

import java.util.List;

public class AnalyserActivity extends BaseActivity implements AnalyseView {

    /**
     * Package-private so the listener classes in this package can reach it.
     */
    AnalysePresenter presenter;

    private SwipeRefreshLayout refreshLayout;
    private EndlessRecyclerView recyclerView;
    private AnalyseAdapter adapter;
    private FrameLayout titleBarContainer;
    private ImageView backButton;
    private TextView titleView;

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_analyser;
    }


    @Override
    protected void initWidgets() {
        super.initWidgets();
        int color = ContextCompat.getColor(this, ColorRes.cm_color_408EF5);
        StatusBarUtil.setStatusBarColor(this, color);
        // The views must be looked up before the listeners and the presenter below use them.
        recyclerView = (EndlessRecyclerView) findViewById(ViewIds.rv_analyser);

        titleBarContainer = (FrameLayout) findViewById(ViewIds.fl_title_bar_container);
        titleBarContainer.setBackgroundColor(ContextCompat.getColor(this, ColorRes.cm_color_408EF5));

        backButton = (ImageView) findViewById(ViewIds.iv_back);
        backButton.setImageResource(DrawableRes.icon_back_white);

        titleView = (TextView) findViewById(ViewIds.tv_title);
        titleView.setText(StringRes.analyser_title);
        titleView.setTextColor(Color.WHITE);

        refreshLayout = (SwipeRefreshLayout) findViewById(ViewIds.swipe_refresh_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AnalyseAdapter();
        recyclerView.setAdapter(adapter);
        // The footer shows while the presenter's loadMore request is pending.
        recyclerView.setLoadMoreFooterView(new DefaultFooterView(this));

        backButton.setOnClickListener(new BackClickListener(this));
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));

        presenter = new AnalysePresenter();
        // Attached only after the adapter and listeners exist, so the first callback finds every
        // view ready.
        presenter.attach(this, this);
        presenter.refresh();

        // The spinner is shown by hand because a programmatic refresh does not trigger the swipe
        // gesture's indicator.
        refreshLayout.setRefreshing(true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Null only if setup failed before the presenter was created.
            presenter.detach();
        }

    }


    public static void start(Context context) {
        Intent intent = new Intent(context, AnalyserActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setItems(List<RankGroup> items) {
        // Both the refresh spinner and the load-more footer are stopped, since either gesture may
        // have started the request.
        refreshLayout.setRefreshing(false);
        recyclerView.loadMoreComplete();
        // A null or empty result adds nothing and leaves the current rows as they are.
        if (CollectionUtils.isNotEmpty(items)) {
            adapter.appendItems(items);
        }
    }

    @Override
    public void appendItems(List<RankGroup> items) {
        refreshLayout.setRefreshing(false);
        recyclerView.loadMoreComplete();
        if (CollectionUtils.isNotEmpty(items)) {
            // Rows are cleared only when the new list is non-empty, so an empty response keeps
            // what is shown.
            adapter.clearItems();
            adapter.appendItems(items);
        }
    }

    @Override
    public AnalyseAdapter getAdapter() {
        return adapter;
    }
}
