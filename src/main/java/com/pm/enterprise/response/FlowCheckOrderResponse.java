/*
 * Models checkout data for an order: the consignee address, the cart goods, the payment, shipping,
 * invoice-list and bonus choices, and the integral figures. It reuses
 * AddressListResponse.AddressBean for the consignee and CartListResponse's goods bean for items,
 * so a change to either nested type changes this payload too. Nothing in the class assigns its
 * fields; values that are not filled stay null for objects and 0 for ints.
 */
package com.pm.enterprise.response;

import java.util.ArrayList;

/**
 * 结算页订单信息
 */
public class FlowCheckOrderResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private CheckOrderData data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public CheckOrderData getData() {
        return data;
    }

    public static class CheckOrderData {

        private AddressListResponse.AddressBean consignee;
        private ArrayList<CartListResponse.CartListBean.GoodsListBean> goods_list;
        private ArrayList<PaymentBean> payment_list;
        private ArrayList<ShippingBean> shipping_list;
        /**
         * inv_type_list and inv_content_list share InvListBean, so both lists are id/value pairs
         * and one adapter type fits both.
         */
        private ArrayList<InvListBean> inv_type_list;
        private ArrayList<InvListBean> inv_content_list;
        /**
         * allow_use_bonus is an int kept as received; the class does not interpret it, and an
         * unassigned value reads 0.
         */
        private int allow_use_bonus;
        private ArrayList<BonusBean> bonus;
        /**
         * your_integral is a String while order_max_integral is an int, so comparing them needs
         * your_integral parsed first, e.g. "120" becomes 120 before it is weighed against a max of
         * 100.
         */
        private String your_integral;
        private int order_max_integral;

        public AddressListResponse.AddressBean getConsignee() {
            return consignee;
        }

        public ArrayList<CartListResponse.CartListBean.GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public ArrayList<PaymentBean> getPayment_list() {
            return payment_list;
        }

        public ArrayList<ShippingBean> getShipping_list() {
            return shipping_list;
        }

        public ArrayList<InvListBean> getInv_type_list() {
            return inv_type_list;
        }

        public ArrayList<InvListBean> getInv_content_list() {
            return inv_content_list;
        }

        public int getAllow_use_bonus() {
            return allow_use_bonus;
        }

        public ArrayList<BonusBean> getBonus() {
            return bonus;
        }

        public String getYour_integral() {
            return your_integral;
        }

        public int getOrder_max_integral() {
            return order_max_integral;
        }

        public static class PaymentBean {

            private String pay_id;
            private String pay_name;
            /**
             * is_cod is a String, not a boolean, so callers compare its text rather than testing a
             * truth value.
             */
            private String is_cod;

            public String getPay_id() {
                return pay_id;
            }

            public String getPay_name() {
                return pay_name;
            }

            public String getIs_cod() {
                return is_cod;
            }
        }

        public static class ShippingBean {

            private String shipping_id;
            private String shipping_name;
            /**
             * shipping_fee is text; any sum with goods prices needs parsing first, e.g. "10.00"
             * parses to 10.0.
             */
            private String shipping_fee;
            /**
             * support_cod is held as text, the same way PaymentBean stores is_cod.
             */
            private String support_cod;

            public String getShipping_id() {
                return shipping_id;
            }

            public String getShipping_name() {
                return shipping_name;
            }

            public String getShipping_fee() {
                return shipping_fee;
            }

            public String getSupport_cod() {
                return support_cod;
            }
        }

        public static class InvListBean {

            /**
             * id is an int here, unlike the String ids in PaymentBean and ShippingBean.
             */
            private int id;
            private String value;

            public int getId() {
                return id;
            }

            public String getValue() {
                return value;
            }
        }

        public static class BonusBean {
        }
    }
}
