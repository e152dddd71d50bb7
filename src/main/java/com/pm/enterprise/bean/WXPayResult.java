/*
 * Immutable payment result event. success is worked out once from errCode, so 0 gives true and -1,
 * -2 or any other code gives false.
 */
package com.pm.enterprise.bean;

/**
 * 微信支付结果事件（EventBus），errCode 0 成功、-1 失败、-2 取消
 */
public class WXPayResult {

    private int errCode;
    private boolean success;

    public WXPayResult(int errCode) {
        this.errCode = errCode;
        this.success = errCode == 0;
    }

    public int getErrCode() {
        return errCode;
    }

    public boolean isSuccess() {
        return success;
    }
}
