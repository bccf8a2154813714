/*
 * Forwards switch taps to the holder's toggleAlert, whose override decides the throttling and the
 * reported source.
 */
package com.briviria.android.ui.main.remind.sub.adapter.holder;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final RemindViewHolder holder;

    ToggleClickListener(RemindViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.toggleAlert();
    }
}
