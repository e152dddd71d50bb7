/*
 * Holds a status block shared with LoginResponse and a data wrapper whose regions list pairs ids
 * with names. Only RegionBean implements Serializable, and its fields are Strings, so a single
 * region can go through Java serialization on its own, while RegionData itself does not declare
 * it.
 */
package com.pm.enterprise.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 地区列表
 */
public class RegionResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private RegionData data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public RegionData getData() {
        return data;
    }

    public static class RegionData {

        private ArrayList<RegionBean> regions;

        public ArrayList<RegionBean> getRegions() {
            return regions;
        }

        public static class RegionBean implements Serializable {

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
}
