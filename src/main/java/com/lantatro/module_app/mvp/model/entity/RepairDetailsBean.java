/*
 * Holds two strings for one entry, or_location and er_desc, each null until set and returned
 * exactly as stored.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * A repair in progress (234).
 */
public class RepairDetailsBean implements BaseEntity {

    private String or_location;
    /**
     * Shares its name with WorkDataBean's er_desc field, but the two types are separate and share
     * no value.
     */
    private String er_desc;

    public String getOr_location() {
        return or_location;
    }

    public void setOr_location(String or_location) {
        this.or_location = or_location;
    }

    public String getEr_desc() {
        return er_desc;
    }

    public void setEr_desc(String er_desc) {
        this.er_desc = er_desc;
    }
}
