/*
 * Holds six string fields of one row, with getters and setters that pass values in and out
 * unchanged.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * One person's clock-in of a day (221).
 */
public class PunchingCardRecordBean implements BaseEntity {

    /**
     * search_usid is kept apart from usname and alias; the setter takes any string, null included.
     */
    private String search_usid;
    private String usname;
    private String alias;
    private String de_name;
    /**
     * si_date_s and si_date_e stay raw strings; nothing here parses them, compares them or
     * requires one to be set when the other is.
     */
    private String si_date_s;
    private String si_date_e;

    public String getSearch_usid() {
        return search_usid;
    }

    public void setSearch_usid(String search_usid) {
        this.search_usid = search_usid;
    }

    public String getUsname() {
        return usname;
    }

    public void setUsname(String usname) {
        this.usname = usname;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDe_name() {
        return de_name;
    }

    public void setDe_name(String de_name) {
        this.de_name = de_name;
    }

    public String getSi_date_s() {
        return si_date_s;
    }

    public void setSi_date_s(String si_date_s) {
        this.si_date_s = si_date_s;
    }

    public String getSi_date_e() {
        return si_date_e;
    }

    public void setSi_date_e(String si_date_e) {
        this.si_date_e = si_date_e;
    }
}
