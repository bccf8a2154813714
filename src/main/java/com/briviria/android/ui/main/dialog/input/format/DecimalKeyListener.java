package com.briviria.android.ui.main.dialog.input.format;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Accepts unsigned decimals with at most two digits after the point.
 */
public class DecimalKeyListener extends DigitsKeyListener {

    private int maxDecimals = 2;

    public DecimalKeyListener() {
        // false means no sign is allowed; true means a decimal point is allowed.
        super(false, true);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        // if changed, replace source
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        // if deleting, source is empty
        // and deletions can't break anything
        if (len == 0) {
            return source;
        }

        // A leading point becomes "0.", so typing ".5" gives "0.5".
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }

        // While the field holds just "0", any insertion other than "." is rejected, so "05" cannot
        // be typed.
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }

        int dlen = dest.length();

        // Find the position of the decimal .
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // being here means, that a number has
                // been inserted after the dot
                // check if the amount of digits is right
                return (dlen-(i+1) + len > maxDecimals) ?
                        "" :
                        new SpannableStringBuilder(source, start, end);
            }
        }

        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // being here means, dot has been inserted
                // check if the amount of decimals is right
                if ((dlen-dend) + (end-(i+1)) > maxDecimals) {
                    return "";
                } else {
                    break;
                }
            }
        }

        // if the dot is after the inserted part,
        // nothing can break
        return new SpannableStringBuilder(source, start, end);
    }

}
