/*
 * Share target giving IntentShareTarget a name, icon and app package.
 */
package app.share.platform;

import app.share.IntentShareTarget;
import app.share.ShareDrawableRes;

public class KakaoPlatform extends IntentShareTarget {
    public KakaoPlatform() {
        super("kakao", ShareDrawableRes.ic_share_kakao, "com.kakao.talk");
    }
}
