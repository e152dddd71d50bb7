/*
 * Memory lookups come first; on a miss, getBitmap decodes the MD5-named file and puts the result
 * back into memory. putBitmap writes to memory first, then to disk as PNG, so a disk failure still
 * leaves the bitmap in memory. The bitmap directory is created only on the first write.
 */
package com.pm.enterprise.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.seny.android.utils.MD5Utils;

/**
 * Volley 图片的两级缓存：一级为内存 LruCache（可用内存的八分之一），
 * 二级为缓存目录 bitmap/ 下以 MD5(key) 命名的文件；二级命中时放回一级。
 */
public class LevelTwoLruBitmapCache implements ImageLoader.ImageCache {

    private final LruCache<String, Bitmap> memoryCache;
    private final File diskDir;

    public LevelTwoLruBitmapCache(Context context) {
        // Both the limit and sizeOf are in kilobytes. With a 256 MB heap limit, the cache holds
        // 262144 / 8 = 32768 KB of bitmaps.
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        memoryCache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Each entry counts its pixel bytes in KB, so eviction follows image size rather
                // than entry count.
                return bitmap.getByteCount() / 1024;
            }
        };
        diskDir = new File(context.getCacheDir(), "bitmap");
    }

    @Override
    public Bitmap getBitmap(String url) {
        Bitmap bitmap = memoryCache.get(url);
        if (bitmap == null) {
            // The URL is hashed to get a valid file name; the same hashing in putBitmap makes the
            // names match.
            File file = new File(diskDir, MD5Utils.encode(url));
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                // A file that fails to decode gives null, which is returned as a miss and not
                // cached.
                if (bitmap != null) {
                    memoryCache.put(url, bitmap);
                }
            }
        }
        return bitmap;
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        memoryCache.put(url, bitmap);
        // If the directory can't be created, the bitmap stays in memory only.
        if (!diskDir.exists() && !diskDir.mkdirs()) {
            return;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(new File(diskDir, MD5Utils.encode(url)));
            // PNG is lossless, so the quality argument of 100 has no effect on the written file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
