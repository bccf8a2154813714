package com.briviria.android.ui.main.trade;

/**
 * Re-checks the submit button , as NameTextWatcher does.
 */
class ApiKeyTextWatcher extends NameTextWatcher {

    ApiKeyTextWatcher(ConnectExchangeActivity activity) {
        super(activity);
    }
}
