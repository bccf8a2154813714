/*
 * Responds to the version row: with a known newer version it opens an update dialog at once,
 * otherwise it shows a checking toast and starts a fresh update check.
 */
package com.briviria.android.ui.main.mine;

import android.view.View;

import app.prefs.VersionRemind;
import app.resource.drawable.StringRes;
import app.update.UpdateChecker;
import app.util2.ToastUtils;

import com.briviria.android.ui.main.dialog.VersionUpdateDialog;

class VersionClickListener implements View.OnClickListener {

    final MineActivity activity;

    VersionClickListener(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // hasNewVersion and getVersionInfo read the same VersionRemind singleton that MineActivity
        // uses for its version text.
        if (VersionRemind.getInstance().hasNewVersion()) {
            new VersionUpdateDialog(this.activity, VersionRemind.getInstance().getVersionInfo(), true).show();
        } else {
            ToastUtils.showShort(this.activity, StringRes.checking_update);
            new UpdateChecker().check(this.activity, true);
        }
    }
}
