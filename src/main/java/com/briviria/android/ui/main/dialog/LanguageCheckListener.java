/*
 * Reports the chosen radio option as a language code, then closes the popup.
 */
package com.briviria.android.ui.main.dialog;

import android.widget.RadioGroup;

class LanguageCheckListener implements RadioGroup.OnCheckedChangeListener {
    final SelectLanguagePopWindow popWindow;

    LanguageCheckListener(SelectLanguagePopWindow selectLanguagePopWindow) {
        popWindow = selectLanguagePopWindow;
    }

    /**
     * RadioGroup.check also fires this callback, so SelectLanguagePopWindow.setLanguage reports a
     * code and dismisses the popup as well.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (popWindow.listener != null) {
            popWindow.listener.onLanguageSelected(popWindow.languageCode(checkedId));
        }
        popWindow.dismiss();
    }
}
