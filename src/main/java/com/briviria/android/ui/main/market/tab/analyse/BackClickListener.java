/*
 * Closes the analyser screen when the title bar's back icon is tapped.
 */
package com.briviria.android.ui.main.market.tab.analyse;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final AnalyserActivity activity;

    BackClickListener(AnalyserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
