/*
 * Draws a text watermark over an activity's whole content by adding a transparent ImageView,
 * holding a WaterMarkDrawable, on top of the android.R.id.content container. It also has a margin
 * helper that changes a view's margins only when its layout params support margins.
 */
package com.lantatro.component.commonres.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lantatro.component.commonres.R;
import com.lantatro.component.commonres.view.watermark.WaterMarkDrawable;

public class WaterUtils {

    /**
     * 在页面内容上叠加水印
     */
    public static void addWater(Activity context, String str) {
        // A null or empty string adds nothing, so no blank overlay covers the page.
        if (!TextUtils.isEmpty(str)) {
            ViewGroup content = getRootView(context);
            WaterMarkDrawable drawable = new WaterMarkDrawable(str);
            ImageView imageView = new ImageView(context);
            imageView.setImageDrawable(drawable);
            // A transparent background lets the page show through everywhere except the drawn
            // text.
            imageView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            content.addView(imageView);
            // Brings the overlay in front of the existing children; views added later can still be
            // drawn over it.
            imageView.bringToFront();
        }
    }


    public static void setMargins(View v, int l, int t, int r, int b) {
        // Any other layout params type leaves the view unchanged, with no error.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }


    public static ViewGroup getRootView(Activity context) {
        return ((ViewGroup) context.findViewById(android.R.id.content));
    }

}
