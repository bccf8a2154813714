/*
 * Helpers for choosing a birthday. showDatePicker opens a dialog that starts on today, blocks
 * later dates, and passes the choice through DatePickerListener; formatDate builds the string that
 * listener hands on.
 */
package com.brivotec.user.ui.profile.edit;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

class DatePickers {

    static void showDatePicker(Context context, OnDateSelected listener) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog mDatePicker = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerListener(listener), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        mDatePicker.getDatePicker().setMaxDate(new Date().getTime());
        mDatePicker.show();
    }


    /**
     * Pads month and day to two digits but appends the year exactly as given. For example, m=3 and
     * d=12 give the year followed by "-03-12".
     */
    static String formatDate(int y, int m, int d) {
        StringBuilder builder = new StringBuilder();
        builder.append(y);
        if (m <= 9) {
            builder.append("-0");
            builder.append(m);
        } else {
            builder.append("-");
            builder.append(m);
        }
        if (d <= 9) {
            builder.append("-0");
            builder.append(d);
        } else {
            builder.append("-");
            builder.append(d);
        }

        return builder.toString();

    }


    public interface OnDateSelected {
        void onDateSelected(String date);
    }
}
