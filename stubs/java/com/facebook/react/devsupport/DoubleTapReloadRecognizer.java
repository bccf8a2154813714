// Stand-in for React Native's com.facebook.react.devsupport.DoubleTapReloadRecognizer (the served
// react-native 0.20.1 lacks it): tells a double press of R within 200 ms.
package com.facebook.react.devsupport;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

/** Tells when R was pressed twice in a row, outside a text field. */
public class DoubleTapReloadRecognizer {
    private static final long DOUBLE_TAP_DELAY = 200;
    private boolean mDoRefresh = false;

    public boolean didDoubleTapR(int keyCode, View view) {
        if (keyCode == KeyEvent.KEYCODE_R && !(view instanceof EditText)) {
            if (mDoRefresh) {
                mDoRefresh = false;
                return true;
            } else {
                mDoRefresh = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDoRefresh = false;
                    }
                }, DOUBLE_TAP_DELAY);
            }
        }
        return false;
    }
}
