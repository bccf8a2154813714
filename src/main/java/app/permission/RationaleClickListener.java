/*
 * Handles the rationale dialog's OK button: it asks the system again while Android still allows a
 * prompt for every permission, otherwise it opens the app's settings screen.
 */
package app.permission;

import android.app.Activity;
import android.view.View;

import com.brivotec.ui.activity.BaseCallbackActivity;

class RationaleClickListener implements View.OnClickListener {
    final PermissionRequester requester;
    final BaseCallbackActivity activity;

    RationaleClickListener(PermissionRequester requester, BaseCallbackActivity activity) {
        this.requester = requester;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (requester.shouldShowRationale(activity, requester.permissions)) {
            requester.request(activity, requester.resultListener);
        } else {
            requester.openAppSettings((Activity) activity);
        }
    }
}
