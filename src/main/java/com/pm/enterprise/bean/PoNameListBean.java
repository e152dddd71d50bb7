/*
 * Result of parsing an inspection order's po_name field as a list of named entries. Both classes
 * are read-only.
 */
package com.pm.enterprise.bean;

import java.util.List;

/**
 * 巡检单中 po_name 字段按列表解析的结果
 */
public class PoNameListBean {

    private List<PoNameBean> po_name;

    public List<PoNameBean> getPo_name() {
        return po_name;
    }

    public static class PoNameBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
