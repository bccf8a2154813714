/*
 * Shows an update notice whose title and text come from a Notice, with an update button and a
 * close icon wired to UpdateClickListener and CloseClickListener. The layout is set in the
 * constructor, and its views are looked up and filled in onCreate. When the dialog is built as not
 * cancelable, the close icon is hidden and back finishes the hosting activity instead of closing
 * the dialog.
 */
package com.briviria.android.ui.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.DensityUtils;
import app.resource.drawable.CalendarLayoutResources;
import app.ui.res.StyleRes;
import app.resource.drawable.ViewIds;
import app.model.Notice;

public class VersionUpdateDialog extends Dialog {

    private ImageView closeView;
    private LinearLayout contentLayout;
    private TextView versionView;
    private TextView contentView;
    private TextView updateView;

    private boolean cancelable;

    private Notice info;

    /**
     * Defaults to a cancelable dialog.
     */
    public VersionUpdateDialog(Context context, Notice info) {
        this(context, info, true);
    }

    public VersionUpdateDialog(Context context, Notice info, boolean cancelable) {
        super(context, StyleRes.cm_share_dialog_style);

        // Set here, before onCreate, so the lookups in onCreate find the layout's views.
        setContentView(CalendarLayoutResources.version_update_dialog_layout);

        this.info = info;
        this.cancelable = cancelable;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void onBackPressed() {
        // Dialog.onBackPressed cancels only when the dialog is cancelable, so for a non-cancelable
        // dialog this call does nothing and the activity is finished below.
        super.onBackPressed();
        if (!cancelable) {
            // the dialog's context wraps the activity in a theme wrapper
            Context context = getContext();
            // Peels off wrappers until an Activity is found; if the chain ends in a plain Context,
            // nothing is finished.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        closeView = findViewById(ViewIds.iv_cancel);
        contentLayout = findViewById(ViewIds.ll_bg);
        versionView = findViewById(ViewIds.tv_version);
        contentView = findViewById(ViewIds.tv_content);
        updateView = findViewById(ViewIds.tv_update);

        closeView.setOnClickListener(new CloseClickListener(this));

        if (!cancelable) {
            closeView.setVisibility(View.GONE);
        }
        setCancelable(cancelable);

        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        // Width is the screen width less dp(40) on each side, and the height keeps a 270:134
        // ratio, truncated; for example, if dp(40) is 120 on a 1080-wide screen, the width is 840
        // and the height is 840 × 134 / 270 = 416.9, which becomes 416.
        params.width = DensityUtils.screenWidth() - DensityUtils.dp(40) * 2;
        params.height = (int) (params.width * 134f / 270f);
        contentLayout.setLayoutParams(params);

        versionView.setText(info.title);
        contentView.setText(info.content);

        updateView.setOnClickListener(new UpdateClickListener(this));
    }

}
