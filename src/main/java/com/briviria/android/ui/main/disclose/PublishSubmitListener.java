/*
 * Handles the publish button. Empty text does nothing. Otherwise it shows the loading dialog and
 * either publishes the text alone or uploads the images first, leaving the publish to the
 * upload-complete callback.
 */
package com.briviria.android.ui.main.disclose;

import android.text.TextUtils;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.util2.CollectionUtils;
import com.briviria.android.ui.main.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

class PublishSubmitListener implements View.OnClickListener {
    final PublishDiscloseActivity activity;

    PublishSubmitListener(PublishDiscloseActivity self) {
        activity = self;
    }

    @Override
    public void onClick(View v) {
        String content = activity.contentEdit.getText().toString().trim();
        // check content
        if (TextUtils.isEmpty(content)) { // if content is empty, return directly
            return;
        }

        LoadingDialog.showLoading(activity);
        List<String> originalUrls = activity.imageAdapter.getItems();
        // One item or fewer means the grid holds at most the placeholder, so the post goes out
        // with null pictures.
        if (!CollectionUtils.isNotEmpty(originalUrls) || originalUrls.size() <= 1) {
            // no image
            activity.presenter.publishDisclose(content, null);
        } else { // upload image
            // The copy lets the placeholder be removed without changing the adapter's own list.
            List<String> urls = new ArrayList<>(originalUrls);
            if (urls.get(urls.size() - 1).equals("default_add_image_url")) {
                urls.remove(urls.size() - 1);
            }
            activity.presenter.uploadImages(urls);
        }

        AnalyticsLogger.getInstance().logEvent("submit_post");
    }
}
