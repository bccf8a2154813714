/*
 * Shows a portfolio for a given StockDetail. start posts the detail as a sticky event and opens
 * the screen. initWidgets reads it back, titles the bar with its description and adds a
 * UserPortfolioFragment, built from its link, to the container.
 */
package com.briviria.android.ui.main.trade;

import android.support.v4.content.ContextCompat;
import de.greenrobot.event.EventBus;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;

import app.model.StockDetail;
import app.resource.drawable.ColorRes;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ViewIds;
import app.statusbar.StatusBarUtil;
import base.BaseActivity;
import com.briviria.android.ui.main.trade.fragment.UserPortfolioFragment;
import titlebar.TitleBar;

public class OtherPortfolioActivity extends BaseActivity {
    private StockDetail stock;

    public static void start(Context context, StockDetail detail) {
        Intent intent = new Intent(context, OtherPortfolioActivity.class);
        EventBus.getDefault().postSticky(detail);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_other_portfolio_layout;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        // The detail is read before the status bar is colored, and the early return comes after
        // that, so the color is set even without a detail.
        stock = EventBus.getDefault().getStickyEvent(StockDetail.class);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.cm_color_408EF5));

        if (stock == null) {
            return;
        }

        TitleBar titleBar = new TitleBar();
        titleBar.setup(this, stock.description);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The link field is the only value handed to the fragment.
        fragmentTransaction.add(ViewIds.fl_container, UserPortfolioFragment.newInstance(stock.link));
        fragmentTransaction.commit();
    }
}
