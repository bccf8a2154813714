/*
 * Stores the row the user checks in the log list dialog as the handler's log to open.
 */
package app.crash.ui;

import android.content.DialogInterface;

class SelectLogListener implements DialogInterface.OnClickListener {

    private final CrashHandler crashHandler;

    SelectLogListener(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    /**
     * position indexes logFiles directly, which works because the dialog rows were built from that
     * same list.
     */
    public void onClick(DialogInterface dialog, int position) {
        crashHandler.latestLog = crashHandler.logFiles.get(position);
    }
}
