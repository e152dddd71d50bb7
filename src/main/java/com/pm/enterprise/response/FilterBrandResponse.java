/*
 * Carries the brand choices for a goods filter as a list of id/name pairs, with the shared
 * LoginResponse.StatusBean as status; both id and name are strings, so ids compare as text.
 */
package com.pm.enterprise.response;

import java.util.ArrayList;

/**
 * 商品筛选品牌
 */
public class FilterBrandResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private ArrayList<BrandBean> data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public ArrayList<BrandBean> getData() {
        return data;
    }

    public static class BrandBean {

        private String brand_id;
        private String brand_name;

        public String getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }
    }
}
