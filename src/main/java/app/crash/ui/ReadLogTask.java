/*
 * Reads one crash log file off the UI thread, then opens the viewer dialog with its text, or shows
 * a toast when there is nothing to show.
 */
package app.crash.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.util2.ToastUtils;

class ReadLogTask extends AsyncTask<Void, Void, String> {

    final CrashHandler crashHandler;

    final String logPath;

    final Context context;

    ReadLogTask(CrashHandler crashHandler, String logPath, Context context) {
        this.crashHandler = crashHandler;
        this.logPath = logPath;
        this.context = context;
    }

    /**
     * A null or empty path skips the read and returns an empty string.
     */
    protected String doInBackground(Void... voids) {
        String content = "";

        if (!TextUtils.isEmpty(logPath)) {
            content = crashHandler.readLogFile(logPath);
        }

        return content;
    }

    /**
     * Runs on the UI thread; when the path was missing or the read failed, a toast prefixed "log :
     * " appears instead of an empty dialog.
     */
    protected void onPostExecute(String content) {
        if (!TextUtils.isEmpty(content)) {
            crashHandler.showLogContent(context, content);
        } else {
            ToastUtils.showLong(context, "log : " + content);
        }
    }
}
