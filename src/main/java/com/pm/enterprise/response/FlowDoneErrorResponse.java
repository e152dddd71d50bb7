/*
 * Holds the reply to an order submission that failed. It keeps only a wxpayinfo wrapper whose data
 * is a plain String, not the structured DataBean used in FlowDoneResponse, so callers must pick
 * the class that matches the reply shape.
 */
package com.pm.enterprise.response;

/**
 * 提交订单失败时的支付信息
 */
public class FlowDoneErrorResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private FlowDoneBean data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public FlowDoneBean getData() {
        return data;
    }

    public static class FlowDoneBean {

        private WxpayinfoBean wxpayinfo;

        public WxpayinfoBean getWxpayinfo() {
            return wxpayinfo;
        }

        public static class WxpayinfoBean {

            private String data;

            public String getData() {
                return data;
            }
        }
    }
}
