/*
 * Runnable posted to the UI thread that builds an action sheet dialog on the current activity and
 * presents it. The item and description arrays are converted to lists before the dialog is built.
 */
package com.raltalix.bridge.module;

import com.briviria.android.ui.main.dialog.ActionSheetDialog;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableArray;

class ActionSheetTask implements Runnable {
    final ActionSheetModule module;
    final ReadableArray items;
    final ReadableArray descriptions;
    final Callback callback;

    ActionSheetTask(ActionSheetModule module,
                    ReadableArray items,
                    ReadableArray descriptions,
                    Callback callback) {
        this.module = module;
        this.items = items;
        this.descriptions = descriptions;
        this.callback = callback;
    }

    @Override public void run() {
        ActionSheetDialog actionSheet =
                new ActionSheetDialog(module.getCurrentActivity(), Arguments.toList(items), Arguments.toList(descriptions));
        // The listener holds this task, and through it the JavaScript callback, so it can report
        // the tapped index.
        actionSheet.present(new ActionSheetItemListener(this));
    }
}
