/*
 * Shows one Stock's reminder summary. initWidgets reads the Stock, sets up the blue title bar and
 * the list, and only when a Stock is present creates a RemindSummaryPresenter that loads the
 * summary by market, industry and area. Results arrive through showSummary and are appended to the
 * adapter. onDestroy detaches the presenter if one was made.
 */
package com.briviria.android.ui.main.remind.sub;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.AnalyticsLogger;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import base.BaseActivity;
import app.model.Stock;
import app.util2.CollectionUtils;
import app.statusbar.StatusBarUtil;
import de.greenrobot.event.EventBus;
import com.briviria.android.ui.main.remind.sub.adapter.SpecialRemindAdapter;
import com.briviria.android.ui.main.remind.sub.presenter.RemindSummaryPresenter;
import com.briviria.android.ui.main.remind.sub.view.RemindSummaryView;

import java.util.List;

/**
 * Reminder summary for one Stock. start() does not put the Stock in the intent. It passes it to
 * EventBus.getDefault().postSticky, and initWidgets reads it back with EventBus.getDefault().getStickyEvent(Stock.class).
 */
public class RemindActivity extends BaseActivity implements RemindSummaryView {

    private FrameLayout titleBarContainer;
    private ImageView backIv;
    private TextView titleTv;
    private RecyclerView remindList;
    private RemindSummaryPresenter presenter;
    private SpecialRemindAdapter adapter;
    /**
     * This is the sticky Stock read in initWidgets. It is null if none was ever posted.
     */
    private Stock remind;

    private void initViews() {
        titleBarContainer.setBackgroundColor(ContextCompat.getColor(this, ColorRes.cm_color_408EF5));

        backIv.setImageResource(DrawableRes.icon_back_white);
        // Without a Stock the title stays unset. With industry "Energy", the title is "Energy "
        // followed by the coin_remind string.
        if (remind != null) {
            titleTv.setText(remind.industry + " " + getString(StringRes.coin_remind));
        }
        titleTv.setTextColor(Color.WHITE);
        remindList.setLayoutManager(new LinearLayoutManager(this));

        adapter = new SpecialRemindAdapter();
        remindList.setAdapter(adapter);

        // The back button finishes this activity through RemindBackClickListener.
        backIv.setOnClickListener(new RemindBackClickListener(this));
    }

    private void initPresenter() {
        // Without a Stock no presenter is created, so showSummary is never driven and onDestroy
        // has nothing to detach.
        if (this.remind != null) {
            presenter = new RemindSummaryPresenter();
            presenter.attach(this, this);
            presenter.loadSummary(remind.market, remind.industry, remind.area);
        }
    }

    public static void start(Context context, Stock remind) {
        Intent intent = new Intent(context, RemindActivity.class);
        // The Stock is posted before the activity starts, so it is already available when
        // initWidgets reads it.
        EventBus.getDefault().postSticky(remind);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_remind_layout;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.cm_color_408EF5));
        // remind must be set before initViews and initPresenter, which both check it.
        // getStickyEvent returns the last sticky Stock without removing it.
        remind = EventBus.getDefault().getStickyEvent(Stock.class);
        titleBarContainer = findViewById(ViewIds.fl_title_bar_container);
        backIv = findViewById(ViewIds.iv_back);
        titleTv = findViewById(ViewIds.tv_title);
        remindList = findViewById(ViewIds.rv_remind);
        initViews();
        // The presenter is attached only after the adapter exists, because showSummary appends to
        // that adapter.
        initPresenter();
        AnalyticsLogger.getInstance().logEvent("show_single_alert_setting");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void showSummary(List<Stock> data) {
        // A list that CollectionUtils.isNotEmpty rejects is ignored, so the rows already shown
        // stay as they were.
        if (CollectionUtils.isNotEmpty(data)) {
            adapter.appendItems(data);
        }
    }
}
