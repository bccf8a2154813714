/*
 * Runs on every global layout pass of the decor view, measuring the visible frame height. When the
 * height drops or rises by more than 200 pixels, it calls the observer's listener and stores the
 * new height as the baseline.
 */
package com.briviria.android.ui.main.detail.keyboard;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final KeyboardHeightObserver observer;

    KeyboardLayoutListener(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        observer.decorView.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.height();
        System.out.println("" + visibleHeight);
        // A stored 0 means no baseline yet, so the first reading only sets it.
        if (observer.keyboardHeight == 0) {
            observer.keyboardHeight = visibleHeight;
        } else {
            if (observer.keyboardHeight == visibleHeight) {
                return;
            }
            // A change of more than 200px in the visible frame is treated as the keyboard opening or closing
            if (observer.keyboardHeight - visibleHeight > 200) {
                if (observer.listener != null) {
                    // With a baseline of 1800 and a visible height of 1000, this reports shown
                    // with 800 and the baseline becomes 1000; a later height of 1800 reports
                    // hidden with 800. Changes of 200 or less leave the baseline as it is.
                    observer.listener.onKeyboardShown(observer.keyboardHeight - visibleHeight);
                }
                observer.keyboardHeight = visibleHeight;
            } else if (visibleHeight - observer.keyboardHeight > 200) {
                if (observer.listener != null) {
                    observer.listener.onKeyboardHidden(visibleHeight - observer.keyboardHeight);
                }
                observer.keyboardHeight = visibleHeight;
            }
        }
    }
}
