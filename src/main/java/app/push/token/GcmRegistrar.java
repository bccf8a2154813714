/*
 * Starts push-token registration. If Google Play services report success, it starts a background
 * thread that fetches the Firebase instance token and hands it to PushTokenManager.tryUpload for
 * the GCM type. Any exception during the availability check is caught and only logged.
 */
package app.push.token;

import android.content.Context;

import app.core.push.PushType;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public final class GcmRegistrar {
    public static void startPushService(Context context, String from) {
        Log.d("REG-PS", from + ": 调用startPushService");
        registerGcm(context);
    }

    private static void registerGcm(Context context) {
        try {
            if (isPlayServicesAvailable(context)) {
                uploadGcmToken("start_up");
            }
        } catch (Throwable e) {
            Log.d("REG-PS", "### registerGcm exception : " + e.getMessage());
        }
    }

    public static void uploadGcmToken(String from) {
        Log.d("REG-PS", from + ":调用uploadGcmToken");
        // uploadGcmToken does not check Play services itself; only startPushService goes through
        // that check.
        new UploadTokenThread().start();
    }

    private static class UploadTokenThread extends GcmTokenFetcher {
        @Override
        protected void onTokenReceived(String token) {
            PushTokenManager.GCM_MANAGER.tryUpload(PushType.GCM, token);
        }
    }

    private static boolean isPlayServicesAvailable(Context context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        return result == ConnectionResult.SUCCESS;
    }

}
