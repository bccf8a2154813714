/*
 * Gives the phone input container the enabled background while the phone field has focus and the
 * disabled one once focus leaves. SmsFocusListener does the same for the code field.
 */
package com.briviria.android.ui.main.login;

import android.view.View;

import app.resource.drawable.DrawableRes;

class PhoneFocusListener implements View.OnFocusChangeListener {
    final TelLoginActivity activity;

    PhoneFocusListener(TelLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.phoneContainer.setBackgroundResource(DrawableRes.login_input_enable_bg);
        } else {
            activity.phoneContainer.setBackgroundResource(DrawableRes.login_input_disable_bg);
        }
    }
}
