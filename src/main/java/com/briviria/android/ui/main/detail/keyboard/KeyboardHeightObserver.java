/*
 * Detects the soft keyboard opening and closing from changes in the window's visible display frame
 * height and reports them to a listener. The constructor records the current frame height and
 * registers a global-layout listener on the decor view that compares each new height with the
 * stored one.
 */
package com.briviria.android.ui.main.detail.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class KeyboardHeightObserver {

    View decorView;
    /**
     * Holds the last visible frame height used as the baseline, not the keyboard's own height.
     */
    int keyboardHeight;
    KeyboardListener listener;

    public interface KeyboardListener {
        void onKeyboardHidden(int height);

        void onKeyboardShown(int height);
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public static void observeKeyboard(Activity activity, KeyboardListener listener) {
        KeyboardHeightObserver observer = new KeyboardHeightObserver(activity);
        observer.setListener(listener);
    }

    public KeyboardHeightObserver(Activity activity) {

        decorView = activity.getWindow().getDecorView();

        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        keyboardHeight = r.height();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }
}
