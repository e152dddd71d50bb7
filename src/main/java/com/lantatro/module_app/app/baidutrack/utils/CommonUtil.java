package com.lantatro.module_app.app.baidutrack.utils;

/**
 * Small helpers of the track screens. The app's com.pm.enterprise.baidutrack.utils.CommonUtil
 * is this class under its other name.
 */
public class CommonUtil {

    /** The current time in epoch milliseconds. */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** Whether a point lies at latitude and longitude zero, which a position without a fix has. */
    public static boolean isZeroPoint(double latitude, double longitude) {
        return isEqualToZero(latitude) && isEqualToZero(longitude);
    }

    private static boolean isEqualToZero(double value) {
        return Math.abs(value) < 1e-6;
    }
}
