/*
 * Reacts to taps in the publish screen's image grid. Deleting an image removes it, tapping the
 * placeholder opens the picker, and tapping an image opens the preview.
 */
package com.briviria.android.ui.main.disclose;

import app.analytics.AnalyticsLogger;
import com.briviria.android.ui.main.disclose.gallery.ImageGridAdapter;

import java.util.ArrayList;

class PublishImageListener implements ImageGridAdapter.ItemListener {
    final PublishDiscloseActivity activity;

    PublishImageListener(PublishDiscloseActivity discloseActivity) {
        activity = discloseActivity;
    }

    @Override
    public void onDelete(String url) {
        activity.removeImage(url);
    }

    @Override
    public void onImageClick(String url) {
        if ("default_add_image_url".equals(url)) {
            activity.presenter.compressImages(activity.selectedMedia);
            AnalyticsLogger.getInstance().logEvent("click_add_photo");
        } else { // preview
            ArrayList<String> urls = new ArrayList<>(activity.imageAdapter.getItems());
            // Only a trailing placeholder is stripped, so the index is found in the list as it
            // will be shown; for example, [a, b, placeholder] with b tapped opens [a, b] at index
            // 1.
            if (activity.imageAdapter.getItem(activity.imageAdapter.getItemCount() - 1).equals("default_add_image_url")) {
                urls.remove("default_add_image_url");
            }

            PreviewImageActivity.start(activity, urls, urls.indexOf(url));
        }
    }
}
