/*
 * Permission-granted callback for AddClickListener's calendar request; it toggles the holder's
 * event, the same step taken when permission was already held.
 */
package com.briviria.android.ui.main.calendar.item;

import com.yanzhenjie.permission.Action;

import java.util.List;

class CalendarGrantedListener implements Action<List<String>> {
    final AddClickListener owner;

    CalendarGrantedListener(AddClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction(List<String> permissions) {
        owner.holder.toggleCalendar();
    }
}
