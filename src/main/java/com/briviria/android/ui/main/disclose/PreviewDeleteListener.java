/*
 * Handles the preview's delete button. It posts the shown image's path on the default event bus so
 * the publish screen can drop it. It then removes that page, or closes the preview when only one
 * image is left.
 */
package com.briviria.android.ui.main.disclose;

import de.greenrobot.event.EventBus;

import android.view.View;

import com.briviria.android.ui.main.disclose.model.ImageItem;

class PreviewDeleteListener implements View.OnClickListener {
    final PreviewImageActivity activity;

    PreviewDeleteListener(PreviewImageActivity self) {
        activity = self;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new ImageItem(activity.urls.get(activity.position)));
        if (activity.urls.size() > 1) {
            activity.adapter.removeItem(activity.position);
            activity.updateTitle();
        } else {
            activity.finish();
        }
    }
}
