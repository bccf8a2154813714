/*
 * Closes MineActivity when its back view is tapped by finishing the held activity.
 */
package com.briviria.android.ui.main.mine;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final MineActivity activity;

    ExitClickListener(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
