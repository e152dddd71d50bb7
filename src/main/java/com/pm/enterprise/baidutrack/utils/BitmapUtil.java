package com.pm.enterprise.baidutrack.utils;

/**
 * The track marker icons under the app's package name; they are written once, in the module's
 * com.lantatro.module_app.app.baidutrack.utils.BitmapUtil.
 */
public class BitmapUtil extends com.lantatro.module_app.app.baidutrack.utils.BitmapUtil {
}
