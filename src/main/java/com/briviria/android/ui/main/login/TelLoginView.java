/*
 * Callback that delivers the loaded list of phone areas to the phone login screen.
 */
package com.briviria.android.ui.main.login;

import app.mvp.ApiResult;

import com.briviria.android.ui.main.dialog.AreaPickerDialog;

import java.util.List;

public interface TelLoginView extends ApiResult {
    void onAreasLoaded(List<AreaPickerDialog.Area> areas);
}
