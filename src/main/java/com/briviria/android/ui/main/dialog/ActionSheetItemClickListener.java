package com.briviria.android.ui.main.dialog;

import android.view.View;

class ActionSheetItemClickListener implements View.OnClickListener {
    final ActionSheetDialog dialog;
    final ActionSheetDialog.OnItemClickListener listener;
    final int position;

    ActionSheetItemClickListener(ActionSheetDialog actionSheetDialog, ActionSheetDialog.OnItemClickListener onItemClickListener, int i) {
        dialog = actionSheetDialog;
        listener = onItemClickListener;
        position = i;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before notifying, so the sheet closes even with no listener. position is the
        // label index.
        dialog.dismiss();
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
