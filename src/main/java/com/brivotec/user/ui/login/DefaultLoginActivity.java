/*
 * Login screen that builds one button for each non-SMS provider, plus skip and SMS buttons.
 * Provider results arrive through onSuccess and onFailure, which route to onLoginSuccess and
 * onLoginFailed. Those hide the progress dialog and post a UserInfoHolder on EventBus: one holding
 * the user on success, an empty one on failure. The presenter is attached in initWidgets and
 * detached in onDestroy.
 */
package com.brivotec.user.ui.login;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.resource.drawable.ViewIds;
import app.resource.drawable.CalendarLayoutResources;
import app.user.profile.model.UserInfoHolder;
import app.login.LoginCenter;
import app.login.LoginProvider;
import app.user.model.User;
import app.util2.prefs2.DialogUtils;

import de.greenrobot.event.EventBus;

public class DefaultLoginActivity extends BaseLoginActivity implements LoginView {
    protected LoginPresenter presenter = new LoginPresenter();
    protected ProgressDialog progressDialog;
    protected View skipView;
    /**
     * Read from the "skip" intent extra, which defaults to true when absent.
     */
    protected boolean skippable = true;

    protected void initPlatformButtons() {
        ViewGroup viewGroup = (ViewGroup) findViewById(ViewIds.login_platform_layout);
        if (null != viewGroup) {
            for (LoginProvider provider : LoginCenter.getInstance().getProviders()) {
                // Null providers and the "sms" provider, matched case-insensitively, get no button
                // here; SMS has its own button.
                if (provider != null && !"sms".equalsIgnoreCase(provider.getName())) {
                    View platformView = createPlatformView(viewGroup, provider);
                    viewGroup.addView(platformView);
                }
            }
        }

        // When the group ends up with no children, the divider is hidden with INVISIBLE, so it
        // still takes up its layout space.
        if (null != viewGroup && viewGroup.getChildCount() == 0) {
            View view = findViewById(ViewIds.view_line);
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected View createPlatformView(ViewGroup parentView, LoginProvider provider) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The view is inflated without attaching, because initPlatformButtons adds it to the
        // parent itself.
        View view = inflater.inflate(CalendarLayoutResources.user_core_platform_button, parentView, false);
        Button button = (Button) view.findViewById(ViewIds.platform_login_btn);
        // The provider's getRequestCode() value is used as the button's background resource.
        button.setBackgroundResource(provider.getRequestCode());
        button.setOnClickListener(new PlatformClickListener(this, provider));
        return view;
    }

    @Override
    public void onLoginFailed(int code) {
        hideLoading();
        Log.e("", "### onLoginFailed : " + code);
        // An empty UserInfoHolder is posted so listeners learn the login failed.
        EventBus.getDefault().post(new UserInfoHolder());
    }

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.user_core_activity_base_login;
    }

    @Override
    protected void initWidgets() {
        skippable = getIntent().getBooleanExtra("skip", true);
        skipView = findViewById(ViewIds.login_skip_tv);
        if (skipView != null) {
            // INVISIBLE rather than GONE keeps the skip view's space when skipping is not allowed.
            skipView.setVisibility(skippable ? View.VISIBLE : View.INVISIBLE);
            skipView.setOnClickListener(new LoginCloseListener(this));
        }
        // Attached before any login button gets a listener, so the presenter has its view when a
        // login starts.
        presenter.attach(this, this);

        View smsLoginBtn = findViewById(ViewIds.login_sms_btn);
        if (null != smsLoginBtn) {
            smsLoginBtn.setOnClickListener(new SmsLoginClickListener(this));
        }

        initPlatformButtons();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    protected String getPageName() {
        // An empty name is passed as the source of the analytics event in onCreate.
        return "";
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismiss(progressDialog);
    }

    @Override
    public void onLoginSuccess(User user) {
        hideLoading();
        Log.e("", "### onLoginSuccess : " + user);
        EventBus.getDefault().post(new UserInfoHolder(user));
    }

    @Override
    public void onSuccess(User user) {
        // The provider's result reaches this screen as its login result.
        onLoginSuccess(user);
    }

    /**
     * Provider failures reach this screen as login failures with the provider's code.
     */
    @Override
    public void onFailure(int code) {
        onLoginFailed(code);
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused on later calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        DialogUtils.show(progressDialog);
    }
}
