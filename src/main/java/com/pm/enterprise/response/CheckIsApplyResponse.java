package com.pm.enterprise.response;

/**
 * 是否已报名活动（err_no 表示结果，与 Common2Response 同形）
 */
public class CheckIsApplyResponse extends Common2Response {
}
