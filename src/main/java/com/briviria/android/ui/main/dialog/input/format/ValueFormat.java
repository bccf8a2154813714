/*
 * Base for the formats InputDialog uses: subclasses set the field's input rules, while format and
 * parse default to plain, unscaled numbers.
 */
package com.briviria.android.ui.main.dialog.input.format;

import android.widget.EditText;

import java.math.BigDecimal;

public abstract class ValueFormat {

    public abstract void applyFilter(EditText editText);

    public String format(double value) {
        try {
            // String.valueOf keeps the short decimal form, so 3.0 gives "3".
            return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    public double parse(double value) {
        return value;
    }

}
