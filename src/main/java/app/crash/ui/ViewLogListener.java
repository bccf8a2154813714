/*
 * Opens the currently chosen crash log when the list dialog's view button is clicked.
 */
package app.crash.ui;

import android.content.Context;
import android.content.DialogInterface;

class ViewLogListener implements DialogInterface.OnClickListener {

    final CrashHandler crashHandler;

    final Context context;

    ViewLogListener(CrashHandler crashHandler, Context context) {
        this.crashHandler = crashHandler;
        this.context = context;
    }

    /**
     * latestLog is read at click time, so the last checked row wins; the list dialog closes while
     * the file is read in the background.
     */
    public void onClick(DialogInterface dialog, int which) {
        crashHandler.readLogAndShow(crashHandler.latestLog, context);
        dialog.dismiss();
    }
}
