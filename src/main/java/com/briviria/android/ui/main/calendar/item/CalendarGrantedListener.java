package com.briviria.android.ui.main.calendar.item;

import com.yanzhenjie.permission.a_2;

import java.util.List;

/**
 * Runs once calendar access is granted, so the tapped add or remove still goes through.
 */
class CalendarGrantedListener implements a_2<List<String>> {
    final AddClickListener owner;

    CalendarGrantedListener(AddClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(List<String> permissions) {
        owner.holder.toggleCalendar();
    }
}
