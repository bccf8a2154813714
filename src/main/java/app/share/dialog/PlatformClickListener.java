/*
 * Click handler for one platform row. When the row is tapped, it asks that platform to share the
 * dialog's current content. The result comes back through a ShareCallbackProxy that points at this
 * listener and so at the dialog.
 */
package app.share.dialog;

import android.view.View;

import app.share.SharePlatform;

class PlatformClickListener implements View.OnClickListener {

    final SharePlatform platform;
    final ShareDialogFragment dialog;

    PlatformClickListener(ShareDialogFragment dialog, SharePlatform platform) {
        this.dialog = dialog;
        this.platform = platform;
    }

    @Override
    public void onClick(View v) {
        // shareContent is read at click time, not when the listener is built, so content set after
        // the rows exist still gets used.
        platform.share(dialog.getContext(), dialog.shareContent, new ShareCallbackProxy(this));
    }
}
