/*
 * Holds the result of submitting an order: the order's pay_code and a wxpayinfo block with
 * partnerid, prepayid, noncestr, timestamp, package and sign. Gson matches JSON keys to field
 * names, and @SerializedName on packageX supplies the one key that a Java field name cannot take.
 */
package com.pm.enterprise.response;

import com.google.gson.annotations.SerializedName;

/**
 * 提交订单结果
 */
public class FlowDoneResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private FlowDoneBean data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public FlowDoneBean getData() {
        return data;
    }

    public static class FlowDoneBean {

        private OrderInfoBean order_info;
        private WxpayinfoBean wxpayinfo;

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public WxpayinfoBean getWxpayinfo() {
            return wxpayinfo;
        }

        /**
         * OrderInfoBean is reused by OrderListResponse.GoodOrderBean, so changing it changes order
         * lists too.
         */
        public static class OrderInfoBean {

            private String pay_code;

            public String getPay_code() {
                return pay_code;
            }
        }

        /**
         * FlowDoneErrorResponse declares its own WxpayinfoBean, in which data is a String, so the
         * two types are not interchangeable.
         */
        public static class WxpayinfoBean {

            /**
             * This int status sits inside wxpayinfo and is separate from the outer StatusBean
             * status.
             */
            private int status;
            private DataBean data;

            public int getStatus() {
                return status;
            }

            public DataBean getData() {
                return data;
            }

            public static class DataBean {

                private String partnerid;
                private String prepayid;
                private String noncestr;
                /**
                 * timestamp is an int, so values above 2147483647 cannot be held.
                 */
                private int timestamp;
                /**
                 * package is a reserved word in Java, so the field is named packageX and this
                 * annotation maps it to the JSON key package; without it Gson would look for a
                 * packageX key and leave the field null.
                 */
                @SerializedName("package")
                private String packageX;
                private String sign;

                public String getPartnerid() {
                    return partnerid;
                }

                public String getPrepayid() {
                    return prepayid;
                }

                public String getNoncestr() {
                    return noncestr;
                }

                public int getTimestamp() {
                    return timestamp;
                }

                public String getPackageX() {
                    return packageX;
                }

                public String getSign() {
                    return sign;
                }
            }
        }
    }
}
