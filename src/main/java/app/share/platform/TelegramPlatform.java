/*
 * Share target giving IntentShareTarget a name, icon resource and app package.
 */
package app.share.platform;

import app.share.IntentShareTarget;
import app.share.ShareDrawableRes;

public class TelegramPlatform extends IntentShareTarget {
    public TelegramPlatform() {
        super("telegram", ShareDrawableRes.ic_share_telegram, "org.telegram.messenger");
    }
}
