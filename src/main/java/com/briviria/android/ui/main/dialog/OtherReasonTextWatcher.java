package com.briviria.android.ui.main.dialog;

import lib.core.util.text.SimpleTextWatcher;

/**
 * Rechecks the submit button as the other-reason text changes.
 */
class OtherReasonTextWatcher extends SimpleTextWatcher {

    final ReportDialog dialog;

    OtherReasonTextWatcher(ReportDialog reportDialog) {
        dialog = reportDialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dialog.updateSubmitState();
    }
}
