/*
 * Opens an email composer for feedback from MineActivity, and the tap has no effect when no app
 * can take the request.
 */
package com.briviria.android.ui.main.mine;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class FeedbackClickListener implements View.OnClickListener {

    final MineActivity activity;

    FeedbackClickListener(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("mailto:support@app.example");
        // ACTION_SENDTO with a mailto URI matches only apps registered for that scheme, and there
        // may be none.
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device handles mailto: links; nothing to open.
        }
    }
}
