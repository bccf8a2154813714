/*
 * Closes a ConnectGuideDialog when its cancel view is tapped.
 */
package com.briviria.android.ui.main.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final ConnectGuideDialog dialog;

    DismissClickListener(ConnectGuideDialog connectGuideDialog) {
        dialog = connectGuideDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
