/*
 * Shows a picture in an ImageView. loadImage sets the scale type and placeholder and records the
 * address the view now waits for in mPending. It then queues a Volley request for http or https
 * addresses, or decodes a local path or URI on the calling thread. Both paths end in show, which
 * applies the result only if mPending still holds that address for the view.
 */
package com.lantatro.component.commonsdk.http.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.lantatro.component.commonsdk.http.imageloader.glide.ImageConfigImpl;

import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads pictures into image views: web addresses through Volley, local paths and content or
 * file URIs from the device. One instance is shared through AppComponent.
 */
public class ImageLoader {
    private final Context mContext;
    private RequestQueue mRequestQueue;
    /**
     * The address that each view is waiting for; an answer for an older address (the view was
     * reused by a list meanwhile) is dropped.
     */
    private final Map<ImageView, String> mPending = new WeakHashMap<>();

    public ImageLoader(Context context) {
        // Keeping the application context lets the lazily created request queue hold it without
        // tying it to one screen.
        this.mContext = context.getApplicationContext();
    }

    public void loadImage(Context context, ImageConfigImpl config) {
        ImageView imageView = config.getImageView();
        String url = config.getUrl();
        if (config.isCenterCrop()) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (config.getPlaceholder() != 0) {
            imageView.setImageResource(config.getPlaceholder());
        }
        // Must be recorded before loading, because a local picture reaches show within this call.
        // A later call for the same view overwrites the entry, so the earlier answer is dropped.
        mPending.put(imageView, url);
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            if (mRequestQueue == null) {
                mRequestQueue = Volley.newRequestQueue(mContext);
            }
            // A size of 0, 0 asks Volley for the full-size bitmap; failures reach show as null,
            // giving the error picture.
            mRequestQueue.add(new ImageRequest(url,
                    bitmap -> show(config, url, bitmap),
                    0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888,
                    error -> show(config, url, null)));
        } else {
            show(config, url, decodeLocal(context, url));
        }
    }

    private Bitmap decodeLocal(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(url);
        // A bare path such as "/sdcard/a.jpg" has no scheme and is read as a file. "content:" and
        // "file:" URIs go through the content resolver.
        if (uri.getScheme() == null) {
            return BitmapFactory.decodeFile(url);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    private void show(ImageConfigImpl config, String url, Bitmap bitmap) {
        ImageView imageView = config.getImageView();
        String pending = mPending.get(imageView);
        // Null-safe comparison: both null counts as a match, while pending "a" against url "b" is
        // stale.
        if (pending == null ? url != null : !pending.equals(url)) {
            return;
        }
        // After removal a second answer for the same address finds no entry and is ignored.
        mPending.remove(imageView);
        if (bitmap == null) {
            if (config.getErrorPic() != 0) {
                imageView.setImageResource(config.getErrorPic());
            }
        } else if (config.isCircle()) {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), bitmap);
            drawable.setCircular(true);
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }
}
