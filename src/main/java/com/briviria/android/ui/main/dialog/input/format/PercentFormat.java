/*
 * Presents a fraction as a percent: format multiplies by 100 and parse divides by 100, while the
 * field takes decimal input filtered by DecimalKeyListener and capped at 100 by LimitWatcher.
 */
package com.briviria.android.ui.main.dialog.input.format;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import java.math.BigDecimal;

public class PercentFormat extends ValueFormat {

    @Override
    public void applyFilter(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[] { new DecimalKeyListener() });
        editText.addTextChangedListener(new LimitWatcher(this, editText));
    }

    @Override
    public String format(double value) {
        try {
            // For example, 0.125 formats as "12.5" and 0.5 as "50"; NaN or infinity fails the
            // BigDecimal parse and yields "0".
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
