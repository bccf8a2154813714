/*
 * Closes the report dialog when its close icon is tapped.
 */
package com.briviria.android.ui.main.dialog;

import android.view.View;

class ReportCloseListener implements View.OnClickListener {

    final ReportDialog dialog;

    ReportCloseListener(ReportDialog reportDialog) {
        dialog = reportDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
