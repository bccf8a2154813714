/*
 * Deletes the whole crash log folder when its dialog button is clicked; the handler's recursive
 * delete, given a directory, also empties its cached path list.
 */
package app.crash.ui;

import android.content.DialogInterface;

import java.io.File;

class ClearLogListListener implements DialogInterface.OnClickListener {

    final CrashHandler crashHandler;

    ClearLogListListener(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    public void onClick(DialogInterface dialog, int which) {
        crashHandler.deleteRecursively(new File(CrashHandler.logDir));
    }
}
