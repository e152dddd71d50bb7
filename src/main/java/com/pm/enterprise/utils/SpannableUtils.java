/*
 * Wraps a string in a SpannableString and colours one range of it.
 */
package com.pm.enterprise.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpannableUtils {

    /**
     * 文字 [start, end) 部分着色
     */
    public static SpannableString setTextForeground(String text, int start, int end, int color) {
        SpannableString spannableString = new SpannableString(text);
        // start and end must lie within the text with start ≤ end, or setSpan throws.
        // EXCLUSIVE_EXCLUSIVE means text inserted at either edge of the range is not coloured.
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
