/*
 * Contract for a share target: share content with a callback, report availability, give an icon,
 * and take activity results.
 */
package app.share;

import android.content.Context;
import android.content.Intent;

import app.share.callback.ShareCallback;

public interface SharePlatform {
    void share(Context context, ShareContent shareContent, ShareCallback callback);

    boolean available();

    int getIconRes();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
