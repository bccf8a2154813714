/*
 * Forwards a platform's share result to the dialog's callback when one is set. It closes the
 * dialog on success only, so after a failure the panel stays open and the user can pick another
 * row.
 */
package app.share.dialog;

import app.share.callback.ShareCallback;

class ShareCallbackProxy implements ShareCallback {
    final PlatformClickListener owner;

    ShareCallbackProxy(PlatformClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String platformName) {
        // The callback is read through the owner at result time, so it reflects whatever
        // setCallback stored last.
        if (owner.dialog.callback != null) {
            owner.dialog.callback.onSuccess(platformName);
        }

        // The dialog is dismissed even when no callback is set.
        owner.dialog.dismiss();
    }

    @Override
    public void onFailure(String platformName, int errorCode, String msg) {
        if (owner.dialog.callback != null) {
            owner.dialog.callback.onFailure(platformName, errorCode, msg);
        }
    }
}
