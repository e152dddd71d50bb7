/*
 * Pairs an id with a display name and shows the name through toString.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * A property (247). The picker shows toString.
 */
public class PropertyBean implements BaseEntity {

    private String pyid;
    private String py_name;

    public String getPyid() {
        return pyid;
    }

    public void setPyid(String pyid) {
        this.pyid = pyid;
    }

    public String getPy_name() {
        return py_name;
    }

    public void setPy_name(String py_name) {
        this.py_name = py_name;
    }

    @Override
    public String toString() {
        // With py_name unset this returns null, not an empty string.
        return py_name;
    }
}
