/*
 * Opens the social link for one tag from the share popup, then closes the popup.
 */
package com.briviria.android.ui.main.dialog;

import android.view.View;

import app.model.TradeInfo;

class SocialLinkClickListener implements View.OnClickListener {

    final SocialSharePopup popup;
    final TradeInfo.Tag tag;

    SocialLinkClickListener(SocialSharePopup socialSharePopup, TradeInfo.Tag tag) {
        popup = socialSharePopup;
        this.tag = tag;
    }


    @Override
    public void onClick(View v) {
        // The link is opened before dismissing.
        popup.openSocialLink(tag);
        popup.dismiss();
    }
}
