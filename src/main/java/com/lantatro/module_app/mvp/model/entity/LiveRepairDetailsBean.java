/*
 * Flat holder for the full set of fields of one item, all plain strings with pass-through
 * accessors. It shares orid, or_location, sstates, er_desc and or_requestTime with
 * LiveRepairRecordBean, which carries only that subset. The class implements no interface, unlike
 * LiveRepairStateBean, so it cannot be passed where a BaseEntity is required.
 */
package com.lantatro.module_app.mvp.model.entity;

public class LiveRepairDetailsBean {

    private String le_name;
    private String or_location;
    private String sstates;
    private String or_linkman;
    private String or_tel;
    private String er_desc;
    /**
     * Kept as raw text; no date parsing or formatting is applied, unlike the date getters in
     * ClockInRecordBean and InternalMailBean.
     */
    private String or_requestTime;
    private String em_type;
    private String rec_man;
    /**
     * The same field name appears in LiveRepairRecordBean, holding a value of the same String
     * type.
     */
    private String orid;

    public String getOrid() {
        return orid;
    }

    public void setOrid(String orid) {
        this.orid = orid;
    }

    public String getLe_name() {
        return le_name;
    }

    public void setLe_name(String le_name) {
        this.le_name = le_name;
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

    public String getOr_linkman() {
        return or_linkman;
    }

    public void setOr_linkman(String or_linkman) {
        this.or_linkman = or_linkman;
    }

    public String getOr_tel() {
        return or_tel;
    }

    public void setOr_tel(String or_tel) {
        this.or_tel = or_tel;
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

    public String getEm_type() {
        return em_type;
    }

    public void setEm_type(String em_type) {
        this.em_type = em_type;
    }

    public String getRec_man() {
        return rec_man;
    }

    public void setRec_man(String rec_man) {
        this.rec_man = rec_man;
    }
}
