/*
 * Opens a calendar as a pager of month pages, optionally aimed at one time given in seconds.
 * initWidgets must read the time, pick the page, find the views and then build the pager in that
 * order, because bindPager uses the views and the chosen page. Each month page gets the same
 * selected time through the pager adapter.
 */
package com.briviria.android.ui.main.calendar;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;

import app.analytics.AnalyticsLogger;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ColorRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.statusbar.StatusBarUtil;
import base.BaseActivity;
import com.briviria.android.ui.main.calendar.adapter.CalendarPagerAdapter;
import com.briviria.android.ui.main.calendar.provider.CalendarDates;
import com.briviria.android.ui.main.feeds.indicator.ViewPagerNavigatorAdapter;
import com.brivotec.ui.widgets.viewpager.HackyViewPager;
import titlebar.TitleBar;

import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CalendarActivity extends BaseActivity {

    private MagicIndicator indicator;

    private HackyViewPager viewPager;

    /**
     * Filled when the activity object is created, before initWidgets runs.
     */
    private List<Date> dates = CalendarDates.getSurroundingMonths();

    /**
     * Time in seconds; -1 means none was passed, and it matches the default used when reading the
     * extra.
     */
    private long selectedTime = -1;

    private int selectedPosition = -1;

    private void initPager(){
        bindPager();
    }

    // page showing the month of the selected time, 5 when no time was given or no month matches
    private int findSelectedMonthIndex(){
        if(selectedTime != -1){
            for (int i = 0; i< dates.size();i++){
                Date date = dates.get(i);
                // Seconds become milliseconds; only the 0-based month number is compared, not the
                // year, so the first list entry with the same month number wins.
                if(date.getMonth() == new Date(selectedTime*1000).getMonth()){
                    return i;
                }
            }
        }
        return 5;
    }

    private void bindPager(){
        viewPager.setAdapter(new CalendarPagerAdapter(this,getSupportFragmentManager(),dates,selectedTime));
        // A limit of size minus one keeps every month page alive, e.g. 11 neighbours for 12 dates,
        // so no page is torn down while swiping.
        viewPager.setOffscreenPageLimit(dates.size()-1);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new ViewPagerNavigatorAdapter(viewPager));
        indicator.setNavigator(commonNavigator);
        // Called after setNavigator, so the indicator follows page changes and taps on it switch
        // pages.
        ViewPagerHelper.bind(indicator, viewPager);
        // Applied after the adapter is set; selectedPosition was computed in initWidgets before
        // this runs.
        viewPager.setCurrentItem(selectedPosition);
    }

    /**
     * The time is read back in seconds, and the extra key must match the one read in initWidgets.
     */
    public static void start(Context context,long time){
        Intent intent = new Intent(context,CalendarActivity.class);
        intent.putExtra("selected_time_key",time);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_calendar_layout;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();

        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this,ColorRes.cm_color_408EF5));
        new TitleBar().setup(this,getString(StringRes.coin_calendar));
        // Must come before findSelectedMonthIndex, which reads selectedTime.
        selectedTime = getIntent().getLongExtra("selected_time_key",-1);
        selectedPosition = findSelectedMonthIndex();

        indicator = (MagicIndicator) findViewById(ViewIds.indicator);
        viewPager = (HackyViewPager) findViewById(ViewIds.view_pager);
        // Views are looked up first because bindPager uses both of them.
        initPager();

        AnalyticsLogger.getInstance().logEvent("show_calendar");

    }
}
