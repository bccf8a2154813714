/*
 * Passes the index of a tapped action sheet item to the JavaScript callback held in the task; if
 * there is no callback, the tap is dropped.
 */
package com.raltalix.bridge.module;

import com.briviria.android.ui.main.dialog.ActionSheetDialog;
import com.facebook.react.bridge.Callback;

class ActionSheetItemListener implements ActionSheetDialog.OnItemClickListener {
    final ActionSheetTask task;

    ActionSheetItemListener(ActionSheetTask task) {
        this.task = task;
    }

    @Override public void onItemClick(int index) {
        final Callback callback = task.callback;
        if (callback != null) {
            callback.invoke(index);
        }
    }
}
