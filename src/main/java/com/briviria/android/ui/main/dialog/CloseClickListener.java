/*
 * Dismisses the VersionUpdateDialog it was given whenever the view it listens on is clicked.
 */
package com.briviria.android.ui.main.dialog;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final VersionUpdateDialog dialog;

    CloseClickListener(VersionUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
