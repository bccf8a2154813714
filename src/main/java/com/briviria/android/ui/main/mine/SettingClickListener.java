/*
 * Opens SettingActivity from MineActivity when the settings row is tapped; the held activity
 * serves only as the start context.
 */
package com.briviria.android.ui.main.mine;

import android.view.View;

import com.briviria.android.ui.main.setting.SettingActivity;

class SettingClickListener implements View.OnClickListener {

    final MineActivity activity;

    SettingClickListener(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingActivity.start(this.activity);
    }
}
