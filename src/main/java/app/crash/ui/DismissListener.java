/*
 * Closes the log viewer dialog when Close is clicked; the handler it stores plays no part in the
 * click.
 */
package app.crash.ui;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

    final CrashHandler crashHandler;

    DismissListener(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
