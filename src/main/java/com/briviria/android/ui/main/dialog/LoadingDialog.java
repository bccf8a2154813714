package com.briviria.android.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.resource.drawable.CalendarLayoutResources;
import app.ui.res.StyleRes;

/**
 * Offers one shared loading dialog through static showLoading and dismissLoading, tracked in a
 * single static slot.
 */
public class LoadingDialog extends Dialog {


    public LoadingDialog(Context context) {
        super(context, StyleRes.cm_share_dialog_style);
    }

    /**
     * Holds the latest dialog from showLoading. It is cleared by dismissLoading or by any
     * dismissal, through LoadingDismissListener.
     */
    static LoadingDialog instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set in onCreate, so it is inflated on the first show.
        setContentView(CalendarLayoutResources.dialog_upload_waitting_layout);
        setOnDismissListener(new LoadingDismissListener(this));

    }

    public static void showLoading(Context context) {
        instance = new LoadingDialog(context);
        // Touches outside the dialog do not close it.
        instance.setCanceledOnTouchOutside(false);
        instance.show();
    }


    public static void dismissLoading() {
        if (instance != null) {
            instance.dismiss();
            // LoadingDismissListener also clears the slot on dismiss, so setting it to null here
            // repeats that.
            instance = null;
        }
    }
}
