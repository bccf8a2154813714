package com.briviria.android.ui.main.trade;

import android.text.Editable;

import lib.core.util.text.SimpleTextWatcher;

/**
 * Re-checks the submit button whenever the name field changes.
 */
class NameTextWatcher extends SimpleTextWatcher {
    final ConnectExchangeActivity activity;

    NameTextWatcher(ConnectExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateSubmitState();
    }
}
