/*
 * Caps a percent field at 100: after each edit, text worth more than 100 is replaced with "100"
 * and the cursor moves to its end.
 */
package com.briviria.android.ui.main.dialog.input.format;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

class LimitWatcher implements TextWatcher {

    final PercentFormat dialog;
    final EditText editText;
    LimitWatcher(PercentFormat dialog, EditText editText) {
        this.dialog = dialog;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String target = s.toString().trim();
        // Blank text and a lone point are skipped because Double.valueOf rejects them; "150"
        // becomes "100", and the setText call re-enters this method once before stopping.
        if (!TextUtils.isEmpty(target) && !".".equals(target) && Double.valueOf(target) > 100) {
            editText.setText("100");
            editText.setSelection(3);
        }
    }

}
