/*
 * Shows a disclosure notice only when UserAgreement asks for it. The notice then closes itself
 * after three seconds through DismissTask, which records acceptance.
 */
package com.briviria.android.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.resource.drawable.CalendarLayoutResources;
import app.ui.res.StyleRes;
import app.prefs.UserAgreement;

public class DiscloseNotifyDialog extends Dialog {


    public DiscloseNotifyDialog(Context context) {
        super(context, StyleRes.user_agreement_dialog_style);
        setContentView(CalendarLayoutResources.disclose_notify_dialog_layout);
    }

    @Override
    public void show() {
        // When no disclosure is due, show does nothing.
        if (UserAgreement.getInstance().shouldShowDisclosure()) {
            super.show();

            // Posted on the main looper, because DismissTask dismisses the dialog.
            new Handler(Looper.getMainLooper())
                    .postDelayed(new DismissTask(this), 3*1000);
        }
    }
}
