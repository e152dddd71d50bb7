/*
 * Holds one shop's details as a LoginResponse status block plus a single bean with suppliers_name,
 * goods_count, suppliers_bg and suppliers_logo strings.
 */
package com.pm.enterprise.response;

/**
 * 店铺详情
 */
public class SuppliersInfoResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private SuppliersInfoBean data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public SuppliersInfoBean getData() {
        return data;
    }

    public static class SuppliersInfoBean {

        private String suppliers_name;
        /**
         * A string, so it must be parsed before comparing or summing, e.g. "25" to 25.
         */
        private String goods_count;
        private String suppliers_bg;
        private String suppliers_logo;

        public String getSuppliers_name() {
            return suppliers_name;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getSuppliers_bg() {
            return suppliers_bg;
        }

        public String getSuppliers_logo() {
            return suppliers_logo;
        }
    }
}
