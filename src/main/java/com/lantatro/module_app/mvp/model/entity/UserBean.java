/*
 * Holds a name and a rank_name string with plain accessors; both stay null until a setter or a
 * reader fills them.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * The signed-in user as the store's user/info answers it.
 */
public class UserBean implements BaseEntity {

    private String name;
    private String rank_name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }
}
