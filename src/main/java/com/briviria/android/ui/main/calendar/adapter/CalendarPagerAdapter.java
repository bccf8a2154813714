/*
 * Supplies one CalendarFragment per month in the list, titled with the month's name, each given
 * the same selected time.
 */
package com.briviria.android.ui.main.calendar.adapter;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.briviria.android.ui.main.calendar.CalendarFragment;
import com.briviria.android.ui.main.calendar.provider.CalendarDates;

import java.util.Date;
import java.util.List;

public class CalendarPagerAdapter extends FragmentPagerAdapter {

    /**
     * Used only to look up page titles.
     */
    private Context context;

    private List<Date> months;

    private long selectedTime;

    public CalendarPagerAdapter(Context context,FragmentManager fm,List<Date> months,long selectedTime) {
        super(fm);

        this.context = context;
        this.months = months;
        this.selectedTime = selectedTime;

    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position.
        return CalendarFragment.newInstance(months.get(position),selectedTime);
    }

    @Override
    public int getCount() {
        return months.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Date date = months.get(position);

        // getMonth is 0-based, and the lookup takes a 1-based month.
        return context.getString(CalendarDates.getMonthNameRes(date.getMonth() + 1));

    }
}
