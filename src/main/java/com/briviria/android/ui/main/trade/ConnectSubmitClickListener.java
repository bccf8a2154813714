/*
 * Collects the trimmed form values of the connect screen into a new MediaInfo and sends it to the
 * activity's presenter, which adds or updates the exchange depending on the account id.
 */
package com.briviria.android.ui.main.trade;

import android.text.TextUtils;
import android.view.View;

import app.model.MediaInfo;
import com.briviria.android.ui.main.dialog.LoadingDialog;

class ConnectSubmitClickListener implements View.OnClickListener {
    final ConnectExchangeActivity activity;

    ConnectSubmitClickListener(ConnectExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String name = activity.nameInput.getText().toString().trim();
        String apiKey = activity.apiKeyInput.getText().toString().trim();
        String secretKey = activity.secretKeyInput.getText().toString().trim();
        String passPhrase = activity.passPhraseInput.getText().toString().trim();
        // The public checkbox becomes 1 when ticked and 0 otherwise, and is stored in duration.
        int isPublic = activity.publicCheckBox.isChecked() ? 1 : 0;

        // The loading dialog shown here is dismissed in the activity's onConnectResult.
        LoadingDialog.showLoading(activity);
        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.id = activity.account.id;
        mediaInfo.url = name;
        // MediaInfo fields carry the credentials: path holds the API key, thumbnail the secret and
        // category the passphrase.
        mediaInfo.path = apiKey;
        mediaInfo.thumbnail = secretKey;
        mediaInfo.title = activity.account.title;
        mediaInfo.duration = isPublic;
        mediaInfo.category = passPhrase;
        // Without an id the exchange is new, otherwise it is updated.
        if (TextUtils.isEmpty(mediaInfo.id)) {
            activity.presenter.addExchange(mediaInfo);
        } else {
            activity.presenter.updateExchange(mediaInfo);
        }
    }
}
