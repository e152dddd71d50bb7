/*
 * Opens a local file in another app by turning its path into a content Uri from the app's
 * FileProvider. It grants the receiver read access to that Uri and picks the MIME type from the
 * file name. AppUpdateUtil builds the same authority, so both depend on the provider declared in
 * the manifest.
 */
package com.pm.enterprise.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * 用系统中能打开该类型的应用打开文件；没有这样的应用时抛出 ActivityNotFoundException
 */
public class AndroidFileUtil {

    /**
     * 清单中 com.alrano.photopicker.PhotoFileProvider 的 authority（与照片选择共用一个 FileProvider）
     */
    static String getAuthority(Context context) {
        return context.getPackageName() + ".photopicker.fileprovider";
    }

    public static void openFile(Context context, String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, getAuthority(context), file);
        intent.setDataAndType(uri, getMimeType(file.getName()));
        context.startActivity(intent);
    }

    private static String getMimeType(String name) {
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        return type == null ? "*/*" : type;
    }
}
