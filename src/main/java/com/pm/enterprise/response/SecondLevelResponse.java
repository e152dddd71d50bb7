/*
 * Holds a status block from LoginResponse and a concrete ArrayList of second-level entries with
 * id, name and imgurl strings.
 */
package com.pm.enterprise.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商城二级分类
 */
public class SecondLevelResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private ArrayList<SecondBean> data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public ArrayList<SecondBean> getData() {
        return data;
    }

    /**
     * Serializable with only String fields, so a single entry can go through Java serialization on
     * its own.
     */
    public static class SecondBean implements Serializable {

        private String id;
        private String name;
        private String imgurl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgurl() {
            return imgurl;
        }
    }
}
