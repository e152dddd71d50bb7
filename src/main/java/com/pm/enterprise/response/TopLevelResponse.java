/*
 * Holds mall top-level categories as a LoginResponse status block followed by an ArrayList of
 * read-only id and name string pairs.
 */
package com.pm.enterprise.response;

import java.util.ArrayList;

/**
 * 商城一级分类
 */
public class TopLevelResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    /**
     * Null rather than empty until filled.
     */
    private ArrayList<DataBean> data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
