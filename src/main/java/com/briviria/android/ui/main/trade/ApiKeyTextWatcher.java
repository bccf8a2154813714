package com.briviria.android.ui.main.trade;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the submit button whenever the API key field changes.
 */
class ApiKeyTextWatcher implements TextWatcher {
    final ConnectExchangeActivity activity;

    ApiKeyTextWatcher(ConnectExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateSubmitState();
    }
}
