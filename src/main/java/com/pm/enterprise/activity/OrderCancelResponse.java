package com.pm.enterprise.activity;

import com.pm.enterprise.response.OnlyStatusResponse;

/**
 * 取消订单结果（只有 status，与 OnlyStatusResponse 同形）
 */
public class OrderCancelResponse extends OnlyStatusResponse {
}
