/*
 * Draft files are checked, deleted, written and read by passing each call, with the same
 * arguments, to the component-level FileUtils, and its result is returned as is. The two path
 * helpers work only on the path text and never touch the file system. getNameFromPath cuts at the
 * last slash, and pathIsImage matches the lower-cased path against a fixed list of image
 * extensions.
 */
package com.pm.enterprise.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 本地草稿文件与文件路径工具。草稿的读写与组件层的 FileUtils 是同一批文件，交给它完成。
 */
public class FileUtils {

    /**
     * Every entry is lower case and starts with its dot, because pathIsImage compares them with a
     * lower-cased path through endsWith.
     */
    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".bmp", ".gif", ".webp"};

    public static boolean fileIsExists(Context context, String id, String path) {
        return com.lantatro.component.commonsdk.utils.FileUtils.fileIsExists(context, id, path);
    }

    public static void fileDestory(Context context, String id, String path) {
        com.lantatro.component.commonsdk.utils.FileUtils.fileDestory(context, id, path);
    }

    public static boolean writeFileText(Context context, String text, String id, String path) {
        return com.lantatro.component.commonsdk.utils.FileUtils.writeFileText(context, text, id, path);
    }

    public static String getFileText(Context context, String id, String path) {
        return com.lantatro.component.commonsdk.utils.FileUtils.getFileText(context, id, path);
    }

    /**
     * 路径最后一个 "/" 之后的文件名
     */
    public static String getNameFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // If there is no slash, lastIndexOf gives -1, so the whole path is returned. A path ending
        // in "/" gives "". For example, "a/b/c.png" gives "c.png".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * 按扩展名判断是否为图片
     */
    public static boolean pathIsImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // Locale.ROOT keeps the case folding independent of the device language, so "PHOTO.JPG"
        // matches ".jpg" on every locale.
        String lower = path.toLowerCase(Locale.ROOT);
        for (String suffix : IMAGE_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
