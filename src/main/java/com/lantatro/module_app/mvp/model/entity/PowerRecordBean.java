/*
 * Holds one meter row: text fields for the meter and its readings, one long time value and three
 * boolean flags, all with plain getters and setters. The readings are strings, so any arithmetic
 * on them needs parsing first, and an unset text field stays null.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * An energy meter with its readings (229, 230). save, selected and spread are local states of
 * the screens and are never sent by the server.
 */
public class PowerRecordBean implements BaseEntity {

    private String meid;
    private String me_name;
    private String me_po_lname;
    private String me_rate;
    /**
     * The three reading fields are set one by one. Nothing here computes any of them from the
     * others or checks that they agree.
     */
    private String eg_priv;
    private String eg_curr;
    private String eg_use;
    private String eg_chec;
    private String eg_date;
    private String egda_2;
    /**
     * Unlike the text dates above it, this is a primitive long, so it reads 0 rather than null
     * when never set.
     */
    private long eg_date_time;
    /**
     * The three flags are primitives that start false. They change only through their setters and
     * are not linked to any field above.
     */
    private boolean save;
    private boolean selected;
    private boolean spread;

    public String getMeid() {
        return meid;
    }

    public void setMeid(String meid) {
        this.meid = meid;
    }

    public String getMe_name() {
        return me_name;
    }

    public void setMe_name(String me_name) {
        this.me_name = me_name;
    }

    public String getMe_po_lname() {
        return me_po_lname;
    }

    public void setMe_po_lname(String me_po_lname) {
        this.me_po_lname = me_po_lname;
    }

    public String getMe_rate() {
        return me_rate;
    }

    public void setMe_rate(String me_rate) {
        this.me_rate = me_rate;
    }

    public String getEg_priv() {
        return eg_priv;
    }

    public void setEg_priv(String eg_priv) {
        this.eg_priv = eg_priv;
    }

    public String getEg_curr() {
        return eg_curr;
    }

    public void setEg_curr(String eg_curr) {
        this.eg_curr = eg_curr;
    }

    public String getEg_use() {
        return eg_use;
    }

    public void setEg_use(String eg_use) {
        this.eg_use = eg_use;
    }

    public String getEg_chec() {
        return eg_chec;
    }

    public void setEg_chec(String eg_chec) {
        this.eg_chec = eg_chec;
    }

    public String getEg_date() {
        return eg_date;
    }

    public void setEg_date(String eg_date) {
        this.eg_date = eg_date;
    }

    public String getEgda_2() {
        return egda_2;
    }

    public void setEgda_2(String egda_2) {
        this.egda_2 = egda_2;
    }

    public long getEg_date_time() {
        return eg_date_time;
    }

    public void setEg_date_time(long eg_date_time) {
        this.eg_date_time = eg_date_time;
    }

    /**
     * Boolean properties use the is prefix for their getters, while all other fields use get.
     */
    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSpread() {
        return spread;
    }

    public void setSpread(boolean spread) {
        this.spread = spread;
    }
}
