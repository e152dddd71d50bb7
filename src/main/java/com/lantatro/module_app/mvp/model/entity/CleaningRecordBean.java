/*
 * Data holder for one record, made of flat text fields plus a list of SecurityBean entries. Every
 * accessor passes values through unchanged: sc_pubdate and the other date-like fields stay raw
 * strings, unlike ClockInRecordBean and InternalMailBean, whose getters reformat their dates. The
 * list is stored and returned by reference, so callers share it with the bean.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

import java.util.List;

public class CleaningRecordBean implements BaseEntity {


    private String sc_reco;
    private String ta_name;
    private String post_name;
    private String ta_note;
    private String st_name;
    private String ex_name;
    private String stid;
    /**
     * Kept as the raw string given to the setter; nothing here parses or reformats it.
     */
    private String sc_pubdate;
    private String tabc;
    private String tagzl;
    private String po_name;
    private String le_name;
    private String taid;
    /**
     * Stays null until setSecurity is called, so callers should not assume it is an empty list.
     */
    private List<SecurityBean> security;

    public String getSc_reco() {
        return sc_reco;
    }

    public void setSc_reco(String sc_reco) {
        this.sc_reco = sc_reco;
    }

    public String getTaid() {
        return taid;
    }

    public void setTaid(String taid) {
        this.taid = taid;
    }

    public String getTa_name() {
        return ta_name;
    }

    public void setTa_name(String ta_name) {
        this.ta_name = ta_name;
    }


    public String getLe_name() {
        return le_name;
    }

    public void setLe_name(String le_name) {
        this.le_name = le_name;
    }

    public String getPo_name() {
        return po_name;
    }

    public void setPo_name(String po_name) {
        this.po_name = po_name;
    }

    public String getTabc() {
        return tabc;
    }

    public void setTabc(String tabc) {
        this.tabc = tabc;
    }

    public String getTagzl() {
        return tagzl;
    }

    public void setTagzl(String tagzl) {
        this.tagzl = tagzl;
    }

    public String getSc_pubdate() {
        return sc_pubdate;
    }

    public void setSc_pubdate(String sc_pubdate) {
        this.sc_pubdate = sc_pubdate;
    }

    public String getStid() {
        return stid;
    }

    public void setStid(String stid) {
        this.stid = stid;
    }

    public String getEx_name() {
        return ex_name;
    }

    public void setEx_name(String ex_name) {
        this.ex_name = ex_name;
    }

    public String getSt_name() {
        return st_name;
    }

    public void setSt_name(String st_name) {
        this.st_name = st_name;
    }

    public String getTa_note() {
        return ta_note;
    }

    public void setTa_note(String ta_note) {
        this.ta_note = ta_note;
    }

    /**
     * Returns the stored list, not a copy; changes made through it show up in this bean.
     */
    public List<SecurityBean> getSecurity() {
        return security;
    }

    public void setSecurity(List<SecurityBean> security) {
        this.security = security;
    }

    public String getPost_name() {
        return post_name;
    }

    public void setPost_name(String post_name) {
        this.post_name = post_name;
    }

    /**
     * One nested entry of the security list. Its stid_day, sc_pubdate_day and ex_name_day mirror
     * the parent's stid, sc_pubdate and ex_name with a _day suffix. No code here links or checks
     * them against the parent, so the two sets can differ.
     */
    public static class SecurityBean {

        private String sc_pubdate_day;
        private String stid_day;
        private String sc_man;
        private String ex_name_day;
        private String sc_detail;

        public String getStid_day() {
            return stid_day;
        }

        public void setStid_day(String stid_day) {
            this.stid_day = stid_day;
        }

        public String getSc_man() {
            return sc_man;
        }

        public void setSc_man(String sc_man) {
            this.sc_man = sc_man;
        }

        public String getSc_detail() {
            return sc_detail;
        }

        public void setSc_detail(String sc_detail) {
            this.sc_detail = sc_detail;
        }

        /**
         * Returned unchanged, as with every other field of this nested bean.
         */
        public String getSc_pubdate_day() {
            return sc_pubdate_day;
        }

        public void setSc_pubdate_day(String sc_pubdate_day) {
            this.sc_pubdate_day = sc_pubdate_day;
        }

        public String getEx_name_day() {
            return ex_name_day;
        }

        public void setEx_name_day(String ex_name_day) {
            this.ex_name_day = ex_name_day;
        }
    }
}
