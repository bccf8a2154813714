/*
 * Finishes the folder panel's slide animation. A showing panel is made visible as the animation
 * starts. When either animation ends, the triggering view is re-enabled, a hiding panel is set to
 * GONE, and the loading indicator is hidden.
 */
package com.brivotec.imagepicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FolderPanelAnimatorListener extends AnimatorListenerAdapter {
    final ImagePickerActivity activity;
    final View view;
    final boolean showing;

    FolderPanelAnimatorListener(ImagePickerActivity activity, View view, boolean showing) {
        this.activity = activity;
        this.view = view;
        this.showing = showing;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.showing) {
            activity.folderLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view is null when the toggle came from a folder selection, because nothing was
        // disabled in that case.
        if (view != null) {
            view.setEnabled(true);
        }

        if (this.showing) {
            LoadingHelper.hide();
        } else {
            activity.folderLayout.setVisibility(View.GONE);
            LoadingHelper.hide();
        }
    }
}
