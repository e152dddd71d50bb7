/*
 * Re-decodes a string whose characters all fit in ISO-8859-1 by reading its bytes as GB2312,
 * returns any other string unchanged, and logs which path ran.
 */
package com.pm.enterprise.utils;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class EncodingUtils {

    /**
     * 可按 ISO-8859-1 编码的字符串重新按 GB2312 解码
     */
    public static String recode(String data) {
        String encoding = "ISO-8859-1";
        String result = data;
        boolean canDecode;

        try {
            // A string with any character above U+00FF cannot be encoded, so it is returned as it
            // was given.
            canDecode = Charset.forName("ISO-8859-1").newEncoder()
                    .canEncode(data);
            if (canDecode) {
                // Each character becomes one byte, so GB2312 byte pairs rebuild double-byte
                // characters.
                result = new String(data.getBytes(encoding), "GB2312");
                Log.i("1234      ISO8859-1", result);
            } else {
                Log.i("1234      stringExtra", data);
                result = data;
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
}
