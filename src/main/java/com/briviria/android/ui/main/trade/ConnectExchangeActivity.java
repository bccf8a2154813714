/*
 * Form for connecting an exchange account with API credentials. start posts the account as a
 * sticky MediaInfo, and initWidgets reads it back, shows the credential rows named in its tags and
 * offers QR scanning for three listed exchanges. Submission goes through ConnectPresenter, which
 * reports back through onConnectResult. A scan result arrives in onActivityResult and is split
 * into key and secret by a parser chosen from the exchange title.
 */
package com.briviria.android.ui.main.trade;

import android.support.v4.content.ContextCompat;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import de.greenrobot.event.EventBus;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.analytics.AnalyticsLogger;
import app.model.MediaInfo;
import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.statusbar.StatusBarUtil;
import app.util2.CollectionUtils;
import app.util2.ToastUtils;
import base.BaseActivity;
import com.briviria.android.ui.main.dialog.LoadingDialog;
import com.briviria.android.ui.main.trade.credential.DelimitedKeyParser;
import com.briviria.android.ui.main.trade.credential.JsonKeyParser;
import com.briviria.android.ui.main.trade.credential.KeyParser;
import com.briviria.android.ui.main.trade.presenter.ConnectPresenter;
import com.briviria.android.ui.main.trade.view.ConnectView;
import com.briviria.android.ui.main.trade.event.SyncEvent;
import titlebar.TitleBar;

import java.util.Arrays;
import java.util.List;

public class ConnectExchangeActivity extends BaseActivity implements ConnectView {
    /**
     * Account passed in through the sticky event; title picks the exchange, url holds the account
     * name shown in the form, and tags list which credential fields are required.
     */
    MediaInfo account;

    EditText nameInput;
    EditText apiKeyInput;
    EditText secretKeyInput;
    EditText passPhraseInput;

    CheckBox publicCheckBox;

    private ViewStub scanStub;
    private LinearLayout apiKeyLayout;
    private LinearLayout secretKeyLayout;
    private LinearLayout passPhraseLayout;
    private Button submitButton;
    private Button scanButton;

    private TitleBar titleBarView;

    /**
     * Exchange titles, compared ignoring case, for which the scan button is inflated.
     */
    private List<String> supportedExchanges = Arrays.asList("binance", "okex" , "bitfinex");

    /**
     * Created in initPresenter and detached in onDestroy; stays null if initWidgets returned
     * early.
     */
    ConnectPresenter presenter;

    public static void start(Context context, MediaInfo mediaInfo) {
        Intent intent = new Intent(context, ConnectExchangeActivity.class);
        // The account is handed to the new screen as a sticky event.
        EventBus.getDefault().postSticky(mediaInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_connect_exchange_layout;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        // With no sticky MediaInfo the method stops here, leaving every view field, the submit
        // listener and the presenter unset.
        account = checkLanguageChange();
        if (account == null) {
            return;
        }
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.cm_color_408EF5));

        titleBarView = new TitleBar();
        titleBarView.setup(this, account.title);

        titleBarView.setRightIcon(DrawableRes.icon_connect_des).setOnClickListener(new ConnectTipsClickListener(this));


        showAuthFields();

        nameInput = findViewById(ViewIds.et_connect_name);
        // The saved account name is prefilled; an empty or null url becomes an empty field.
        nameInput.setText(TextUtils.isEmpty(account.url) ? "" : account.url);

        setupScanCode();

        apiKeyInput = findViewById(ViewIds.et_api_key);
        secretKeyInput = findViewById(ViewIds.et_secret_key);
        passPhraseInput = findViewById(ViewIds.et_pass_phrase);

        addTextWatchers();

        publicCheckBox = findViewById(ViewIds.cb_switch_public);
        submitButton = findViewById(ViewIds.btn_submit);
        submitButton.setOnClickListener(new ConnectSubmitClickListener(this));

        initPresenter();
        AnalyticsLogger.getInstance().logEvent("exchange_connect_page");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for requests that are not a scan, and those go to the
        // base class; a cancelled scan has null contents and leaves the fields untouched.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            if (scanResult.getContents() != null) {
                fillKeys(scanResult.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }

    }

    /**
     * Fills the API key and secret from scanned text, using the parser that matches the exchange;
     * the passphrase field is not touched.
     */
    private void fillKeys(String content) {
        KeyParser exchangeApi = createExchangeApi();
        apiKeyInput.setText(exchangeApi.getKey(content));
        secretKeyInput.setText(exchangeApi.getSecret(content));
    }

    /**
     * A title of bitfinex, in any case, gets the delimited parser; every other exchange gets the
     * JSON parser.
     */
    private KeyParser createExchangeApi() {
        if ("bitfinex".equalsIgnoreCase(account.title)) {
            return new DelimitedKeyParser();
        }

        return new JsonKeyParser();
    }

    private void initPresenter() {
        presenter = new ConnectPresenter();
        presenter.attach(this, this);
    }

    /**
     * Reads and trims all four inputs and enables submit only when checkAvailable accepts them, so
     * input of only whitespace counts as empty.
     */
    final void updateSubmitState() {
        String name = nameInput.getText().toString().trim();
        String apiKey = apiKeyInput.getText().toString().trim();
        String secretKey = secretKeyInput.getText().toString().trim();
        String passPhrase = passPhraseInput.getText().toString().trim();

        submitButton.setEnabled(checkAvailable(name , apiKey, secretKey, passPhrase));
    }


    // Every credential field the exchange asks for must be filled in.
    private boolean checkAvailable(String name, String apiKey, String secretKey, String passPhrase) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }

        // An account with no tags needs only a name.
        if (CollectionUtils.isEmpty(account.tags)) {
            return true;
        }
        // Example: tags [api_key, secret_key] with a blank secret return false at the second tag;
        // a tag other than those two, whatever its text, demands the passphrase.
        for (String tag : account.tags) {
            if ("api_key".equalsIgnoreCase(tag)) {
                if (TextUtils.isEmpty(apiKey)) {
                    return false;
                }
                continue;
            }

            if ("secret_key".equalsIgnoreCase(tag)) {
                if (TextUtils.isEmpty(secretKey)) {
                    return false;
                }
                continue;
            }

            if (TextUtils.isEmpty(passPhrase)) {
                return false;
            }
        }

        return true;
    }

    private void setupScanCode() {
        // Linear, case-insensitive match of the title against supportedExchanges; a null title
        // matches nothing.
        boolean supported = false;
        for (String exchange : supportedExchanges) {
            if (exchange.equalsIgnoreCase(account.title)) {
                supported = true;
                break;
            }
        }
        if (supported) {
            scanStub = findViewById(ViewIds.vb_scan_code);
            // Also null when the layout has no such stub, and then no scan listener is set.
            if (scanStub != null) {
                scanStub.inflate();
                scanButton = findViewById(ViewIds.btn_scan);
                scanButton.setOnClickListener(new ConnectScanClickListener(this));
            }
        }
    }

    private void addTextWatchers() {
        nameInput.addTextChangedListener(new NameTextWatcher(this));
        apiKeyInput.addTextChangedListener(new ApiKeyTextWatcher(this));
        secretKeyInput.addTextChangedListener(new SecretKeyTextWatcher(this));
        passPhraseInput.addTextChangedListener(new PassPhraseTextWatcher(this));
    }

    final void showScanner() {
        // Launches the zxing scan activity, locked to its orientation and with an empty prompt;
        // the result comes back through onActivityResult.
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setOrientationLocked(true);
        integrator.setPrompt("");
        integrator.initiateScan();
    }


    /**
     * Returns the sticky MediaInfo posted by start, or null when none is on the bus; the event is
     * not removed.
     */
    MediaInfo checkLanguageChange() {

        return EventBus.getDefault().getStickyEvent(MediaInfo.class);

    }

    void showAuthFields() {
        // Rows are only made visible here and never hidden, so rows for absent tags keep the
        // visibility set in the layout.
        if (CollectionUtils.isEmpty(account.tags)) {
            return;
        }

        if (account.tags.contains("api_key")) {
            apiKeyLayout = findViewById(ViewIds.ll_api_key);
            apiKeyLayout.setVisibility(View.VISIBLE);
        }

        if (account.tags.contains("secret_key")) {
            secretKeyLayout = findViewById(ViewIds.ll_secret_key);
            secretKeyLayout.setVisibility(View.VISIBLE);
        }

        if (account.tags.contains("passphrase")) {
            passPhraseLayout = findViewById(ViewIds.ll_pass_phrase);
            passPhraseLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConnectResult(MediaInfo mediaInfo) {
        // The loading dialog is closed in both outcomes; a non-null result posts SyncEvent and
        // closes the form, while null keeps the form open and shows a toast.
        LoadingDialog.dismissLoading();
        if (mediaInfo != null) {
            EventBus.getDefault().post(new SyncEvent());
            AnalyticsLogger.getInstance().logEvent("exchange_connect_success");
            finish();
        } else {
            ToastUtils.showShort(this, StringRes.connect_failed_toast);
            AnalyticsLogger.getInstance().logEvent("exchange_connect_failed");
        }
    }
}
