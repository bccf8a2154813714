/*
 * Hosts RemindHistoryFragment under a blue title bar titled with the notifications string. The
 * back arrow finishes the activity through HistoryBackClickListener.
 */
package com.briviria.android.ui.main.remind.sub;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import base.BaseActivity;
import app.statusbar.StatusBarUtil;

public class RemindHistoryActivity extends BaseActivity {

    private FrameLayout titleBarContainer;
    private ImageView backIv;
    private TextView titleTv;

    public static void start(Context context) {
        Intent intent = new Intent(context, RemindHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_remind_history;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        // The status bar and title bar get the same color resource, so they read as one strip.
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.cm_color_408EF5));
        titleBarContainer = findViewById(ViewIds.fl_title_bar_container);
        backIv = findViewById(ViewIds.iv_back);
        backIv.setImageResource(DrawableRes.icon_back_white);
        titleTv = findViewById(ViewIds.tv_title);
        titleTv.setTextColor(ContextCompat.getColor(this, ColorRes.cm_color_ffffff));
        titleBarContainer.setBackgroundColor(ContextCompat.getColor(this, ColorRes.cm_color_408EF5));
        titleTv.setText(StringRes.notifications);

        // Each run of initWidgets adds a new fragment instance to ViewIds.container.
        RemindHistoryFragment fragment = RemindHistoryFragment.newInstance();
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.add(ViewIds.container, fragment);
        // commit schedules the transaction, so the fragment attaches after initWidgets returns.
        fragmentManager.commit();
        backIv.setOnClickListener(new HistoryBackClickListener(this));
    }

}
