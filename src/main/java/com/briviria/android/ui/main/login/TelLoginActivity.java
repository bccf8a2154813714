/*
 * Phone and SMS-code login screen built on FbLoginActivity. It reuses the parent's presenter,
 * terms checkbox, cancel view and extras, but binds its own listeners for the area picker, both
 * inputs, and the send-code and login buttons. A default area code shows at once, and
 * CountryLoader is started with a weak reference to this screen. CountdownHandler counts the
 * send-code button down, and its pending messages are removed in onDestroy.
 */
package com.briviria.android.ui.main.login;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ColorRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.util2.CollectionUtils;

import com.briviria.android.ui.main.dialog.AreaPickerDialog;
import com.briviria.android.ui.main.login.area.CountryCodes;
import com.briviria.android.ui.main.login.area.CountryLoader;

import java.lang.ref.WeakReference;
import java.util.List;

public class TelLoginActivity extends FbLoginActivity implements TelLoginView {
    EditText phoneInput;
    EditText smsInput;
    TextView sendCodeButton;
    Button loginButton;
    TextView areaCodeView;
    LinearLayout phoneContainer;
    LinearLayout smsContainer;
    CountdownHandler countdownHandler;
    List<AreaPickerDialog.Area> phoneAreas;
    String areaCode;
    /**
     * Seconds left on the send-code timer. handleMessage shows the value and lowers it by one per
     * message.
     */
    int countdown = 10;

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_tel_login;
    }

    @Override
    protected void initWidgets() {
        // Started before the views are found. The weak reference lets the loader run without
        // keeping a closed screen alive.
        new CountryLoader(new WeakReference<>(this)).start();
        areaCodeView = findViewById(ViewIds.tv_phone_area);
        areaCode = CountryCodes.getDefaultCountryCode();
        areaCodeView.setText("+" + areaCode);
        phoneInput = findViewById(ViewIds.et_phone);
        smsInput = findViewById(ViewIds.et_sms_code);
        sendCodeButton = findViewById(ViewIds.btn_get_sms_code);
        loginButton = findViewById(ViewIds.btn_login);
        phoneContainer = findViewById(ViewIds.ll_phone_container);
        smsContainer = findViewById(ViewIds.ll_sms_container);
        // This call comes last. super.initWidgets calls the overridden bindClickListeners, which
        // uses the fields assigned above, so they must already be set.
        super.initWidgets();
    }

    @Override
    protected void bindClickListeners() {
        areaCodeView.setOnClickListener(new PhoneAreaClickListener(this));
        phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
        smsInput.addTextChangedListener(new SmsTextWatcher(this));
        phoneInput.setOnFocusChangeListener(new PhoneFocusListener(this));
        smsInput.setOnFocusChangeListener(new SmsFocusListener(this));
        sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
        loginButton.setOnClickListener(new LoginClickListener(this));
        // Replaces the AgreeCheckListener that bindListeners set, because a CheckBox holds only
        // one checked-change listener.
        agreeCheckBox.setOnCheckedChangeListener(new LoginButtonEnabler(this));
        cancelButton.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Closes at once, without the exit dialog the parent shows.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownHandler != null) {
            // Drops any pending tick so it can't update views after the screen is destroyed.
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onAreasLoaded(List<AreaPickerDialog.Area> areas) {
        // A null or empty list is ignored. PhoneAreaClickListener then falls back to
        // CountryCodes.getCountries.
        if (CollectionUtils.isNotEmpty(areas)) {
            phoneAreas = areas;
        }
    }

    public static void start(Context context, String from, String trigger) {
        Intent intent = new Intent(context, TelLoginActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("trigger", trigger);
        context.startActivity(intent);
    }

    // Counts down once per second, then re-enables the SMS code button.
    class CountdownHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Starting from 10, the handler shows 10s down to 1s, one per second. The next message
            // finds 0 and restores the button, for 11 messages in all.
            if (countdown == 0) {
                sendCodeButton.setText(StringRes.get_phone_code_tip);
                sendCodeButton.setTextColor(ContextCompat.getColor(TelLoginActivity.this, ColorRes.cm_color_408EF5));
                sendCodeButton.setEnabled(true);
            } else {
                sendCodeButton.setText(countdown + "s");
                countdown = countdown - 1;
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    }
}
