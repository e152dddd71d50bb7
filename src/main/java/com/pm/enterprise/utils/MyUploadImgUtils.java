/*
 * Turns bytes into upper-case hexadecimal text, two characters per byte, for upload.
 */
package com.pm.enterprise.utils;

/**
 * 上传图片：图片字节以十六进制文字提交
 */
public class MyUploadImgUtils {

    /**
     * 字节转为十六进制文字，每字节两位大写，如 {0x0A, (byte) 0xFF} 得 "0AFF"
     */
    public static String byte2hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xFF removes the sign. For example, byte -1 becomes 255, which is "ff"
            // and later "FF". Values below 16 give a single digit, so a "0" is added in front of
            // them.
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                builder.append('0');
            }
            builder.append(hex);
        }
        return builder.toString().toUpperCase();
    }
}
