/*
 * Base dialog that inflates its layout in the constructor and, on every show(), runs initViews()
 * then onBeforeShow() before displaying, so views are set up each time it opens.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import app.ui.res.StyleRes;

public abstract class BaseDialog extends Dialog {
    protected BaseDialog(Context context) {
        this(context, StyleRes.ui_wrap_content_dialog_style);
    }

    public BaseDialog(Context context, int themeId) {
        super(context, themeId);
        // getLayoutId() runs during construction, before subclass fields are initialized, so it
        // must not read them.
        setContentView(getLayoutId());
    }


    @Override
    public void show() {
        initViews();
        onBeforeShow();
        super.show();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void onBeforeShow() {
    }

}
