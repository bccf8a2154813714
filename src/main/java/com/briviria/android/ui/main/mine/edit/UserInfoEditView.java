/*
 * Callbacks that the edit presenter's result handlers deliver to the profile edit screen.
 */
package com.briviria.android.ui.main.mine.edit;

import app.mvp.ApiResult;

public interface UserInfoEditView extends ApiResult {
    void onSaveSuccess();

    void onSaveFailed();

    void onAvatarUploaded(String url);
}
