/*
 * Settings page for the UI language and logout. A language chosen in the popup goes through
 * SettingPresenter and comes back in onLanguageChanged, which stores it, posts a
 * LanguageChangedEvent and closes the page. Logout asks for confirmation before the
 * unbind-and-logout chain runs. Holding the version label drives CountHandler, which counts
 * seconds and opens the host config page at five.
 */
package com.briviria.android.ui.main.setting;

import de.greenrobot.event.EventBus;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.common.event.LanguageChangedEvent;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import base.BaseActivity;
import app.params.LanguageUtil;
import app.prefs.AuthPrefs;
import app.util2.DensityUtils;
import app.util.language.AppLanguageStore;
import com.briviria.android.ui.main.dialog.LoadingDialog;
import com.briviria.android.ui.main.dialog.SelectLanguagePopWindow;

/**
 * SETTING PAGE(切换UI语言/退出登录)
 */
public class SettingActivity extends BaseActivity implements SettingView
{
    private ImageView ivBack;
    private LinearLayout llLang;
    private Button btnLogout;
    private TextView tvVersion;
    private TextView tvLang;
    private SelectLanguagePopWindow langPopWindow;
    /**
     * Stays null until LanguageSelectListener creates it on the first language choice; it is
     * package-private for that listener.
     */
    SettingPresenter presenter;
    /**
     * Seconds the version label has been held. CountHandler increments it, and
     * VersionTouchListener resets it on release, as does reaching five.
     */
    int clickCount = 0;
    /**
     * Created with the activity, so it is bound to the looper of the thread that builds the
     * activity.
     */
    CountHandler countHandler = new CountHandler();
    
    public SettingActivity()
    {
    }
    
    public static void start(Context context)
    {
        context.startActivity(new Intent(context, SettingActivity.class));
    }
    
    final void showLanguagePopup()
    {
        if (this.langPopWindow == null)
        {
            this.langPopWindow = new SelectLanguagePopWindow(this);
        }
        // The window is reused, so the stored UI language is marked again each time it opens.
        this.langPopWindow.setLanguage(AppLanguageStore.getInstance().getUiLanguage());
        // Offsets the popup from the language row. If dp2px(210) gives 630 on a 1080-pixel-wide
        // screen, dx is 450, and dy is minus dp2px(35), which lifts the popup.
        int dx = DensityUtils.getScreenWidth() - DensityUtils.dp2px(210.0F);
        int dy = -DensityUtils.dp2px(35.0F);
        this.langPopWindow.showAsDropDown(this.llLang, dx, dy);
        this.langPopWindow.setOnLanguageSelectedListener(new LanguageSelectListener(this));
    }
    
    final void confirmLogout()
    {
        // Confirm runs LogoutConfirmListener; cancel only dismisses the dialog.
        new AlertDialog.Builder(this).setMessage(StringRes.confirm_logout)
                .setPositiveButton(StringRes.confirm, new LogoutConfirmListener(this))
                .setNegativeButton(StringRes.cm_cancel, new DialogCancelListener(this)).create().show();
    }
    
    @Override
    protected int getContentLayout()
    {
        return CalendarLayoutResources.activity_setting;
    }
    
    @Override
    protected void initWidgets()
    {
        super.initWidgets();
        this.ivBack = this.findViewById(ViewIds.iv_back);
        this.llLang = this.findViewById(ViewIds.ll_lang_change);
        this.btnLogout = this.findViewById(ViewIds.btn_logout);
        this.tvVersion = this.findViewById(ViewIds.tv_version);
        this.tvLang = this.findViewById(ViewIds.tv_lang);
        this.ivBack.setOnClickListener(new BackClickListener(this));
        this.llLang.setOnClickListener(new LangClickListener(this));
        this.btnLogout.setOnClickListener(new LogoutClickListener(this));
        AppLanguageStore.getInstance().getUiLanguage();
        this.tvLang.setText(LanguageUtil.getLanguageLabel());
        this.tvVersion.setText("V " + DensityUtils.getVersionName(this));
        // Touches on the version label feed the hold counter that opens the host config page.
        this.tvVersion.setOnTouchListener(new VersionTouchListener(this));
        // Logout is offered only when AuthPrefs reports isNonAndroidUser; otherwise the button is
        // GONE.
        if (AuthPrefs.getInstance().isNonAndroidUser())
        {
            this.btnLogout.setVisibility(View.VISIBLE);
        }
        else
        {
            this.btnLogout.setVisibility(View.GONE);
        }
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Pending count messages are removed so the handler cannot open the config page after the
        // activity is gone.
        if (this.countHandler != null)
        {
            this.countHandler.removeCallbacksAndMessages(null);
        }
        // Detaches the presenter only if a language choice ever created it.
        if (this.presenter != null)
        {
            this.presenter.detach();
        }
    }
    
    @Override
    public void onLanguageChanged(String language)
    {
        // Dismisses the loading dialog shown by LanguageSelectListener before storing the language
        // and closing.
        LoadingDialog.dismissLoading();
        AppLanguageStore.getInstance().setUiLanguage(language);
        EventBus.getDefault().post(new LanguageChangedEvent());
        finish();
    }
    
    /**
     * 长按版本号每秒计数, 满5次打开域名设置页面
     */
    class CountHandler extends Handler
    {
        
        CountHandler()
        {
        }

        /**
         * Each message adds one and schedules the next a second later, so a hold counts seconds.
         * The first message arrives 1 s after touch-down. At about 5 s the fifth opens
         * CNNConfigSettingActivity and resets the count, and counting continues until release
         * removes the messages.
         */
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            SettingActivity.this.clickCount += 1;
            if (SettingActivity.this.clickCount >= 5)
            {
                SettingActivity.this.startActivity(new Intent(SettingActivity.this, CNNConfigSettingActivity.class));
                SettingActivity.this.clickCount = 0;
            }
            sendEmptyMessageDelayed(0, 1000L);
        }
    }
}
