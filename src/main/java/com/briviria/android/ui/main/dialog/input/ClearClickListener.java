/*
 * Empties the InputDialog's edit field on click and leaves the dialog open for new input.
 */
package com.briviria.android.ui.main.dialog.input;

import android.view.View;

class ClearClickListener implements View.OnClickListener {

    final InputDialog dialog;

    ClearClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.editText.setText("");
    }

}
