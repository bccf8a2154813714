/*
 * Handles a click on the standalone position-0 button of an ActionSheetDialog, which addButtons
 * wires below the stacked group.
 */
package com.briviria.android.ui.main.dialog;

import android.view.View;

class ActionSheetCancelListener implements View.OnClickListener {
    final ActionSheetDialog dialog;
    final ActionSheetDialog.OnItemClickListener listener;

    ActionSheetCancelListener(ActionSheetDialog actionSheetDialog, ActionSheetDialog.OnItemClickListener onItemClickListener) {
        dialog = actionSheetDialog;
        listener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click does nothing at all, and the sheet also stays open.
        if (listener != null) {
            dialog.dismiss();
            listener.onItemClick(0);
        }
    }
}
