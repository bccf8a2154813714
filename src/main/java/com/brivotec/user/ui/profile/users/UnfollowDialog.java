/*
 * A confirmation dialog shown before an unfollow. Its yes button dismisses it and then calls the
 * OnConfirmListener, while its no button only dismisses it.
 */
package com.brivotec.user.ui.profile.users;

import android.app.Dialog;
import android.content.Context;
import app.resource.drawable.ViewIds;
import app.resource.drawable.CalendarLayoutResources;
import app.ui.res.StyleRes;

public class UnfollowDialog extends Dialog {

    public UnfollowDialog(Context context, OnConfirmListener listener) {
        super(context, StyleRes.user_core_compat_share_dialog_style);
        setContentView(CalendarLayoutResources.user_core_unfollowing_dialog_layout);

        // Both buttons must exist in the layout set just above, so setContentView has to come
        // first.
        findViewById(ViewIds.yes_btn).setOnClickListener(
                new YesClickListener(this, listener));
        findViewById(ViewIds.no_btn).setOnClickListener(
                new NoClickListener(this));
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
