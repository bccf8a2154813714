package com.briviria.android.ui.main.dialog.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear icon only while the field holds text.
 */
class InputTextWatcher implements TextWatcher {

    final InputDialog dialog;

    InputTextWatcher(InputDialog inputDialog) {
        dialog = inputDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dialog.deleteView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
