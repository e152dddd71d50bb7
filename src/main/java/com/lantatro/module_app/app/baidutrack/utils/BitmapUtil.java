package com.lantatro.module_app.app.baidutrack.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;

/**
 * The marker icons of the track maps, drawn in code as coloured dots: the moving point, the start
 * and end of a track, a person on the live map, and an analysis point (speeding, harsh
 * braking...). init() makes them before a map screen draws. The app's
 * com.pm.enterprise.baidutrack.utils.BitmapUtil is this class under its other name.
 */
public class BitmapUtil {

    public static BitmapDescriptor bmArrow = null;
    public static BitmapDescriptor bmStart = null;
    public static BitmapDescriptor bmEnd = null;
    public static BitmapDescriptor bmPeople = null;
    public static BitmapDescriptor bmGcoding = null;

    public static void init() {
        bmArrow = BitmapDescriptorFactory.fromBitmap(dot(Color.rgb(3, 123, 255)));
        bmStart = BitmapDescriptorFactory.fromBitmap(dot(Color.rgb(46, 170, 70)));
        bmEnd = BitmapDescriptorFactory.fromBitmap(dot(Color.rgb(220, 50, 50)));
        bmPeople = BitmapDescriptorFactory.fromBitmap(dot(Color.rgb(255, 140, 0)));
        bmGcoding = BitmapDescriptorFactory.fromBitmap(dot(Color.rgb(150, 60, 200)));
    }

    private static Bitmap dot(int color) {
        int size = 48;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(color);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - 6, paint);
        return bitmap;
    }
}
