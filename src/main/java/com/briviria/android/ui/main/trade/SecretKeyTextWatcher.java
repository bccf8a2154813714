package com.briviria.android.ui.main.trade;

/**
 * Re-checks the submit button whenever the secret key field changes, as NameTextWatcher does.
 */
class SecretKeyTextWatcher extends NameTextWatcher {

    SecretKeyTextWatcher(ConnectExchangeActivity activity) {
        super(activity);
    }
}
