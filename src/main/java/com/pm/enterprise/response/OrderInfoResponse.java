/*
 * Holds one order's detail under the shared StatusBean status: consignee, mobile, reserve_time,
 * reserve_number, reserve_room, fee, postscript and the ordered goods. The goods list reuses
 * CartListResponse's GoodsListBean, the same item type FlowCheckOrderResponse uses, so items share
 * one shape across checkout and order detail.
 */
package com.pm.enterprise.response;

import java.util.ArrayList;

/**
 * 订单详情
 */
public class OrderInfoResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private OrderInfoBean data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public OrderInfoBean getData() {
        return data;
    }

    public static class OrderInfoBean {

        /**
         * consignee is a plain String here, whereas FlowCheckOrderResponse holds a full
         * AddressBean under the same name.
         */
        private String consignee;
        private String mobile;
        private String reserve_time;
        private String reserve_number;
        private String reserve_room;
        /**
         * fee is text; any total derived from it must be parsed first.
         */
        private String fee;
        private String postscript;
        private ArrayList<CartListResponse.CartListBean.GoodsListBean> goods_list;

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReserve_time() {
            return reserve_time;
        }

        public String getReserve_number() {
            return reserve_number;
        }

        public String getReserve_room() {
            return reserve_room;
        }

        public String getFee() {
            return fee;
        }

        public String getPostscript() {
            return postscript;
        }

        public ArrayList<CartListResponse.CartListBean.GoodsListBean> getGoods_list() {
            return goods_list;
        }
    }
}
