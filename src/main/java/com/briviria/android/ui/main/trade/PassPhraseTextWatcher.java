package com.briviria.android.ui.main.trade;

/**
 * Re-checks the submit button whenever the passphrase field changes, as NameTextWatcher does.
 */
class PassPhraseTextWatcher extends NameTextWatcher {

    PassPhraseTextWatcher(ConnectExchangeActivity activity) {
        super(activity);
    }
}
