/*
 * Passes the InputDialog's typed value to its listener and closes the dialog; with no listener
 * set, a click does nothing.
 */
package com.briviria.android.ui.main.dialog.input;

import android.text.TextUtils;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final InputDialog dialog;

    ConfirmClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            String target = dialog.editText.getText().toString().trim();
            if (TextUtils.isEmpty(target)) {
                // Blank input confirms info.max unchanged, which is the value shown as the hint,
                // without calling formatter.parse.
                dialog.listener.onConfirm(dialog.info.max);
            } else {
                Double value;
                try {
                    value = Double.valueOf(target);
                } catch (NumberFormatException e) {
                    // Text that is not a number, such as a lone point, leaves the dialog open.
                    return;
                }
                // The typed number goes back through the formatter, so the percent text "12.5"
                // gives 0.125.
                dialog.listener.onConfirm(dialog.formatter.parse(value));
            }
            dialog.dismiss();
        }
    }

}
