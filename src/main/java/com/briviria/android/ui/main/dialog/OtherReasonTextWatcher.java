package com.briviria.android.ui.main.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Rechecks the submit button as the other-reason text changes.
 */
class OtherReasonTextWatcher implements TextWatcher {

    final ReportDialog dialog;

    OtherReasonTextWatcher(ReportDialog reportDialog) {
        dialog = reportDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dialog.updateSubmitState();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
