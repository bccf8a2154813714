/*
 * Limits the field to digits, up to 9 characters, and keeps the base format and parse, so values
 * pass through unscaled.
 */
package com.briviria.android.ui.main.dialog.input.format;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

public class NumericFormat extends ValueFormat {

    @Override
    public void applyFilter(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(9) });
    }

}
