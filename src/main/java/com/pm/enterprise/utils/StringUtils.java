/*
 * Helpers for numeric text: one limits decimal places in an EditText as the user types, and one
 * subtracts doubles through BigDecimal.
 */
package com.pm.enterprise.utils;

import android.widget.EditText;

import java.math.BigDecimal;

/**
 * 数字文字的处理
 */
public class StringUtils {

    /**
     * 限制输入框中小数点后的位数，多出的部分删去并把光标放到末尾；以 "." 开头时补成 "0."
     */
    public static void dealDecimals(EditText editText, CharSequence s, int digits) {
        String text = s.toString();
        int dot = text.indexOf('.');
        // Example: "12.345" with digits 2 has its dot at 2 and 6 - 1 - 2 = 3 decimals, which is
        // more than 2, so it is cut to substring(0, 5), giving "12.34".
        if (dot >= 0 && text.length() - 1 - dot > digits) {
            text = text.substring(0, dot + digits + 1);
            editText.setText(text);
            editText.setSelection(text.length());
        }
        // This works on the possibly shortened text, so ".567" with digits 2 first becomes ".56"
        // and then "0.56".
        if (text.startsWith(".")) {
            text = "0" + text;
            editText.setText(text);
            editText.setSelection(text.length());
        }
    }

    /**
     * 精确的减法 v1 - v2
     */
    public static double subDouble(double v1, double v2) {
        // Going through Double.toString makes each BigDecimal hold the short decimal form, so 0.3
        // minus 0.1 gives 0.2, not 0.19999999999999998. The result is still returned as a double.
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
