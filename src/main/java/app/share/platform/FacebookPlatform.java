/*
 * Share target giving IntentShareTarget a display name, icon resource and app package, and
 * reporting completion on any activity result.
 */
package app.share.platform;

import android.content.Intent;

import app.share.IntentShareTarget;
import app.share.ShareDrawableRes;

public class FacebookPlatform extends IntentShareTarget {
    public FacebookPlatform() {
        super("Facebook", ShareDrawableRes.ic_share_fb, "com.facebook.katana");
    }

    @Override
    protected void onResult(int requestCode, int resultCode, Intent data) {
        // Success is reported whatever the result code.
        this.callback.onSuccess(this.name);
        this.callback = null;
    }
}
