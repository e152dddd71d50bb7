package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * A person of a department, as the officer query (92) lists them.
 */
public class DepartmentOfficerBean implements BaseEntity {

    private String us_name;
    private String us_alias;

    public String getUs_name() {
        return us_name;
    }

    public void setUs_name(String us_name) {
        this.us_name = us_name;
    }

    public String getUs_alias() {
        return us_alias;
    }

    public void setUs_alias(String us_alias) {
        this.us_alias = us_alias;
    }
}
