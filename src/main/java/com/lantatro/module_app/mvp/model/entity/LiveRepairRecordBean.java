/*
 * Short form of LiveRepairDetailsBean. It holds five of its string fields under the same names,
 * each with a plain getter and setter and no conversion, so every value reads null until set.
 */
package com.lantatro.module_app.mvp.model.entity;

public class LiveRepairRecordBean {


    private String or_location;
    private String sstates;
    private String er_desc;
    /**
     * Stored and returned as raw text, the same as in LiveRepairDetailsBean.
     */
    private String or_requestTime;
    private String orid;

    public String getOrid() {
        return orid;
    }

    public void setOrid(String orid) {
        this.orid = orid;
    }

    public String getSstates() {
        return sstates;
    }

    public void setSstates(String sstates) {
        this.sstates = sstates;
    }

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

    public String getOr_requestTime() {
        return or_requestTime;
    }

    public void setOr_requestTime(String or_requestTime) {
        this.or_requestTime = or_requestTime;
    }
}
