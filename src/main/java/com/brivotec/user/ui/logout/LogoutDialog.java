/*
 * Shows a yes/cancel dialog built on BaseDialog. Callers set an optional title message and a
 * LogoutListener before showing it, and both buttons share one ClickHandler that dismisses the
 * dialog and forwards the choice.
 */
package com.brivotec.user.ui.logout;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.dialog.BaseDialog;
import app.core.user.R;

public class LogoutDialog extends BaseDialog {
    private TextView titleView;
    private String message;
    private View.OnClickListener clickListener = new ClickHandler(this);
    LogoutListener listener;

    public LogoutDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        titleView = (TextView) findViewById(R.id.title);
        // The message reaches titleView only here, so setMessage must run before initViews; a null
        // or empty message keeps the layout's own title.
        if (!TextUtils.isEmpty(message)) {
            titleView.setText(message);
        }

        findViewById(R.id.tv_yes).setOnClickListener(clickListener);
        findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.user_core_dialog_logout;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setListener(LogoutListener listener) {
        this.listener = listener;
    }


    public interface LogoutListener {
        void onConfirm();

        void onCancel();
    }

}
