/*
 * Decides to upload when the token differs from the one stored on the PushType, or when the last
 * upload is older than a limit in hours. It logs an analytics event for each reason.
 */
package app.push.token;

import android.text.TextUtils;

import app.core.push.PushType;
import app.analytics.event.EventTracker;
import app.util.time.TimeUtils;

public class TokenUploadPolicy implements UploadPolicy {
    private final int expireHours;
    
    public TokenUploadPolicy() {
        // 720 hours, that is 30 days.
        this(24 * 30);
    }
    
    public TokenUploadPolicy(int expireHours) {
        this.expireHours = Math.max(0, expireHours);
    }
    
    @Override
    public boolean shouldUpload(PushType pushType, String newToken) {
        // Short-circuits: if the token changed, expiry is not checked and only tk_changed is
        // logged.
        return isTokenChanged(newToken, pushType.getToken())
                || isTokenExpired(pushType.getUploadTime());
    }
    
    private boolean isTokenChanged(String newToken, String oldToken) {
        boolean result = !TextUtils.isEmpty(newToken) && !newToken.equals(oldToken);
        if (result) {
            EventTracker.getInstance().logEvent("tk_changed");
        }
        return result;
    }
    
    private boolean isTokenExpired(long uploadTime) {
        boolean result = false;
        // An upload time of 0 or less never counts as expired; with a limit of 0, any positive
        // time does.
        if (uploadTime > 0) {
            long now = System.currentTimeMillis();
            result = TimeUtils.diffHours(now, uploadTime) >= this.expireHours;
            if (result) {
                EventTracker.getInstance().logEvent("tk_expired");
            }
        }
        return result;
    }
}
