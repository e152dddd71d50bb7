/*
 * Holds a page of shops: status from LoginResponse, paging from GoodsSearchResponse and a list of
 * shops, each with an id, a name and a goods list reusing GoodsSearchResponse.SimplegoodsBean.
 * Because those nested types belong to GoodsSearchResponse, editing them changes this response as
 * well. All lists are concrete ArrayList types and null until filled.
 */
package com.pm.enterprise.response;

import java.util.ArrayList;

/**
 * 店铺列表
 */
public class SuppliersListResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private GoodsSearchResponse.PaginatedBean paginated;
    private ArrayList<SuppliersBean> data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public GoodsSearchResponse.PaginatedBean getPaginated() {
        return paginated;
    }

    public ArrayList<SuppliersBean> getData() {
        return data;
    }

    public static class SuppliersBean {

        private String suppliers_id;
        private String suppliers_name;
        private ArrayList<GoodsSearchResponse.SimplegoodsBean> goods_list;

        public ArrayList<GoodsSearchResponse.SimplegoodsBean> getGoods_list() {
            return goods_list;
        }

        public String getSuppliers_id() {
            return suppliers_id;
        }

        public String getSuppliers_name() {
            return suppliers_name;
        }
    }
}
