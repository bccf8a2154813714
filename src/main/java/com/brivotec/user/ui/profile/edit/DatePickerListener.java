/*
 * Adapts the platform date dialog to OnDateSelected by turning the chosen date into a
 * year-month-day string.
 */
package com.brivotec.user.ui.profile.edit;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    final DatePickers.OnDateSelected callback;

    DatePickerListener(DatePickers.OnDateSelected callback) {
        this.callback = callback;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so January arrives as 0 and is formatted as "01".
        String date = DatePickers.formatDate(year, month + 1, dayOfMonth);
        if (callback != null) {
            callback.onDateSelected(date);
        }
    }
}
