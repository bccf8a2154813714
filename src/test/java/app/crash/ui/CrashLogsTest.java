/*
 * Drives CrashHandler through a bare Activity. An uncaught exception on another thread becomes a
 * log file, which the list dialog shows; the log dialog displays and copies it, and the list's
 * neutral button deletes the log folder. The other tests check which throwables are skipped and
 * how the list orders and prunes existing files.
 */
package app.crash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import host.HostApplication;
import testutil.Phone;

import java.io.File;
import java.io.FileWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class CrashLogsTest {

    private final Activity screen = Robolectric.setupActivity(Activity.class);
    private final File dir = new File(CrashHandler.logDir);

    @Before
    public void noLogs() {
        // Each test starts with the log folder deleted, since the assertions count the files in
        // it.
        CrashHandler.getInstance().deleteRecursively(dir);
    }

    private AlertDialog showList() {
        CrashHandler.getInstance().showCrashLogs(screen);
        // showCrashLogs is expected to show an AlertDialog at once, so the latest dialog is the
        // list.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String[] names(AlertDialog list) {
        ListAdapter items = list.getListView().getAdapter();
        String[] out = new String[items.getCount()];
        for (int i = 0; i < out.length; i++) {
            out[i] = String.valueOf(items.getItem(i));
        }
        return out;
    }

    @Test
    public void anUncaughtExceptionIsListedShownCopiedAndCleared() throws Exception {
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom in a worker");
        });
        crashing.start();
        // join returns only after the thread has died, so the crash is recorded before the list is
        // read.
        crashing.join();

        AlertDialog list = showList();
        assertEquals(1, names(list).length);
        list.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until a dialog other than the list is showing, which is the log that the positive
        // button opened.
        Phone.until(() -> ShadowDialog.getLatestDialog() != list && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog log = (AlertDialog) ShadowDialog.getLatestDialog();
        String shown = ((TextView) log.findViewById(app.core.main.R.id.crash_log_tv)).getText().toString();
        assertTrue(shown.contains("IllegalStateException: boom in a worker"));

        log.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the main-thread work the button posted before the clipboard is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        // The neutral button of a new list deletes the whole log folder.
        showList().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dir.exists());
    }

    @Test
    public void onlyThrowablesWithAMessageOtherThanMipushAreRecorded() {
        // Neither a throwable without a message nor one whose message is mipush may create the
        // folder.
        CrashHandler.getInstance().recordCrash(new RuntimeException());
        CrashHandler.getInstance().recordCrash(new RuntimeException("mipush"));
        assertFalse(dir.exists());
    }

    @Test
    public void theListShowsNewestFirstAndKeepsFourOfMoreThanFive() throws Exception {
        dir.mkdirs();
        for (int day = 1; day <= 7; day++) {
            try (FileWriter out = new FileWriter(new File(dir, "crash-log-2024-01-0" + day + " 10:00:00.txt"))) {
                out.write("crash " + day);
            }
        }
        String[] shown = names(showList());
        // The newest name, day 07, must come first.
        assertEquals("crash-log-2024-01-07 10:00:00.txt", shown[0]);
        // Showing the list of seven files leaves four on disk, and the next list shows those four.
        assertEquals(4, dir.list().length);
        assertEquals(4, names(showList()).length);
    }
}
