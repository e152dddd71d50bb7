package com.pm.enterprise.service;

/**
 * 定位服务。TransAttendCheckActivity 与 TransBaiduMapActivity 只声明了这种类型的字段，
 * 没有调用它的成员（定位走 EcmobileApp 的轨迹客户端），所以这里没有成员。
 */
public class LocationService {
}
