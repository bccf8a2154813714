/*
 * Click handler for the inline comment field, which is not focusable: it opens the comment dialog
 * for a new comment and logs the open.
 */
package com.briviria.android.ui.main.market.tab.detail;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsLogger;

class OpenInputClickListener implements View.OnClickListener {

    final MarketDetailActivity activity;

    OpenInputClickListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passing null clears any earlier mention user, so a later submit publishes a comment
        // instead of replying; the log carries pos input.
        activity.showCommentDialog(null);
        Bundle bundle = new Bundle();
        bundle.putString("pairs", activity.coinInfo.industry + "/" + activity.coinInfo.area);
        bundle.putString("pos", "input");
        AnalyticsLogger.getInstance().logEvent("open_discussion_input", bundle);
    }
}
