/*
 * Dialog that shows a permission explanation with OK and cancel buttons. Callers set the tip text
 * and an optional OK listener. initViews puts the tip text in its view and attaches the two click
 * listeners.
 */
package com.brivotec.ui.permissions.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.resource.drawable.CalendarLayoutResources;
import app.ui.res.StyleRes;
import app.ui.res.ViewIds;
import app.ui.dialog.BaseDialog;

public class RequestPermissionDialog extends BaseDialog {

    private TextView tipsView;

    private String tips;

    /**
     * Package-private so OkClickListener can read it when OK is tapped.
     */
    View.OnClickListener okListener;

    @Override
    protected void initViews() {
        tipsView = (TextView) findViewById(ViewIds.tv_ui_permission_tips);
        // setTips only stores the text, so it must be called before initViews runs; a later call
        // does not update the view.
        tipsView.setText(tips);
        findViewById(ViewIds.tv_ui_permission_ok).setOnClickListener(new OkClickListener(this));
        findViewById(ViewIds.tv_ui_permission_cancel).setOnClickListener(new CancelClickListener(this));
    }

    public RequestPermissionDialog(Context context) {
        // Uses the shared dialog style as the default theme.
        this(context, StyleRes.ui_share_dialog_style);
    }

    public RequestPermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.ui_dialog_request_permission;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public RequestPermissionDialog setOkListener(View.OnClickListener listener) {
        this.okListener = listener;
        return this;
    }

}
