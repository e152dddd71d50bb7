/*
 * Carries a single text field, us_alias, with a getter and setter. It holds null until it is set.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * The signed-in operator (105).
 */
public class OperatorBean implements BaseEntity {

    private String us_alias;

    public String getUs_alias() {
        return us_alias;
    }

    public void setUs_alias(String us_alias) {
        this.us_alias = us_alias;
    }
}
