/*
 * Leaves the field's input rules as they are and keeps the base format and parse.
 */
package com.briviria.android.ui.main.dialog.input.format;

import android.widget.EditText;

public class PassThroughFormat extends ValueFormat {

    @Override
    public void applyFilter(EditText editText) {

    }

}
