/*
 * Forwards a tapped area from the picker list to the dialog's listener, then closes the dialog.
 */
package com.briviria.android.ui.main.dialog;

import app.util.click.OnItemClickListener;

class AreaPickerListener implements OnItemClickListener<AreaPickerDialog.Area> {
    final AreaPickerDialog dialog;

    AreaPickerListener(AreaPickerDialog areaPickerDialog) {
        dialog = areaPickerDialog;
    }

    @Override
    public void onItemClick(AreaPickerDialog.Area area, int position) {
        // With no listener, the tap is ignored and the dialog stays open.
        if (dialog.listener != null) {
            dialog.listener.onAreaSelected(area);
            dialog.dismiss();
        }
    }
}
