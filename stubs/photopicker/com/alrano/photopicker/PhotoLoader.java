// Plain stand-in for the photo picker library (a device's gallery): loads a photo into an image view.
// From a file or a web address, at a bounded size.
package com.alrano.photopicker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class PhotoLoader {
    private static final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static RequestQueue queue;

    private PhotoLoader() {
    }

    /**
     * Shows the photo at path in view, scaled down to at most maxSize pixels a side. The view's tag
     * holds the path, so a late answer for a view that shows another photo by then is dropped.
     */
    static void load(final ImageView view, final String path, final int maxSize) {
        view.setTag(path);
        view.setImageDrawable(null);
        if (path.startsWith("http://") || path.startsWith("https://")) {
            if (queue == null) {
                queue = Volley.newRequestQueue(view.getContext().getApplicationContext());
            }
            queue.add(new ImageRequest(path, bitmap -> show(view, path, bitmap), maxSize, maxSize,
                    ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.RGB_565, error -> { }));
            return;
        }
        decoder.execute(() -> {
            final Bitmap bitmap = decode(path, maxSize);
            main.post(() -> show(view, path, bitmap));
        });
    }

    private static void show(ImageView view, String path, Bitmap bitmap) {
        if (bitmap != null && path.equals(view.getTag())) {
            view.setImageBitmap(bitmap);
        }
    }

    private static Bitmap decode(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxSize || options.outHeight / (sample * 2) >= maxSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
