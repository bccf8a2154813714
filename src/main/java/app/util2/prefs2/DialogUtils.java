/*
 * Both entry points return early rather than touch a dialog that is null, already in the requested
 * state, or tied to a finishing activity; dismissal also swallows the exception thrown when the
 * window has gone.
 */
package app.util2.prefs2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

/**
 * Shows and dismisses dialogs without crashing when their activity is already gone.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static void show(Dialog dialog) {
        if (dialog == null || dialog.isShowing() || isFinishing(dialog.getContext())) {
            return;
        }
        dialog.show();
    }

    public static void dismiss(DialogInterface dialog) {
        if (dialog == null) {
            return;
        }
        // Only a Dialog can report whether it is showing; other DialogInterface types go straight
        // to dismiss.
        if (dialog instanceof Dialog) {
            Dialog d = (Dialog) dialog;
            if (!d.isShowing()) {
                return;
            }
        }
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // the window was already detached
        }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity turns up; a context with no Activity
     * underneath counts as not finishing, so show goes ahead.
     */
    private static boolean isFinishing(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).isFinishing();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return false;
    }
}
