/*
 * Carries the price ranges for a goods filter as a list of min/max pairs under the shared
 * StatusBean status.
 */
package com.pm.enterprise.response;

import java.util.ArrayList;

/**
 * 商品筛选价格区间
 */
public class FilterPriceResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private ArrayList<PriceBean> data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public ArrayList<PriceBean> getData() {
        return data;
    }

    public static class PriceBean {

        /**
         * Both bounds are ints, so an unassigned bound reads 0, not null; a range of 100 to 500 is
         * held as price_min=100, price_max=500.
         */
        private int price_min;
        private int price_max;

        public int getPrice_min() {
            return price_min;
        }

        public int getPrice_max() {
            return price_max;
        }
    }
}
