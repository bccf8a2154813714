package com.briviria.android.ui.main.dialog.input;

import android.view.View;

import lib.core.util.text.SimpleTextWatcher;

/**
 * Shows the clear icon only while the field holds text.
 */
class InputTextWatcher extends SimpleTextWatcher {

    final InputDialog dialog;

    InputTextWatcher(InputDialog inputDialog) {
        dialog = inputDialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dialog.deleteView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
