package com.pm.enterprise.baidutrack.utils;

/**
 * The track map drawing under the app's package name; it is written once, in the module's
 * com.lantatro.module_app.app.baidutrack.utils.MapUtil. The app's screens share this one
 * instance.
 */
public class MapUtil extends com.lantatro.module_app.app.baidutrack.utils.MapUtil {

    private static final MapUtil INSTANCE = new MapUtil();

    private MapUtil() {
    }

    public static MapUtil getInstance() {
        return INSTANCE;
    }
}
