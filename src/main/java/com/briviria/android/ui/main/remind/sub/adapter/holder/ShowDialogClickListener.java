/*
 * Opens the holder's input dialog for the stock captured when the row was bound, each time the tip
 * view is clicked.
 */
package com.briviria.android.ui.main.remind.sub.adapter.holder;

import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {
    final RemindViewHolder holder;
    final app.model.Stock item;

    ShowDialogClickListener(RemindViewHolder holder, app.model.Stock item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        holder.showDialog(item);
    }
}
