/*
 * Shrinks an image in two decode passes before upload. The first pass reads only the dimensions to
 * pick a power-of-two sample size, and the second decodes at that size. The result is written as a
 * JPEG into the target folder, and the original path is handed back whenever any step fails.
 */
package com.pm.enterprise.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩图片
 */
public class MyCompressUtils {

    /**
     * 长边超过该值的图片按 2 的幂缩小
     */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality, from 0 to 100, passed to Bitmap.compress.
     */
    private static final int QUALITY = 80;

    /**
     * 把 imagePath 的图片压缩为 JPEG 存到 dir 下（同名，扩展名 .jpg），返回新文件路径；
     * 压缩失败时返回原路径
     */
    public static String saveBitmap(String dir, String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int sampleSize = 1;
        // Integer division. Example: for 4000×3000, 4000/1 and 4000/2 = 2000 are both over 1280,
        // and 4000/4 = 1000 is not, so sampleSize is 4. If the bounds decode fails, outWidth is -1
        // and the loop does not run.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        // A file that cannot be decoded returns the original path, so callers always receive a
        // path to upload.
        if (bitmap == null) {
            return imagePath;
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return imagePath;
        }
        String name = new File(imagePath).getName();
        // dot > 0 keeps a name that only starts with a dot. For example, ".png" becomes
        // ".png.jpg", while "a.b.png" becomes "a.b.jpg".
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        File out = new File(folder, name + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            fos.flush();
            return out.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return imagePath;
        } finally {
            // The bitmap is recycled in every outcome after compress has run, including the
            // successful return.
            bitmap.recycle();
        }
    }
}
