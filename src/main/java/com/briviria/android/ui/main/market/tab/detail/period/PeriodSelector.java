/*
 * Base for period pickers. It maps radio button ids to period strings, finds views in the host
 * activity, and holds the listener that subclasses notify when the period changes.
 */
package com.briviria.android.ui.main.market.tab.detail.period;

import android.app.Activity;
import android.view.View;

import app.resource.drawable.ViewIds;
import app.model.Stock;

import java.util.HashMap;

public abstract class PeriodSelector {

    protected Activity activity;
    protected OnPeriodChangedListener listener;
    /**
     * Keyed by radio button id, and ids missing from it map to null.
     */
    protected HashMap<Integer, String> periods = new HashMap<>();

    public PeriodSelector(Activity activity) {
        // initPeriods only fills the map, so it does not depend on activity being set yet.
        this.initPeriods();
        this.activity = activity;
    }

    private void initPeriods() {
        periods.put(ViewIds.rb_one_minute, "minute");
        periods.put(ViewIds.rb_fifty_minutes, "fifteen_minute");
        periods.put(ViewIds.rb_one_hour, "hour");
        periods.put(ViewIds.rb_four_hour, "four_hour");
        periods.put(ViewIds.rb_day, "day");
        periods.put(ViewIds.rb_week, "week");
        periods.put(ViewIds.rb_month, "month");
        periods.put(ViewIds.rb_year, "year");
        periods.put(ViewIds.rb_all, "all");
    }

    public interface OnPeriodChangedListener {

        void onPeriodChanged(String period);
    }

    /**
     * The return type is inferred from the assignment, so a wrong target type fails with a
     * ClassCastException at the caller.
     */
    protected <T extends View> T findView(int id) {
        return activity.findViewById(id);
    }

    /**
     * May be null, and every notification in these listeners and selectPeriod checks for null
     * first.
     */
    public void setListener(OnPeriodChangedListener listener) {
        this.listener = listener;
    }

    // the CMAGG market starts on daily data, every other market on minutes
    public static String defaultPeriod(Stock stock){
        // The constant is the receiver, so a null market gives minute rather than an exception,
        // and case is ignored.
        if ("CMAGG".equalsIgnoreCase(stock.market)) {
            return "day";
        } else {
            return "minute";
        }
    }

    /**
     * Returns the period string for the current choice, in the same form that is passed to
     * onPeriodChanged.
     */
    public abstract String getSelectedPeriod();
}
