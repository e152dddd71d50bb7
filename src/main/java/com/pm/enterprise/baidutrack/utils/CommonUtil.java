package com.pm.enterprise.baidutrack.utils;

/**
 * The track helpers under the app's package name; they are written once, in the module's
 * com.lantatro.module_app.app.baidutrack.utils.CommonUtil.
 */
public class CommonUtil extends com.lantatro.module_app.app.baidutrack.utils.CommonUtil {
}
