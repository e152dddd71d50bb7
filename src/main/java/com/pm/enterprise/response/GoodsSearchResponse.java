/*
 * Holds one page of goods search results: a paginated block with a more indicator and a list of
 * simple goods entries, under the shared StatusBean status.
 */
package com.pm.enterprise.response;

import java.util.ArrayList;

/**
 * 商品搜索结果
 */
public class GoodsSearchResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private PaginatedBean paginated;
    private ArrayList<SimplegoodsBean> data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public ArrayList<SimplegoodsBean> getData() {
        return data;
    }

    /**
     * PaginatedBean is reused by NotifyListResponse and OrderListResponse, so its single int more
     * is read the same way by all three lists; when unassigned it reads 0.
     */
    public static class PaginatedBean {

        private int more;

        public int getMore() {
            return more;
        }
    }

    public static class SimplegoodsBean {

        private String goods_id;
        private String name;
        private String shop_price;
        private String market_price;
        /**
         * img uses StoreBannerResponse's PhotoBean, the same type as the pictures in
         * GoodsDetailResponse.
         */
        private StoreBannerResponse.DataBean.PlayerBean.PhotoBean img;

        public String getGoods_id() {
            return goods_id;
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
