/*
 * Records throwables as timestamped text files in a crashDump folder under the external cache
 * directory and offers dialogs to browse, read, copy and clear them. recordCrash renders a stack
 * trace to text and hands it to saveLog, which echoes it to logcat and writes one file per crash.
 * showCrashLogs lists the folder and keeps the sorted path list and the chosen path in shared
 * fields. The listeners it wires read the chosen file on a background task and show its text in a
 * second dialog. Every listener and task works on the single instance.
 */
package app.crash.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.util.file.StreamUtils;
import app.util.time.DateFormatter;
import app.core.main.R;

import com.brivotec.utils.app.AppContextHolder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 把异常写入到日志文件里面，以便后续通过 {@link #showCrashLogs(Context)} 查看
 */
public final class CrashHandler {

    /**
     * Created lazily by getInstance; every listener and task receives this one object, so logFiles
     * and latestLog are shared between them.
     */
    public static CrashHandler instance;

    /**
     * Computed once when the class loads; it ends with a separator so a file name can be appended
     * directly, as createLogFilePath does.
     */
    final static String logDir = AppContextHolder.getContext().getExternalCacheDir() + File.separator + "crashDump" + File.separator;

    /**
     * Set by recordCrash before writing and cleared in saveLog's finally block; while it is true,
     * further crashes are dropped rather than written.
     */
    boolean writing;

    /**
     * Path of the log to open; showCrashLogs presets it to the first sorted entry, and
     * SelectLogListener replaces it when the user checks another row.
     */
    String latestLog;

    /**
     * Full paths from the last directory listing, sorted in descending string order; the dialog
     * rows are built from this list, so a row position indexes it directly.
     */
    List<String> logFiles = new ArrayList<>();

    private CrashHandler() {
        writing = false;
    }

    /**
     * synchronized stops two threads from both seeing null and each creating a handler.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }

        return instance;
    }

    /**
     * Exceptions are printed and swallowed so an IO failure is not rethrown from crash recording;
     * the writer is closed and the writing flag reset on every path through the finally block.
     */
    private void saveLog(String report) {
        BufferedWriter writer = null;
        try {
            // Logcat output comes first, so the report is still visible when the file cannot be
            // created.
            logReport(report);
            String path = createLogFilePath();
            // FileWriter without an append flag overwrites an existing file at the same path, so
            // two reports whose formatted dates match keep only the later text.
            writer = new BufferedWriter(new FileWriter(path));
            writer.write(report.toString());
            writer.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            writing = false;
        }

    }

    /**
     * Creates the folder on demand and returns logDir followed by crash-log-, the current date as
     * DateFormatter formats it, and .txt.
     */
    static String createLogFilePath() {
        File dir = new File(logDir);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        // 文件名 + 时间戳
        String name = "crash-log-" + DateFormatter.getFormatter().format(new Date()) + ".txt";

        return logDir + name;
    }

    /**
     * Reads the whole file as text through StreamUtils; any exception, such as a missing file, is
     * printed and yields an empty string.
     */
    final String readLogFile(String path) {
        FileInputStream stream = null;

        String result;
        try {
            try {
                stream = new FileInputStream(new File(path));
                // The returned text is obtained before the finally block runs, so the stream is
                // closed only after the content is read.
                return StreamUtils.readStream(stream);
            } catch (Exception e) {
                e.printStackTrace();
            }

            result = "";
        } finally {
            StreamUtils.closeQuietly(stream);
        }

        return result;
    }

    /**
     * Throwables whose message is null or empty are not recorded, nor one whose message is exactly
     * "mipush", nor any that arrives while an earlier report is still being written. Otherwise the
     * stack trace is rendered through a PrintWriter over a StringWriter and saved.
     */
    public void recordCrash(Throwable throwable) {
        if (!writing) {
            if (!TextUtils.isEmpty(throwable.getMessage())) {
                if ("mipush".equals(throwable.getMessage())) {
                    return;
                }

                writing = true;
                StringWriter stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                throwable.printStackTrace(printWriter);
                // Closing flushes the PrintWriter, so the full trace is in the StringWriter before
                // it is read.
                printWriter.close();
                this.saveLog(stringWriter.toString());
            }
        }
    }

    /**
     * Replaces logFiles with the folder's entries only when the listing is non-empty; an empty or
     * unreadable folder leaves the previous list in place.
     */
    private void loadLogFiles(String dirPath) {
        File dir = new File(dirPath);
        File[] files = dir.listFiles();
        if (files != null && files.length > 0) {
            logFiles.clear();

            for (File file : files) {
                logFiles.add(file.getPath());
            }
        }

    }

    /**
     * Once there are more than five entries, keeps the first four of the sorted list and deletes
     * the rest from disk and from the list. Example: seven entries delete indices 4 to 6 and leave
     * four; exactly five entries delete nothing.
     */
    private void deleteOldLogs() {
        if (logFiles.size() > 5) {
            for (int i = 4; i < logFiles.size(); ++i) {
                File file = new File(logFiles.get(i));
                if (file.isFile() && file.exists()) {
                    file.delete();
                }
            }
            // Trims the list in place so it matches the files just deleted.
            logFiles.subList(4, logFiles.size()).clear();
        }

    }

    /**
     * Logs the whole report once, then each line separately when it has more than one line, with a
     * prefix that makes the lines easy to find in logcat.
     */
    private void logReport(String report) {
        Log.e("", "### crash report : " + report);
        if (!TextUtils.isEmpty(report) && report.contains("\n")){
            String[] lines = report.split("\n");
            if (lines != null && lines.length > 1) {
                int count = lines.length;

                for (int i = 0; i < count; ++i) {
                    String line = lines[i];
                    Log.e("", "### crash info : " + line);
                }
            }
        }
    }

    /**
     * Order matters: the list is loaded and sorted before latestLog is chosen, and pruned before
     * the row names are built, so the preselected row 0 and latestLog refer to the same first
     * path.
     */
    public void showCrashLogs(final Context context) {
        File dir = new File(logDir);
        if (!dir.exists()) {
            try {
                // mkdirs reports failure by returning false, so only a thrown exception, such as a
                // SecurityException, stops the dialog here.
                dir.mkdirs();
            } catch (Exception e) {
                return;
            }
        }

        loadLogFiles(logDir);
        // Descending order puts the greatest path first; since every name shares the folder and
        // the crash-log- prefix, the formatted date text decides the order.
        Collections.sort(this.logFiles, new ReverseStringComparator(this));
        if (logFiles.size() > 0) {
              this.latestLog =  this.logFiles.get(0);
        }

        deleteOldLogs();
        String[] names = new String[ this.logFiles.size()];

        for (int i = 0; i <  this.logFiles.size(); ++i) {
            String path = this.logFiles.get(i);
            names[i] = path.substring(path.lastIndexOf("/") + 1);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(R.drawable.logo_small);
        builder.setTitle("Crash Log");
        // Row 0 starts checked, matching the latestLog chosen above; checking another row updates
        // latestLog without closing the dialog.
        builder.setSingleChoiceItems(names, 0, new SelectLogListener(this));
        builder.setPositiveButton("查看日志", new ViewLogListener(this, context));
        builder.setNeutralButton("清空列表", new ClearLogListListener(this));
        builder.create().show();

    }

    // 在异步任务里读取日志文件
    void  readLogAndShow(String latestLog, Context context) {
        // Runs on the shared thread pool, so the read keeps off the UI thread and need not wait
        // behind other tasks; the text comes back through showLogContent.
        new ReadLogTask(this, latestLog, context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Fills the crash_log_dialog layout's text view with the log; it builds views, so it has to
     * run on the UI thread, which ReadLogTask.onPostExecute provides.
     */
    void  showLogContent(Context context, String logContent){

        View view = LayoutInflater.from(context).inflate(R.layout.crash_log_dialog, null);
        TextView tv = (TextView) view.findViewById(R.id.crash_log_tv);
        tv.setText(logContent);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        builder.setTitle("Crash Log");
        builder.setPositiveButton("Close", new DismissListener(this));
        builder.setNegativeButton("Copy", new CopyLogListener(this, logContent, context));
        builder.create().show();
    }

    /**
     * Deletes a file, or a directory after all of its children, depth first. Only the non-file
     * branch clears logFiles, so deleting the log folder resets the cached list while deleting a
     * single file leaves it unchanged.
     */
    void  deleteRecursively( File file){
        if (file.isFile() && file.exists()) {
            file.delete();
            return;
        } else {
            if (file.isDirectory()) {
                File[] listFiles = file.listFiles();
                // listFiles returns null when a directory cannot be read; in that case, as when it
                // is empty, only the directory itself is deleted.
                if (listFiles == null || listFiles.length == 0) {
                    file.delete();
                    return;
                }
                File[] children = listFiles;
                int count = listFiles.length;

                for(int i = 0; i < count; ++i) {
                    File temp = children[i];
                    deleteRecursively(temp);
                }
                file.delete();
            }
            if (logFiles != null) {
                logFiles.clear();
            }
        }
    }

}
