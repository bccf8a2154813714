/*
 * Lists exchanges for the user to pick from. start posts the section list as a sticky
 * CoinListEvent before launching the screen. initWidgets, run by the base activity, reads that
 * event back, styles the title bar in the accent color and hands the list to a PortfolioUnbindView
 * that fills the container layout.
 */
package com.briviria.android.ui.main.trade;

import android.support.v4.content.ContextCompat;
import de.greenrobot.event.EventBus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.NewsFeed;
import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.statusbar.StatusBarUtil;
import base.BaseActivity;
import com.briviria.android.ui.main.trade.event.CoinListEvent;
import com.briviria.android.ui.main.trade.portfolio.PortfolioUnbindView;

import java.util.List;

public class ChooseExchangeActivity extends BaseActivity {

    /**
     * Sections read from the sticky event; this stays null when no event was posted, and then
     * nothing is bound.
     */
    private List<NewsFeed.Section> exchanges;

    private PortfolioUnbindView mDelegate;

    private FrameLayout titleBar;
    private TextView titleView;
    private ImageView backIcon;
    private LinearLayout container;

    /**
     * EventBus keeps only the latest sticky event of each type, so a second call made before this
     * screen reads the list replaces it.
     */
    public static void start(Context context, List<NewsFeed.Section> coins) {
        Intent intent = new Intent(context, ChooseExchangeActivity.class);
        // The list is handed to the new screen as a sticky event.
        EventBus.getDefault().postSticky(new CoinListEvent(coins));
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_choose_exchange_layout;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.cm_color_408EF5));
        // getStickyEvent only reads the event and does not remove it, so the list stays on the bus
        // until another CoinListEvent replaces it.
        CoinListEvent event = EventBus.getDefault().getStickyEvent(CoinListEvent.class);
        if (event != null) {
            exchanges = event.coins;
        }

        titleView = (TextView) findViewById(ViewIds.tv_title);
        backIcon = (ImageView) findViewById(ViewIds.iv_back);
        titleBar = (FrameLayout) findViewById(ViewIds.fl_title_bar_container);

        titleBar.setBackgroundColor(ContextCompat.getColor(this, ColorRes.cm_color_408EF5));
        backIcon.setOnClickListener(new ChooseExchangeCloseListener(this));
        backIcon.setImageResource(DrawableRes.icon_back_white);
        titleView.setTextColor(Color.WHITE);
        titleView.setText(StringRes.connect);


        container = (LinearLayout) findViewById(ViewIds.ll_container);
        // The delegate is always built, but bind is only called when a list was received.
        mDelegate = new PortfolioUnbindView(container);
        if (exchanges != null) {
            mDelegate.bind(exchanges);
        }
    }


}
