/*
 * Treats strings as blank for the push receiver's title and extras checks.
 */
package com.pm.enterprise.jpush;

import android.text.TextUtils;

public class JpushUtil {

    /**
     * null、空串或只有空白的字符串都算空
     */
    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s) || s.trim().length() == 0;
    }
}
