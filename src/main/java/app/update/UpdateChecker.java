/*
 * Starts a version check through VersionService with an UpdateCheckCallback; the one-argument
 * check is the quiet form, with showDialog false.
 */
package app.update;

import android.content.Context;

import app.api.version.VersionService;
import app.mvp.ApiResult;
import app.mvp.BasePresenter;

public class UpdateChecker extends BasePresenter<ApiResult> {
    public void check(Context context) {
        check(context, false);
    }

    public void check(Context context, boolean showDialog) {
        new VersionService().fetchVersionUpdate(new UpdateCheckCallback(this, showDialog, context));
    }
}
