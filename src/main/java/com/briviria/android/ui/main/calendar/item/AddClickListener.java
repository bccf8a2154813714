/*
 * Handles a tap on an item's calendar icon. If both read and write calendar permission are held,
 * the holder toggles its event at once. Otherwise both permissions are requested, and the grant or
 * deny listener, each given this instance, finishes the job.
 */
package com.briviria.android.ui.main.calendar.item;

import android.Manifest;
import android.view.View;

import app.util2.PermissionUtils;
import app.util.throttle.ClickThrottle;

import com.yanzhenjie.permission.AndPermission;

class AddClickListener implements View.OnClickListener {
    final CalendarItemHolder holder;

    AddClickListener(CalendarItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A tap inside the throttle interval ends here, so a quick double tap cannot add and then
        // remove the same event.
        if (!ClickThrottle.isIntervalElapsed()) {
            return;
        }
        if (PermissionUtils.hasPermission(holder.mContext, Manifest.permission.READ_CALENDAR) &&
                PermissionUtils.hasPermission(holder.mContext, Manifest.permission.WRITE_CALENDAR)) {
            holder.toggleCalendar();
        } else {
            // 申请日历读写权限，授权后再添加或删除日历事件
            AndPermission.with(holder.getContext())
                    .runtime()
                    .permission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                    .onGranted(new CalendarGrantedListener(this))
                    .onDenied(new CalendarDeniedListener(this))
                    .start();
        }
    }
}
