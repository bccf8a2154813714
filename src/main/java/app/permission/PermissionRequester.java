/*
 * Runs a runtime-permission request against a BaseCallbackActivity and reports the outcome through
 * a ResultCallback. request() drops permissions already granted and skips asking when
 * PermissionConfig already records permissionKey, unless forceRequest is set. Otherwise it asks
 * the activity, which routes the result through a RequestResultDispatcher to onRequestResult. A
 * first denial shows a rationale dialog whose OK button (RationaleClickListener) either asks again
 * or opens the app's settings screen; a later denial is final. A grant or final denial is stored
 * under permissionKey and logged by event name.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.ui.res.StringRes;
import app.permission2.PermissionConfig;
import app.util2.PermissionUtils;
import app.analytics.event.EventTracker;

import com.brivotec.ui.activity.BaseCallbackActivity;
import com.brivotec.ui.permissions.dialog.RequestPermissionDialog;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequester  {
    /**
     * request permissions
     */
    protected String[] permissions;
    /**
     * permission result callback.
     */
    protected ResultCallback resultListener;

    /**
     * Set only by the three-argument request(); the two-argument overload, which the rationale
     * retry also uses, resets it to null.
     */
    protected GrantedCallback grantedCallback;
    /**
     * RequestPermissionsResultCallback;
     */
    protected RequestResultCallback resultCallback;
    /**
     * the times of request , if > 1, a denial is reported without showing the rationale dialog
     */
    protected int requestCount = 0;

    /**
     * The analytics
     */
    protected String grantMessage = "";
    /**
     * Event name logged on a final denial; grantMessage is logged when every permission ends up
     * granted.
     */
    protected String deniedMessage = "";
    /**
     * Key under which PermissionConfig records this request as done; markRequested writes it after
     * a grant and after a final denial alike, so needsRequest() then returns false in both cases.
     */
    protected String permissionKey = "";


    /**
     * User Visual tips
     */
    protected RequestPermissionDialog rationaleDialog;

    /**
     * Filled from rationaleResId by showRationale and kept once non-empty, so the resource is not
     * read again.
     */
    protected String rationaleMessage = "";

    /**
     * 0 means no resource; it is read only while rationaleMessage is empty.
     */
    protected int rationaleResId = 0;

    /**
     * When true, any denial is final, even on the first prompt, and no rationale dialog appears.
     */
    protected boolean neverAskAgain = false;

    /**
     * Request even when needsRequest() is false.
     */
    protected boolean forceRequest = false;

    public PermissionRequester(String[] permissions) {
        this.permissions = permissions;
    }

    public PermissionRequester setForceRequest(boolean forceRequest) {
        this.forceRequest = forceRequest;
        return this;
    }

    /**
     * True until PermissionConfig records permissionKey, whatever the current grant state of the
     * permissions.
     */
    public boolean needsRequest() {
        return !PermissionConfig.getInstance().isGranted(permissionKey);
    }

    public void request(Context context, ResultCallback callback) {
        request(context, callback, null);
    }
    protected void markRequested(){
        PermissionConfig.getInstance().markGranted(permissionKey);
    }

    public void request(Context context, ResultCallback callback, GrantedCallback grantedCallback) {
        this.resultListener = callback;
        this.grantedCallback = grantedCallback;
        // Only a BaseCallbackActivity can route the system result back here; any other context,
        // null included, is reported as not granted at once.
        if (context == null || !(context instanceof BaseCallbackActivity)) {
            Log.e("", "### requestPermissions -> activity is not instance of BaseAppCompatActivity. " + context);
            notifyResult(false);
            return;
        }
        BaseCallbackActivity activity = (BaseCallbackActivity) context;
        // Overwrites the field, so later calls and the rationale retry see only what is still
        // missing; e.g. {READ, WRITE} with READ already held becomes {WRITE}.
        permissions = filterUngranted(activity, permissions);
        // Nothing is left to ask, so the request is reported as granted and recorded without a
        // system prompt.
        if (permissions.length == 0) {
            notifyResult(true);
            markRequested();
            return;
        }
       
        // Already recorded and not forced: no prompt is shown, the listener gets false, and
        // grantedCallback receives the still-ungranted permissions.
        if (!needsRequest() && !forceRequest) {
            notifyResult(false);
            if (grantedCallback != null) {
                grantedCallback.onGranted(this.permissions);
            }
            return;
        }
        //start request
        requestCount++;
        // requestCount counts system prompts and lets onRequestResult choose between the rationale
        // and a final denial; a new dispatcher binds this prompt's result to this requester and
        // activity.
        resultCallback = new RequestResultDispatcher(this, activity);
        activity.requestPermissionsWithCallback(permissions, resultCallback);
    }


    /**
     * Trace: first prompt denied, requestCount is 1, so the rationale dialog shows; OK leads to a
     * second prompt, requestCount becomes 2, and a second denial is final: listener gets false,
     * key is recorded, deniedMessage is logged.
     */
    protected void onRequestResult(int[] grantResults, BaseCallbackActivity activity) {
        // Below API 23 this returns without notifying the listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (allGranted(grantResults)) { //yes
                    notifyResult(true);
                    markRequested();

                    EventTracker.getInstance().logEvent(grantMessage);

                } else {//no
                    if (neverAskAgain) {
                        notifyResult(false);
                        markRequested();
                        EventTracker.getInstance().logEvent(deniedMessage);
                    } else if (requestCount <= 1) {
                        showRationale(activity);
                    } else {
                        notifyResult(false);
                        markRequested();
                        EventTracker.getInstance().logEvent(deniedMessage);
                    }
                }
            } catch (Exception e) {
                // Exceptions are only printed; the listener may then get no result.
                e.printStackTrace();
            }
        }
    }

    /**
     * Null or empty results count as not granted; {GRANTED, DENIED} also gives false, because one
     * miss clears the flag for good.
     */
    private boolean allGranted(int[] grantResults) {
        if (grantResults != null && grantResults.length > 0) {
            boolean allGranted = true;
            for (int grantResult : grantResults) {
                allGranted &= (grantResult == PackageManager.PERMISSION_GRANTED);
            }
            return allGranted;
        }
        return false;
    }

    /**
     * Passes true only where every requested permission is held; every other outcome passes false.
     */
    protected void notifyResult(boolean rationaleShow) {
        if (resultListener != null) {
            resultListener.onFinished(rationaleShow);
        }
    }


    protected void showRationale(BaseCallbackActivity activity) {
        // Stops a second dialog from stacking on one that is still open.
        if (rationaleDialog != null && rationaleDialog.isShowing()) {
            return;
        }
        //无权限提示
        if (TextUtils.isEmpty(rationaleMessage) && rationaleResId != 0) {
            rationaleMessage = activity.getString(rationaleResId);
        }
        // Without text no dialog appears and the listener is told the request was denied.
        if (TextUtils.isEmpty(rationaleMessage)) {
            // This path skips markRequested, so needsRequest() stays true for the next call.
            notifyResult(false);
            return;
        }

        this.rationaleDialog = createRationaleDialog(activity, rationaleMessage, new RationaleClickListener(this, activity));
        this.rationaleDialog.show();
    }


    // true when a rationale should be shown for every permission, i.e. the system dialog can still be shown
    boolean shouldShowRationale(Activity context, String[] permissions) {
        // An empty array yields true; any permission for which Android reports no rationale, as
        // after the user chose not to be asked again, makes the result false and sends the click
        // listener to app settings.
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= ActivityCompat.shouldShowRequestPermissionRationale(context, permission);
        }
        return allGranted;
    }

    protected RequestPermissionDialog createRationaleDialog(Context context, String message, View.OnClickListener listener) {
        RequestPermissionDialog dialog = new RequestPermissionDialog(context);
        dialog.setTips(message);
        // Not cancelable, so the OK listener is what moves the flow on.
        dialog.setCancelable(false);
        dialog.setOkListener(listener);
        return dialog;
    }


    protected void openAppSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI for this app opens its system details screen; the activity gets request
        // code 8216 back in onActivityResult, and the result listener is not called on this path.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, 8216);
    }

    /**
     * Keeps input order and duplicates and returns a new array; an empty input yields an empty
     * array.
     */
    protected String[] filterUngranted(Context context, String[] permissions) {
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!PermissionUtils.isGranted(context, permission)) {
                needRequest.add(permission);
            }
        }
        return needRequest.toArray(new String[needRequest.size()]);
    }


    public static PermissionRequester createSdcardRequester() {
        PermissionRequester requester = new PermissionRequester(new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE});

        requester.rationaleResId = StringRes.ui_permission_sdcard_tips;

        // Any requester using the key "p_sdcard" shares this recorded state.
        requester.permissionKey = "p_sdcard";
        requester.grantMessage = "p_sdcard_grant";
        requester.deniedMessage = "p_sdcard_denied";
        return requester;

    }

}
