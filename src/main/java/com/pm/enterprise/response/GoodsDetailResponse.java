/*
 * Describes one product: id, goods_name, goods_number, shop and market prices, is_shipping, its
 * pictures and its specification groups. Each specification group has a name, an attr_type and a
 * list of values, and each value has an id, a label and a price. The nested beans implement
 * Serializable so that a GoodsBean tree can be written with Java serialization. The picture type
 * is borrowed from StoreBannerResponse.
 */
package com.pm.enterprise.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品详情
 */
public class GoodsDetailResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private GoodsBean data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public GoodsBean getData() {
        return data;
    }

    /**
     * Serializable requires each field's type to be serializable too. String and ArrayList are,
     * and the pictures element type, StoreBannerResponse's PhotoBean, must also be, or writing a
     * GoodsBean that holds pictures throws NotSerializableException.
     */
    public static class GoodsBean implements Serializable {

        private String id;
        private String goods_name;
        private String goods_number;
        /**
         * Prices are Strings, so arithmetic needs parsing first: "99.00" plus "10.00" parsed gives
         * 109.0, while joining the strings gives "99.0010.00".
         */
        private String shop_price;
        private String market_price;
        private String is_shipping;
        private ArrayList<StoreBannerResponse.DataBean.PlayerBean.PhotoBean> pictures;
        private ArrayList<SpecificationBean> specification;

        public String getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getIs_shipping() {
            return is_shipping;
        }

        public ArrayList<StoreBannerResponse.DataBean.PlayerBean.PhotoBean> getPictures() {
            return pictures;
        }

        public ArrayList<SpecificationBean> getSpecification() {
            return specification;
        }

        public static class SpecificationBean implements Serializable {

            private String name;
            private String attr_type;
            private ArrayList<SpecificationValue> value;

            public String getName() {
                return name;
            }

            public String getAttr_type() {
                return attr_type;
            }

            public ArrayList<SpecificationValue> getValue() {
                return value;
            }

            public static class SpecificationValue implements Serializable {

                private String id;
                private String label;
                /**
                 * Each value carries its own price as text; nothing here combines it with
                 * shop_price.
                 */
                private String price;

                public String getId() {
                    return id;
                }

                public String getLabel() {
                    return label;
                }

                public String getPrice() {
                    return price;
                }
            }
        }
    }
}
