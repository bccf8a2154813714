/*
 * Handles the report submit button.
 */
package com.briviria.android.ui.main.dialog;

import android.view.View;

import app.prefs.AuthPrefs;

import com.briviria.android.ui.main.login.FbLoginActivity;

import java.util.ArrayList;
import java.util.List;

class ReportSubmitClickListener implements View.OnClickListener {

    final ReportDialog dialog;

    ReportSubmitClickListener(ReportDialog reportDialog) {
        dialog = reportDialog;
    }


    @Override
    public void onClick(View v) {
        // When AuthPrefs.isNonAndroidUser returns false, FbLoginActivity is started instead of
        // submitting, and the report dialog stays open.
        if (!AuthPrefs.getInstance().isNonAndroidUser()) {
            FbLoginActivity.start(
                    dialog.getContext(),
                    dialog.target.target.symbol + "detail",
                    "report");
        } else {
            // Codes 1 to 4 follow the box numbers, in order. For example, ticking boxes 1 and 3
            // sends [1, 3].
            List<Integer> reasons = new ArrayList<>();
            if (dialog.reason1Box.isChecked()) {
                reasons.add(1);
            }
            if (dialog.reason2Box.isChecked()) {
                reasons.add(2);
            }
            if (dialog.reason3Box.isChecked()) {
                reasons.add(3);
            }
            if (dialog.reason4Box.isChecked()) {
                reasons.add(4);
            }
            // The trimmed text, which is an empty string when nothing was typed.
            String otherReason = dialog.otherReasonInput.getText().toString().trim();
            if (dialog.listener != null) {
                dialog.listener.onReportSubmit(reasons, otherReason);
            }
            // The dialog is dismissed even when no listener is set.
            dialog.dismiss();
        }
    }
}
