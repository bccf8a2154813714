/*
 * Generic share target built from its name alone, with its icon supplied by overriding getIconRes.
 */
package app.share.platform;

import app.share.IntentShareTarget;
import app.share.ShareDrawableRes;

public class OthersPlatform extends IntentShareTarget {
    public OthersPlatform() {
        super("Others");
    }

    @Override
    public int getIconRes() {
        return ShareDrawableRes.ic_share_more;
    }
}
