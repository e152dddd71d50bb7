/*
 * Holds a status block shared with LoginResponse and a list of report types, each an id and name
 * string pair.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 举报类型
 */
public class ReportTypeResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    /**
     * Null until filled, so check before iterating.
     */
    private List<DataBean> data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public List<DataBean> getData() {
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
