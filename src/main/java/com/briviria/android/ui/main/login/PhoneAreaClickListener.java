/*
 * Opens the area-code picker and hands it the activity's phoneAreas list. The choice is applied by
 * PhoneAreaSelectListener.
 */
package com.briviria.android.ui.main.login;

import android.view.View;

import com.briviria.android.ui.main.dialog.AreaPickerDialog;
import com.briviria.android.ui.main.login.area.CountryCodes;

class PhoneAreaClickListener implements View.OnClickListener {
    final TelLoginActivity activity;

    PhoneAreaClickListener(TelLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If onAreasLoaded has not supplied a list yet, the built-in country list is loaded here
        // and cached on the activity for later taps.
        if (activity.phoneAreas == null) {
            activity.phoneAreas = CountryCodes.getCountries();
        }
        AreaPickerDialog dialog = new AreaPickerDialog(activity, activity.phoneAreas, new PhoneAreaSelectListener(this));
        dialog.show();
    }
}
