/*
 * Share target for Twitter. It only sets up IntentShareTarget with a display name, an icon
 * resource from ShareDrawableRes and the package name "com.twitter.android".
 */
package app.share.platform.twitter;

import app.share.IntentShareTarget;
import app.share.ShareDrawableRes;

public class TwitterPlatform extends IntentShareTarget {

    public TwitterPlatform() {
        super("Twitter", ShareDrawableRes.ic_share_tw, "com.twitter.android");
    }
}
