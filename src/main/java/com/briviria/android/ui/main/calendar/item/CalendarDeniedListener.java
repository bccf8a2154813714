/*
 * Permission-denied callback for the calendar request made by AddClickListener: it only shows a
 * short toast asking for calendar permission, reaching the context through the listener's holder.
 */
package com.briviria.android.ui.main.calendar.item;

import app.util2.ToastUtils;
import app.resource.drawable.StringRes;

import com.yanzhenjie.permission.Action;

import java.util.List;

class CalendarDeniedListener implements Action<List<String>> {
    final AddClickListener owner;

    CalendarDeniedListener(AddClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction(List<String> permissions) {
        // 这里对权限申请失败进行回调。
        ToastUtils.showShort(owner.holder.getContext(), StringRes.need_calendar_permission);
    }
}
