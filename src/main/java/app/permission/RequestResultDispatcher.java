/*
 * Passes the activity's permission result to PermissionRequester.onRequestResult along with the
 * activity it was created for; the request code and permission names are not passed on.
 */
package app.permission;

import com.brivotec.ui.activity.BaseCallbackActivity;

class RequestResultDispatcher implements RequestResultCallback {
    final PermissionRequester requester;
    final BaseCallbackActivity activity;

    RequestResultDispatcher(PermissionRequester requester, BaseCallbackActivity activity) {
        this.requester = requester;
        this.activity = activity;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        requester.onRequestResult(grantResults, activity);
    }
}
