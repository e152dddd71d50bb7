/*
 * Static helpers that pass an image url and a target ImageView to the app component's image
 * loader. Each builds an ImageConfigImpl with its own placeholder and error drawables, with center
 * crop on. autoLoad sends .gif urls to loadGifImage and all other urls to loadImage. loadHeadImage
 * adds round cropping with the head drawable. The guarded loaders set a default drawable directly
 * for an empty url and skip the loader.
 */
package com.pm.enterprise.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.pm.enterprise.R;
import com.lantatro.component.commonsdk.http.imageloader.glide.ImageConfigImpl;
import com.lantatro.component.commonsdk.utils.ArmsUtils;

public class GlideUtils {


    /**
     * Returns without touching the view when the context, view or url is missing, so the default
     * drawable that the other loaders show for an empty url never appears through this path.
     */
    public static void autoLoad(Context context, final ImageView imageView, final String url, boolean isCrop) {
        if (context == null || imageView == null || TextUtils.isEmpty(url))
            return;
        // The suffix test ignores case: "a/b.Gif" becomes "A/B.GIF" and takes the gif path. A url
        // with a query, such as "x.gif?v=1", does not end in .GIF, so it goes to loadImage.
        if (url.toUpperCase().endsWith(".GIF")) {
            loadGifImage(context, imageView, url);
        } else {
            loadImage(context, imageView, url, isCrop);
        }
    }

    /**
     * 加载Gif图片
     */
    public static void loadGifImage(Context context, ImageView imageView, final String url) {
        if (imageView == null) return;
        // An empty url shows the default image at once, and the loader is never called.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.default_image);
            return;
        }
        ArmsUtils.obtainAppComponentFromContext(context)
                .imageLoader()
                .loadImage(context, ImageConfigImpl
                        .builder()
                        .url(url)
                        .placeholder(R.drawable.default_image)
                        .errorPic(R.drawable.default_image)
                        .isCenterCrop(true)
                        .imageView(imageView)
                        .build());
    }

    public static void loadImage(Context context, ImageView imageView, final String url, boolean isCrop) {
        if (imageView == null) return;
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.default_image);
            return;
        }
        // This builds the same request as loadGifImage, except that color_bg_pressed is shown
        // while the image loads.
        ArmsUtils.obtainAppComponentFromContext(context)
                .imageLoader()
                .loadImage(context, ImageConfigImpl
                        .builder()
                        .url(url)
                        .placeholder(R.drawable.color_bg_pressed)
                        .errorPic(R.drawable.default_image)
                        .isCenterCrop(true)
                        .imageView(imageView)
                        .build());
    }

    public static void loadLocalImage(Context context, ImageView imageView, final String url) {
        // No guard runs here, so the view and url reach the loader exactly as given.
        ArmsUtils.obtainAppComponentFromContext(context)
                .imageLoader()
                .loadImage(context, ImageConfigImpl
                        .builder()
                        .url(url)
                        .placeholder(R.drawable.color_b)
                        .errorPic(R.drawable.default_image)
                        .isCenterCrop(true)
                        .imageView(imageView)
                        .build());
    }

    /**
     * 加载头像图片
     */
    public static void loadHeadImage(Context context, ImageView imageView, final String url) {
        if (imageView == null) return;
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.default_head_img);
            return;
        }
        // isCircle has the loader crop the head image round, and default_head_img covers the
        // loading and failed cases as well as the empty one.
        ArmsUtils.obtainAppComponentFromContext(context)
                .imageLoader()
                .loadImage(context, ImageConfigImpl
                        .builder()
                        .url(url)
                        .placeholder(R.drawable.default_head_img)
                        .errorPic(R.drawable.default_head_img)
                        .isCenterCrop(true)
                        .isCircle(true)
                        .imageView(imageView)
                        .build());
    }
}
