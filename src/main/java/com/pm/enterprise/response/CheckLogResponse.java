package com.pm.enterprise.response;

/**
 * 设备巡检结果响应
 */
public class CheckLogResponse extends CheckListResponse {
}
