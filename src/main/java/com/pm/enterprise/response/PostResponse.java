package com.pm.enterprise.response;

/**
 * 提交结果（与 Common2Response 同形：err_no、err_msg）
 */
public class PostResponse extends Common2Response {
}
