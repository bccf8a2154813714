/*
 * Applies a picked area. The code view shows "+" followed by area.order, and the same value goes
 * into areaCode. The field named activity holds the PhoneAreaClickListener; the screen is its
 * activity field.
 */
package com.briviria.android.ui.main.login;

import com.briviria.android.ui.main.dialog.AreaPickerDialog;

class PhoneAreaSelectListener implements AreaPickerDialog.OnAreaSelectedListener {
    final PhoneAreaClickListener activity;

    PhoneAreaSelectListener(PhoneAreaClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onAreaSelected(AreaPickerDialog.Area area) {
        activity.activity.areaCodeView.setText("+" + area.order);
        activity.activity.areaCode = area.order;
    }
}
