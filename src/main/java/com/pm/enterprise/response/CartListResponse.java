/*
 * Models the shopping cart reply: a status plus data holding the goods list and a totals block.
 * Prices, counts and subtotals are kept as strings. Each goods row also carries an isChecked flag
 * that only setIsChecked changes. goods_attr is typed loosely as Object so it can hold whatever
 * shape arrives, and its getter turns a list into GoodsAttrBean items on demand.
 */
package com.pm.enterprise.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车列表
 */
public class CartListResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private CartListBean data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public CartListBean getData() {
        return data;
    }

    public static class CartListBean {

        private ArrayList<GoodsListBean> goods_list;
        private TotalBean total;

        public ArrayList<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public TotalBean getTotal() {
            return total;
        }

        public static class GoodsListBean {

            private String rec_id;
            private String goods_name;
            private String goods_price;
            private String goods_number;
            private String subtotal;
            /**
             * Reuses the photo type nested three levels deep in StoreBannerResponse for the goods
             * image.
             */
            private StoreBannerResponse.DataBean.PlayerBean.PhotoBean img;
            private Object goods_attr;
            /**
             * Defaults to false until setIsChecked changes it.
             */
            private boolean isChecked;

            /**
             * Round-trips through Gson on each call: the raw list becomes a JSON tree and is read
             * back as List<GoodsAttrBean>. A new list is built every time, so edits to the
             * returned list are not kept in goods_attr. A non-list value, including null, comes
             * back unchanged, so callers must check its type before casting.
             */
            public Object getGoods_attr() {
                // goods_attr 可能不是列表；是列表时按 GoodsAttrBean 解析，供调用方强转
                if (goods_attr instanceof List) {
                    Gson gson = new Gson();
                    return gson.fromJson(gson.toJsonTree(goods_attr), new TypeToken<List<GoodsAttrBean>>() {
                    }.getType());
                }
                return goods_attr;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setIsChecked(boolean isChecked) {
                this.isChecked = isChecked;
            }

            public String getRec_id() {
                return rec_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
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

            /**
             * Only value is read from each attribute entry; Gson drops any other keys in the
             * converted entries.
             */
            public static class GoodsAttrBean {

                private String value;

                public String getValue() {
                    return value;
                }
            }
        }

        public static class TotalBean {

            private String goods_price;
            private String goods_amount;

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_amount() {
                return goods_amount;
            }
        }
    }
}
