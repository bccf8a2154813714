/*
 * Presents a fraction as a whole-number percent: format multiplies by 100, parse divides by 100,
 * and the field takes digits only.
 */
package com.briviria.android.ui.main.dialog.input.format;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import java.math.BigDecimal;

public class ShortPercentFormat extends ValueFormat {

    @Override
    public void applyFilter(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // At most three digits, so the largest entry is 999, which parse turns into 9.99.
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
    }

    @Override
    public String format(double value) {
        try {
            return new BigDecimal(String.valueOf(value)).multiply(new BigDecimal("100")).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public double parse(double value) {
        return value / 100;
    }

}
