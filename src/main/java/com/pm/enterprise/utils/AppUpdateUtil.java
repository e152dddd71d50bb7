/*
 * Hands a downloaded APK to the system installer through a content Uri from the FileProvider
 * authority that AndroidFileUtil also uses. Read permission is granted on that Uri so the
 * installer can open the file.
 */
package com.pm.enterprise.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 安装下载好的新版本
 */
public class AppUpdateUtil {

    public static void installApk(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, AndroidFileUtil.getAuthority(context), apkFile);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
