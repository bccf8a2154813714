/*
 * Shows or hides the free-text reason field as the fourth reason box is toggled.
 */
package com.briviria.android.ui.main.dialog;

import android.view.View;
import android.widget.CompoundButton;

class OtherReasonCheckListener implements CompoundButton.OnCheckedChangeListener {

    final ReportDialog dialog;

    OtherReasonCheckListener(ReportDialog reportDialog) {
        dialog = reportDialog;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            dialog.otherReasonInput.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared before the field is hidden, so a hidden field never enables
            // submit.
            dialog.otherReasonInput.setText("");
            dialog.otherReasonInput.setVisibility(View.GONE);
        }
        // The state is recomputed after the field changes, because the text alone can enable
        // submit.
        dialog.updateSubmitState();
    }
}
