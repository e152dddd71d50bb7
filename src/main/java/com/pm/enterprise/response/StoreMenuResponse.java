/*
 * Holds mall menu entries after a LoginResponse status block, each entry giving a category_id, a
 * name and an imgurl, all strings.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 商城菜单
 */
public class StoreMenuResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private List<DataBean> data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Kept as a string id; nothing here checks it against the category lists of other
         * responses.
         */
        private String category_id;
        private String name;
        private String imgurl;

        public String getCategory_id() {
            return category_id;
        }

        public String getName() {
            return name;
        }

        public String getImgurl() {
            return imgurl;
        }
    }
}
