/*
 * Scales a bitmap to an exact width and height through a matrix, stretching it if the aspect ratio
 * differs.
 */
package com.pm.enterprise.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ZoomBitmap {

    /**
     * 把图片缩放到 newWidth x newHeight
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth, double newHeight) {
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        Matrix matrix = new Matrix();
        // Each axis scales on its own. Example: 200×100 to 100×100 gives scales of 0.5 and 1.0,
        // squeezing the width by half.
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        // createBitmap returns a new bitmap and leaves the source alone. The true flag turns on
        // filtering for smoother scaling.
        return Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix, true);
    }
}
