/*
 * Holds four text fields of one list row, with a plain getter and setter for each and no logic.
 * Dates stay strings, so parsing them is up to the reader.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * One dispatched document in the document list (87).
 */
public class DocumentListBean implements BaseEntity {

    /**
     * A field the server never fills stays null, and every getter here passes that null on
     * unchanged.
     */
    private String gwwid;
    private String ma_caption;
    private String ma_audit_bz;
    /**
     * Kept as plain text. Nothing here checks or converts its format.
     */
    private String ma_pu_date;

    public String getGwwid() {
        return gwwid;
    }

    public void setGwwid(String gwwid) {
        this.gwwid = gwwid;
    }

    public String getMa_caption() {
        return ma_caption;
    }

    public void setMa_caption(String ma_caption) {
        this.ma_caption = ma_caption;
    }

    public String getMa_audit_bz() {
        return ma_audit_bz;
    }

    public void setMa_audit_bz(String ma_audit_bz) {
        this.ma_audit_bz = ma_audit_bz;
    }

    public String getMa_pu_date() {
        return ma_pu_date;
    }

    public void setMa_pu_date(String ma_pu_date) {
        this.ma_pu_date = ma_pu_date;
    }
}
