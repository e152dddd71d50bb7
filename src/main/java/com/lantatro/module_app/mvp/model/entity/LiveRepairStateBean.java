/*
 * Holds a state label, a count and three text fields. The count is a primitive int that Gson can
 * read from either of two JSON keys.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.lantatro.component.commonsdk.base.BaseEntity;

public class LiveRepairStateBean implements BaseEntity {

    private String or_states;
    /**
     * Gson fills this from khbxdeal_count or gqbxdeal_count and writes khbxdeal_count on output.
     * If neither key is present the value stays 0.
     */
    @SerializedName(value="khbxdeal_count",alternate={"gqbxdeal_count"})
    private int khbxdeal_count;
    private String sdate;
    private String orders;
    private String rec_man;

    public int getKhbxdeal_count() {
        return khbxdeal_count;
    }

    public void setKhbxdeal_count(int khbxdeal_count) {
        this.khbxdeal_count = khbxdeal_count;
    }

    public String getOr_states() {
        return or_states;
    }

    public void setOr_states(String or_states) {
        this.or_states = or_states;
    }

    public String getSdate() {
        return sdate;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public String getOrders() {
        return orders;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }

    public String getRec_man() {
        return rec_man;
    }

    public void setRec_man(String rec_man) {
        this.rec_man = rec_man;
    }
}
