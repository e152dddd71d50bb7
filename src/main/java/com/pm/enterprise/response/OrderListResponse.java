/*
 * Holds one page of orders: the shared StatusBean status, GoodsSearchResponse's paginated block
 * and a list of orders. Each order carries order_id, order_sn, total_fee and a pay_code holder
 * taken from FlowDoneResponse. Its goods are OrderGoodListBean entries that use the image bean
 * from StoreBannerResponse.
 */
package com.pm.enterprise.response;

import java.util.ArrayList;

/**
 * 订单列表
 */
public class OrderListResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private GoodsSearchResponse.PaginatedBean paginated;
    private ArrayList<GoodOrderBean> data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public GoodsSearchResponse.PaginatedBean getPaginated() {
        return paginated;
    }

    public ArrayList<GoodOrderBean> getData() {
        return data;
    }

    public static class GoodOrderBean {

        /**
         * order_id and order_sn are separate strings; nothing here ties one to the other.
         */
        private String order_id;
        private String order_sn;
        private String total_fee;
        private ArrayList<OrderGoodListBean> goods_list;
        /**
         * order_info reuses FlowDoneResponse's OrderInfoBean, so it exposes only pay_code.
         */
        private FlowDoneResponse.FlowDoneBean.OrderInfoBean order_info;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public ArrayList<OrderGoodListBean> getGoods_list() {
            return goods_list;
        }

        public FlowDoneResponse.FlowDoneBean.OrderInfoBean getOrder_info() {
            return order_info;
        }

        /**
         * Order list goods use this bean rather than the CartListResponse GoodsListBean used in
         * OrderInfoResponse, so the list and the detail read goods from different types.
         */
        public static class OrderGoodListBean {

            private String goods_id;
            private String name;
            private String goods_number;
            /**
             * subtotal and goods_number are Strings; using them as numbers needs parsing, e.g.
             * goods_number "2" becomes 2.
             */
            private String subtotal;
            private StoreBannerResponse.DataBean.PlayerBean.PhotoBean img;

            public String getGoods_id() {
                return goods_id;
            }

            public String getName() {
                return name;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public String getSubtotal() {
                return subtotal;
            }

            public StoreBannerResponse.DataBean.PlayerBean.PhotoBean getImg() {
                return img;
            }
        }
    }
}
