/*
 * Closes the InputDialog on click without reporting any value.
 */
package com.briviria.android.ui.main.dialog.input;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final InputDialog dialog;

    DismissClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
