/*
 * Measures and empties the app's internal and external cache directories by walking the file tree
 * recursively. getFolderSize adds up file lengths. deleteDir removes children depth first before
 * the node itself. getFormatSize turns the byte total into a two-decimal string in KB, MB or GB.
 */
package com.pm.enterprise.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清理
 */
public class DataCleanManager {

    /**
     * 内部与外部缓存目录的总大小，格式如 "1.50MB"
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can return null, and getFolderSize counts null as 0.
        cacheSize += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(cacheSize);
    }

    /**
     * 清除内部与外部缓存目录中的内容
     */
    public static void cleanInternalCache(Context context) {
        // Passing false keeps the cache directories themselves and removes only their contents.
        deleteDir(context.getCacheDir(), false);
        deleteDir(context.getExternalCacheDir(), false);
    }

    /**
     * 删除 filePath 下的所有文件；deleteThisPath 为 true 时连目录（或文件）本身一起删除
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (!TextUtils.isEmpty(filePath)) {
            deleteDir(new File(filePath), deleteThisPath);
        }
    }

    private static void deleteDir(File file, boolean deleteThis) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    // Children are always deleted, since a directory can only be removed once it
                    // is empty.
                    deleteDir(child, true);
                }
            }
        }
        if (deleteThis) {
            // The result of delete is ignored, so a file that cannot be removed is left without
            // notice.
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Below 1024 bytes the result is "0K". For example, 1536 bytes gives 1.5 KB and prints
        // "1.50KB", and 1572864 bytes gives 1.5 MB and prints "1.50MB".
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
