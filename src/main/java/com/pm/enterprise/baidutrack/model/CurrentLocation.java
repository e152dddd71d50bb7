package com.pm.enterprise.baidutrack.model;

/**
 * 当前定位信息
 */
public class CurrentLocation {

    /**
     * 定位时间
     */
    public static long locTime = 0;
    /**
     * 纬度值
     */
    public static double latitude = 0.0;
    /**
     * 经度值
     */
    public static double longitude = 0.0;

}
