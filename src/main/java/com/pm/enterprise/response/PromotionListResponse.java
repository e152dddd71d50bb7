/*
 * Carries a page of promotional goods: a status block, paging data borrowed from
 * GoodsSearchResponse, and a list of item beans. Nothing in these classes assigns a field, so
 * every getter returns null, or 0 for the int fields, until the object is filled from outside.
 * Each item's image reuses the photo bean of StoreBannerResponse, so changing that nested class
 * changes this one too.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 促销商品列表
 */
public class PromotionListResponse extends ECResponse {

    private StatusBean status;
    private GoodsSearchResponse.PaginatedBean paginated;
    private List<DataBean> data;

    public StatusBean getStatus() {
        return status;
    }

    public GoodsSearchResponse.PaginatedBean getPaginated() {
        return paginated;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Its own status shape with succeed, error_code and error_desc, unlike the responses that
     * reuse LoginResponse.StatusBean.
     */
    public static class StatusBean {

        private int succeed;
        private int error_code;
        private String error_desc;

        public int getSucceed() {
            return succeed;
        }

        public int getError_code() {
            return error_code;
        }

        public String getError_desc() {
            return error_desc;
        }
    }

    public static class DataBean {

        private String id;
        private String name;
        private String shop_price;
        private String market_price;
        private StoreBannerResponse.DataBean.PlayerBean.PhotoBean img;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public StoreBannerResponse.DataBean.PlayerBean.PhotoBean getImg() {
            return img;
        }
    }
}
