// Plain stand-in for the Baidu map SDK (a map renderer, not rebuilt): a plain view that draws no map.
// Its BaiduMap keeps the overlays, location data and map status that the app gives it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private BaiduMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        if (map == null) {
            map = new BaiduMap();
        }
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Drops everything the map keeps.
     */
    public void onDestroy() {
        if (map != null) {
            map.clear();
        }
    }
}
