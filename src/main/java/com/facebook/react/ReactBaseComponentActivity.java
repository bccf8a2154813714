/*
 * Hosts a React component. initWidgets gets the bundle to run from the subclass, optionally colors
 * the status bar, and asks ReactBundleLauncher to load the JS bundle. Once the load callback runs,
 * the ReactActivityDelegate is created. Lifecycle, key, intent, activity-result and permission
 * events are forwarded to that delegate when it exists. Until the callback runs, mDelegate is null
 * and most events fall through to default activity handling. A null launch bundle ends the
 * activity through onIllegalState.
 */
package com.facebook.react;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import app.statusbar.StatusBarUtil;
import app.util.rom.RomUtils;

import com.facebook.react.bridge.ReactBundleLauncher;
import com.facebook.react.bundle.ReactBundle;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;

public abstract class ReactBaseComponentActivity extends RNBaseActivity implements PermissionAwareActivity{

    /**
     * Stays null until the launcher's load callback calls onCreateDelegate, which may happen after
     * onCreate has returned.
     */
    protected ReactActivityDelegate mDelegate;
    protected ReactBundle mReactBundle;

    protected abstract ReactActivityDelegate getRnDelegate();
    protected abstract ReactBundle getLaunchReactBundle();

    /**
     * Asks getRnDelegate only when no delegate exists yet, so a repeated callback reuses the same
     * instance. If getRnDelegate returns null, nothing is created and forwarded events keep
     * falling through.
     */
    private void onCreateDelegate(Bundle savedInstanceState) {
        if (mDelegate == null) {
            mDelegate = getRnDelegate();
        }
        if (mDelegate != null) {
            mDelegate.onCreate(savedInstanceState);
        }
    }

    /**
     * Only the value "#ffffff", compared case-insensitively, switches the status bar icons to dark
     * so they stay visible on white; any other color leaves them unchanged. The light-status-bar
     * flag needs API 23 or higher. The MIUI and Flyme helpers are tried at any API level, and
     * their exceptions are printed and ignored.
     */
    private void setStatusFontColor(String colorCode) {
        if (colorCode.equalsIgnoreCase("#ffffff")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 创建true：表示绘制系统Bar背景；false：不绘制背景
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                // 6.0设置状态栏颜色(注意--此处只用来修改状态栏字体图标颜色)
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

            try {
                // 设置小米状态栏字体为黑色(仅限于小米)
                if (RomUtils.isMiui())
                    StatusBarUtil.setMiuiStatusBarDarkMode(getWindow(), true);
                // 设置魅族状态栏字体为黑色(仅限于魅族)
                if (RomUtils.isFlyme())
                    StatusBarUtil.setMeizuStatusBarDarkIcon(getWindow(), true);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getContentLayout() {
        // Returning 0 makes RNBaseActivity skip setContentView, so no layout is inflated here.
        return 0;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();

        mReactBundle = getLaunchReactBundle();
        // By default onIllegalState logs and finishes the activity, and the early return skips the
        // status bar and launch steps.
        if (mReactBundle == null) {
            onIllegalState();
            return;
        }

        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; an unparsable value
        // throws here and stops initWidgets.
        if (mReactBundle.options.getString("statusBgColor") != null) {
            String colorCode = mReactBundle.options.getString("statusBgColor");
            StatusBarUtil.setStatusBarColor(this, Color.parseColor(colorCode));
            setStatusFontColor(colorCode);
        }

        // The callback runs immediately in developer mode, when there is no bundle name or when
        // the React context is ready; otherwise it runs later, after the context initializes.
        ReactBundleLauncher.launch(getApplication(), mReactBundle, new ReactBundleLauncher.OnLoadJsBundleCallback() {
            @Override
            public void onLoaded() {
                onCreateDelegate(null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mDelegate != null)  mDelegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The delegate gets the first chance to handle back; default handling runs when there is
        // no delegate or it returns false.
        if (mDelegate == null || !mDelegate.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The delegate is torn down after the activity's own onDestroy has run.
        if (mDelegate != null)  mDelegate.onDestroy();
    }

    protected void onIllegalState() {

        Log.d("###", "react bundle is null!!!");

        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The short-circuit || calls super only when the delegate is missing or did not consume
        // the key; the same pattern is used for long press and key up.
        return (mDelegate != null && mDelegate.onKeyDown(keyCode, event)) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return (mDelegate != null && mDelegate.onKeyLongPress(keyCode, event)) || super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return (mDelegate != null && mDelegate.onKeyUp(keyCode, event)) || super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Like back handling, the intent reaches super only when the delegate is absent or
        // declines it.
        if (mDelegate == null || !mDelegate.onNewIntent(intent)) {
            super.onNewIntent(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mDelegate != null)  mDelegate.onPause();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Results go only to the delegate; when there is no delegate they are dropped.
        if (mDelegate != null)  mDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mDelegate != null)  mDelegate.onResume();
    }

    @Override
    public void requestPermissions(
            String[] permissions,
            int requestCode,
            PermissionListener listener) {

        mDelegate.requestPermissions(permissions, requestCode, listener);
    }

}
