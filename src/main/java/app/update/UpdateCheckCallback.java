/*
 * Handles the result of a version-update request once the base callback has run; a null notice
 * changes nothing. A type-one notice opens the update dialog when showDialog is set, or otherwise
 * only when VersionRemind allows a reminder today. A type-two notice opens the dialog built with
 * false whatever showDialog is. Any other notice shows the latest-version toast, but only when
 * showDialog is set.
 */
package app.update;

import android.content.Context;

import app.model.Notice;
import app.net.callback.CompletionCallback;
import app.http.error.RequestError;
import app.prefs.VersionRemind;
import app.resource.drawable.StringRes;
import app.util2.ToastUtils;

import com.briviria.android.ui.main.dialog.VersionUpdateDialog;

class UpdateCheckCallback extends CompletionCallback<Notice> {
    final UpdateChecker owner;
    final boolean showDialog;
    final Context context;

    UpdateCheckCallback(UpdateChecker updateChecker, boolean showDialog, Context context) {
        this.owner = updateChecker;
        this.showDialog = showDialog;
        this.context = context;
    }

    @Override
    public void onComplete(RequestError requestError, Notice notice) {
        super.onComplete(requestError, notice);
        if (notice != null) {
            if (notice.isTypeOne()) {
                if (this.showDialog) {
                    new VersionUpdateDialog(this.context, notice).show();
                } else if (VersionRemind.getInstance().shouldRemindToday()) {
                    new VersionUpdateDialog(this.context, notice).show();
                }
            } else if (notice.isTypeTwo()) {
                new VersionUpdateDialog(this.context, notice, false).show();
            } else if (this.showDialog) {
                ToastUtils.showShort(this.context, StringRes.last_version);
            }
            // Runs after the choice is made, so shouldRemindToday sees the state from before this
            // notice is saved.
            VersionRemind.getInstance().saveVersionInfo(notice);
        }
    }
}
