/*
 * Base activity that locks screens to portrait on a white window background and stops any video
 * player both when widgets are set up and on pause. It restarts the app through the splash screen
 * if the system language differs from the one last recorded. It also reapplies the app language on
 * configuration changes and offers a status bar setup with dark icons.
 */
package base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Process;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import app.params.LanguageUtil;
import app.resource.drawable.ColorRes;
import app.statusbar.StatusBarUtil;
import app.util.rom.RomUtils;
import app.video.player.PlayerManager;

import com.briviria.android.ui.main.splash.SplashActivity;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.brivotec.ui.activity.BaseCallbackActivity;

public abstract class BaseActivity extends BaseCallbackActivity implements
		DefaultHardwareBackBtnHandler {

	@Override
	protected void initWidgets() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, ColorRes.cm_color_ffffff)));
		checkLanguageChange();

		// destroy player.
		PlayerManager.getInstance().destroy();
	}

	@Override
	protected String getAppLang() {
		return LanguageUtil.getAppLanguage();
	}

	@Override
	public void invokeDefaultOnBackPressed() {
		// Calls the superclass back handling directly, so back presses delegated through the
		// back-button handler interface bypass any onBackPressed overrides in subclasses.
		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		applyLanguage();
	}

	// Restarts the app when the system language differs from the remembered one.
	private void checkLanguageChange() {
		// The first check only records the language; a later check that sees a different system
		// language updates the record before restarting.
		if (TextUtils.isEmpty(LanguageUtil.currentLanguage)) {
			LanguageUtil.currentLanguage = LanguageUtil.getSystemLanguage();
		} else {
			String systemLang = LanguageUtil.getSystemLanguage();
			if (!LanguageUtil.currentLanguage.equalsIgnoreCase(systemLang)) {
				LanguageUtil.currentLanguage = systemLang;
				restartApp();
			}
		}
	}

	protected void restartApp() {
		// finish and the splash start are issued first because no code after killProcess is sure
		// to run.
		finish();
		startActivity(new Intent(this, SplashActivity.class));
		Process.killProcess(Process.myPid());
		System.exit(0);
	}

	@Override
	protected void onPause() {
		super.onPause();
		PlayerManager.getInstance().destroy();
	}

	protected void setupStatusBar() {
		// 6.0及以上
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// The light status bar flag only takes effect when the window draws its own system bar
			// backgrounds, so both are set together.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}

		// The ROM-specific calls are wrapped so that a failure is printed and ignored, leaving the
		// status bar as the branch above set it.
		try {
			if (RomUtils.isMiui()) {// 修改miui状态栏字体颜色
				StatusBarUtil.setMiuiStatusBarDarkMode(getWindow(), true);
			}

			if (RomUtils.isFlyme()) {// 修改flyme状态栏字体颜色
				StatusBarUtil.setMeizuStatusBarDarkIcon(getWindow(), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
