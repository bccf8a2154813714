/*
 * Shares text and an optional file through an ACTION_SEND intent, limited to one package when a
 * package name is set. When started from an Activity, the intent is launched for a result and the
 * callback is kept until onActivityResult sees the matching request code; onResult then reports
 * the outcome and clears the callback. From any other Context, the intent runs in a new task and
 * success is reported at once. If no app handles the intent, failure is shown as a toast and
 * passed to the callback.
 */
package app.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.share.callback.ShareCallback;
import app.util2.DensityUtils;
import app.util2.ToastUtils;

import com.brivotec.utils.app.AppContextHolder;

import java.util.Random;

/**
 * 基于系统 Intent 分享文件
 */
public class IntentShareTarget implements SharePlatform {

    protected final String name;
    protected final int requestCode;
    protected final String packageName;

    /**
     * Holds the iconRes constructor argument, which getIconRes returns.
     */
    protected int order;
    protected ShareCallback callback;

    public IntentShareTarget(String name) {
        this(name, 0, null);
    }

    protected IntentShareTarget(String name, int iconRes, String packageName) {
        this.name = name;
        this.requestCode = requestCodeFor(name);
        this.order = iconRes;
        this.packageName = packageName;
    }

    protected Intent buildIntent(ShareContent shareContent) {
        String text = shareContent.text;
        Uri image = shareContent.getFileUri();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The same text also goes under sms_body, for messaging apps that read that extra.
        intent.putExtra("sms_body", text);
        intent.setType(shareContent.getMimeType());
        if (image != null) {
            intent.putExtra(Intent.EXTRA_STREAM, image);
        }
        return intent;
    }

    @Override
    public int getIconRes() {
        return this.order;
    }

    @Override
    public void share(Context context, ShareContent shareContent, ShareCallback callback) {
        Intent intent = this.buildIntent(shareContent);
        try {
            // An empty package name leaves the intent open to any app that accepts it.
            if (!TextUtils.isEmpty(getPackageName())) {
                intent.setPackage(getPackageName());
            }
            if (context instanceof Activity) {
                // The callback is stored only on this path because the result arrives later; a
                // second share before then replaces it.
                this.callback = callback;
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                // A non-Activity context can only start an activity with FLAG_ACTIVITY_NEW_TASK,
                // and no result comes back, so success here only means the launch did not throw.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                if (callback != null) callback.onSuccess(name);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showShort(context, "Can't find share component to share");
            if (callback != null) callback.onFailure(name, -1, "Can't find share component to share");
        }
    }


    @Override
    public boolean available() {
        // A target with no package is always available; otherwise its package must be installed.
        return TextUtils.isEmpty(getPackageName()) || DensityUtils.isPackageInstalled(AppContextHolder.getContext(), getPackageName());
    }

    protected String getPackageName() {
        return this.packageName;
    }

    protected void onResult(int requestCode, int resultCode, Intent data) {
        // Instagram counts as success whatever the result code; other targets need RESULT_OK.
        if(name.equals("Instagram")){
            callback.onSuccess(name);
        }else {
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(name);
            } else {
                callback.onFailure(name, -1, "Share failure");
            }
        }

        // Clearing the callback makes onActivityResult ignore any later result with the same code.
        callback = null;
    }

    protected static int requestCodeFor(String name) {
        // An empty name gets a random code from 123 to 222; any other name's hash is folded into 0
        // to 65535, so "a", which hashes to 97, gets 97.
        if (TextUtils.isEmpty(name)) {
            return new Random().nextInt(100) + 123;
        }
        // keep the request code within 16 bits
        return Math.abs(name.hashCode()) % 65536;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, or arriving after the callback was cleared, are
        // ignored.
        if (requestCode == this.requestCode && callback != null) {
            Log.e("IntentShareTarget", "### requestCode " + requestCode + ", result : " + resultCode + ", data : " + data+", name: "+name);
            this.onResult(requestCode, resultCode, data);
        }
    }
}
