/*
 * Login screen that offers Facebook and phone login behind a terms checkbox. initWidgets finds the
 * views, attaches a LoginPresenter with this activity as both its context and its view, then binds
 * listeners. A Facebook result arrives through onSuccess or onFailure. onSuccess turns the user
 * into an Account for the presenter, and the presenter reports back through onLoginSuccess or
 * onLoginError. Back and the cancel view both ask for confirmation before leaving. Analytics
 * events carry the from and trigger extras that start puts on the intent.
 */
package com.briviria.android.ui.main.login;

import de.greenrobot.event.EventBus;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.AnalyticsLogger;
import app.event.model.EventHelper;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ColorRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.http.error.RequestError;
import app.user.model.User;
import app.util2.ToastUtils;
import app.statusbar.StatusBarUtil;

import com.brivotec.user.ui.login.BaseLoginActivity;

public class FbLoginActivity extends BaseLoginActivity implements LoginCallback {
    /**
     * Package-private so AgreeCheckListener can enable it only while the terms box is checked.
     */
    LinearLayout fbLoginButton;
    private LinearLayout telLoginButton;
    protected TextView cancelButton;
    private TextView termsView;
    private TextView privacyView;
    protected CheckBox agreeCheckBox;
    protected LoginPresenter presenter;

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_fb_login;
    }

    /**
     * TelLoginActivity inherits this method. Its layout must have tv_cancel, cb_agree, tv_license1
     * and tv_license3, because bindListeners uses them there. It does not need the two login rows,
     * since its bindClickListeners never touches them.
     */
    @Override
    protected void initWidgets() {
        setStatusBarTransparent();
        getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, ColorRes.cm_color_ffffff)));
        cancelButton = findViewById(ViewIds.tv_cancel);
        agreeCheckBox = findViewById(ViewIds.cb_agree);
        telLoginButton = findViewById(ViewIds.ll_tel_login);
        privacyView = findViewById(ViewIds.tv_license1);
        termsView = findViewById(ViewIds.tv_license3);
        fbLoginButton = findViewById(ViewIds.ll_fb_login);
        presenter = new LoginPresenter();
        presenter.attach(this, this);
        // This order matters. bindListeners sets AgreeCheckListener first, so a subclass's
        // bindClickListeners can replace it with its own checked-change listener.
        bindListeners();
        bindClickListeners();
    }

    /**
     * TelLoginActivity overrides this without calling super, so show_login_page is logged only for
     * this screen.
     */
    protected void bindClickListeners() {
        fbLoginButton.setOnClickListener(new FacebookLoginClickListener(this));
        telLoginButton.setOnClickListener(new PhoneLoginClickListener(this));
        cancelButton.setOnClickListener(new ExitDialogClickListener(this));
        trackEvent("show_login_page");
    }

    private void bindListeners() {
        privacyView.setOnClickListener(new PrivacyClickListener(this));
        termsView.setOnClickListener(new TermsClickListener(this));
        agreeCheckBox.setOnCheckedChangeListener(new AgreeCheckListener(this));
    }

    private void setStatusBarTransparent() {
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23. It makes the status bar icons dark
        // so they stay visible on the white bar. Older versions keep their default icons.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; the user has to confirm in the exit dialog.
        showExitDialog();
    }

    /**
     * Package-private so ExitDialogClickListener can call it. Confirm logs an event and finishes
     * the screen; cancel only dismisses the dialog.
     */
    final void showExitDialog() {
        new AlertDialog.Builder(this).setMessage(StringRes.exit_login_alert).setPositiveButton(StringRes.confirm, new
                ConfirmExitListener(this)).setNegativeButton(StringRes.cancel, new CancelDialogListener(this)).create()
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a destroy that happens before initWidgets has set presenter.
        if (presenter != null) {
            presenter.detach();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Greenrobot EventBus calls methods with this name on the main thread. When an EventHelper is
     * delivered, the screen closes. LoginSuccessCallback posts one after each completed login.
     */
    public void onEventMainThread(final EventHelper eventHelper) {
        finish();
    }

    final void trackEvent(String eventName) {
        // from and trigger come from start's extras and are null when the activity was started
        // another way. Bundle accepts null values.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("from", intent.getStringExtra("from"));
        bundle.putString("trigger", intent.getStringExtra("trigger"));
        AnalyticsLogger.getInstance().logEvent(eventName, bundle);
    }

    @Override
    public void onSuccess(User user) {
        if (presenter != null) {
            // The Account is passed with a null error. The presenter then unbinds the push token,
            // and on completion LoginSuccessCallback saves the session and calls onLoginSuccess.
            // The success event below is logged even when presenter is null.
            presenter.onLoginResult(null, presenter.buildUser(user));
        }
        AnalyticsLogger.getInstance().logEvent("login_facebook_success");
    }

    @Override
    public void onFailure(int type) {
        // The failure type is ignored; every failure gets the same toast and event.
        ToastUtils.showShort(this, StringRes.login_fail);
        AnalyticsLogger.getInstance().logEvent("login_facebook_fail");
    }

    @Override
    public void onLoginSuccess() {
        Bundle bundle = new Bundle();
        // Only trigger is attached here and in onLoginError; from is left out.
        bundle.putString("trigger", getIntent().getStringExtra("trigger"));
        AnalyticsLogger.getInstance().logEvent("login_success", bundle);
        finish();
    }

    @Override
    public void onLoginError(RequestError error) {
        Bundle bundle = new Bundle();
        bundle.putString("trigger", getIntent().getStringExtra("trigger"));
        // Reached when the presenter gets no Account. error.reason is read directly, so error must
        // not be null on this path.
        bundle.putString("failed_reason", error.reason);
        AnalyticsLogger.getInstance().logEvent("login_fail", bundle);
    }

    /**
     * The extras stored here are read back by trackEvent and the login result methods.
     * PhoneLoginClickListener forwards them to TelLoginActivity.
     */
    public static void start(Context context, String from, String trigger) {
        Intent intent = new Intent(context, FbLoginActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("trigger", trigger);
        context.startActivity(intent);
    }
}
