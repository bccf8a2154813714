/*
 * Publish button handler: it sends the trimmed inline text either as a reply or as a new comment,
 * then logs the submit with the pair.
 */
package com.briviria.android.ui.main.market.tab.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.analytics.AnalyticsLogger;

class SendCommentClickListener implements View.OnClickListener {

    final MarketDetailActivity activity;

    SendCommentClickListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Blank or whitespace-only text, such as "   ", sends and logs nothing.
        if (!TextUtils.isEmpty(activity.commentInput.getText().toString().trim())) {
            // The dialog's mention user picks the route: when it is set, the text goes as a reply
            // to that item; when it is null, it goes as a new comment under the pair's industry.
            if (null != activity.commentDialog.getMentionUser()) {
                activity.marketPresenter.reply(activity.commentDialog.getMentionUser(), activity.commentInput.getText().toString().trim());
            } else {
                activity.marketPresenter.publishComment(activity.coinInfo.industry, activity.commentInput.getText().toString().trim());
            }
            Bundle bundle = new Bundle();
            bundle.putString("pairs", activity.coinInfo.industry + "/" + activity.coinInfo.area);
            AnalyticsLogger.getInstance().logEvent("submit_discussion", bundle);
        }
    }
}
