package com.brivotec.user.ui.profile.users;

import android.app.Dialog;
import android.content.Context;
import app.core.user.IdResources;
import app.core.user.LayoutResources;
import app.core.user.StyleResources;

/**
 * Yes/no prompt before an unfollow. The layout must contain yes_btn and no_btn; if either is
 * missing, findViewById returns null and the constructor throws.
 */
public class UnfollowDialog extends Dialog {

    public UnfollowDialog(Context context, OnConfirmListener listener) {
        super(context, StyleResources.user_core_compat_share_dialog_style);
        setContentView(LayoutResources.user_core_unfollowing_dialog_layout);

        findViewById(IdResources.yes_btn).setOnClickListener(
                new YesClickListener(this, listener));
        findViewById(IdResources.no_btn).setOnClickListener(
                new NoClickListener(this));
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
