/*
 * Holds one work order as flat text fields plus nested lists, with two static nested types for the
 * audit and note entries it carries. Every scalar value, including times, cycles and status flags,
 * is kept as a String, so parsing and comparison are left to whoever reads it. The only mapping
 * rule here is the SerializedName annotation in ContentNoteBean, which lets Gson fill one field
 * from either of two JSON keys. Getters and setters only read and write fields, with no checks and
 * no defaults beyond null.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.lantatro.component.commonsdk.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 保养工单
 */

public class MaintainOrderBean implements BaseEntity {
    private String id; // 工单id
    /**
     * edtime, betime and the ep_ time fields below are plain strings in no format this class
     * fixes, so a caller that orders or compares them must parse them first.
     */
    private String edtime;
    private String betime;
    private String qrcode;
    private String pm_handle_record;
    private String pm_handle_date;
    private String pm_cycle;
    private String epid;
    private String ep_Numb;
    private String pm_name;
    private String ep_BgDate_New;
    private String ws_type_name;
    private String ep_WorkName;
    private String ep_beTime;
    private String ep_EdTime;
    private String ep_run;
    /**
     * Status values such as ep_states, sh_status and is_jl are strings too, so a check against
     * them must use equals rather than ==, and an unset one reads as null, not as a false or zero
     * state.
     */
    private String ep_states;
    private String ep_TotTime;
    private String ep_Record;
    private String ep_finish;
    private String ep_ReDate;
    private String tyid;
    private String sb_number;
    private String sb_name;
    private String sb_address;
    private String sh_status;
    private String is_jl;

    /**
     * Declared as ArrayList rather than List, so setImgurl only accepts an ArrayList and getImgurl
     * hands back that same stored instance.
     */
    private ArrayList<String> imgurl;
    /**
     * Each entry here and in ep_asidc_New is itself a list of strings, giving rows of text;
     * nothing fixes how many strings a row holds, so readers should check a row's size before
     * indexing into it.
     */
    private List<ArrayList<String>> content;
    private List<ArrayList<String>> ep_asidc_New;
    /**
     * audit and note stay null until set, so callers should null-check them before iterating.
     */
    private List<AuditBean> audit;
    private List<ContentNoteBean> note;

    public String getBetime() {
        return betime;
    }

    public void setBetime(String betime) {
        this.betime = betime;
    }

    public String getEdtime() {
        return edtime;
    }

    public void setEdtime(String edtime) {
        this.edtime = edtime;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getPm_handle_record() {
        return pm_handle_record;
    }

    public void setPm_handle_record(String pm_handle_record) {
        this.pm_handle_record = pm_handle_record;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPm_cycle() {
        return pm_cycle;
    }

    public void setPm_cycle(String pm_cycle) {
        this.pm_cycle = pm_cycle;
    }

    public String getEp_Numb() {
        return ep_Numb;
    }

    public void setEp_Numb(String ep_Numb) {
        this.ep_Numb = ep_Numb;
    }

    public String getPm_handle_date() {
        return pm_handle_date;
    }

    public void setPm_handle_date(String pm_handle_date) {
        this.pm_handle_date = pm_handle_date;
    }

    public String getEpid() {
        return epid;
    }

    public void setEpid(String epid) {
        this.epid = epid;
    }

    public String getPm_name() {
        return pm_name;
    }

    public void setPm_name(String pm_name) {
        this.pm_name = pm_name;
    }

    public String getEp_BgDate_New() {
        return ep_BgDate_New;
    }

    public void setEp_BgDate_New(String ep_BgDate_New) {
        this.ep_BgDate_New = ep_BgDate_New;
    }

    public String getWs_type_name() {
        return ws_type_name;
    }

    public void setWs_type_name(String ws_type_name) {
        this.ws_type_name = ws_type_name;
    }

    public String getEp_WorkName() {
        return ep_WorkName;
    }

    public void setEp_WorkName(String ep_WorkName) {
        this.ep_WorkName = ep_WorkName;
    }

    public String getEp_beTime() {
        return ep_beTime;
    }

    public void setEp_beTime(String ep_beTime) {
        this.ep_beTime = ep_beTime;
    }

    public String getEp_EdTime() {
        return ep_EdTime;
    }

    public void setEp_EdTime(String ep_EdTime) {
        this.ep_EdTime = ep_EdTime;
    }

    public String getEp_run() {
        return ep_run;
    }

    public void setEp_run(String ep_run) {
        this.ep_run = ep_run;
    }

    public String getEp_states() {
        return ep_states;
    }

    public void setEp_states(String ep_states) {
        this.ep_states = ep_states;
    }

    public String getEp_TotTime() {
        return ep_TotTime;
    }

    public void setEp_TotTime(String ep_TotTime) {
        this.ep_TotTime = ep_TotTime;
    }

    public String getEp_Record() {
        return ep_Record;
    }

    public void setEp_Record(String ep_Record) {
        this.ep_Record = ep_Record;
    }

    public String getEp_finish() {
        return ep_finish;
    }

    public void setEp_finish(String ep_finish) {
        this.ep_finish = ep_finish;
    }

    public String getEp_ReDate() {
        return ep_ReDate;
    }

    public void setEp_ReDate(String ep_ReDate) {
        this.ep_ReDate = ep_ReDate;
    }

    public String getTyid() {
        return tyid;
    }

    public void setTyid(String tyid) {
        this.tyid = tyid;
    }

    public String getSb_number() {
        return sb_number;
    }

    public void setSb_number(String sb_number) {
        this.sb_number = sb_number;
    }

    public String getSb_name() {
        return sb_name;
    }

    public void setSb_name(String sb_name) {
        this.sb_name = sb_name;
    }

    public String getSb_address() {
        return sb_address;
    }

    public void setSb_address(String sb_address) {
        this.sb_address = sb_address;
    }

    public String getIs_jl() {
        return is_jl;
    }

    public void setIs_jl(String is_jl) {
        this.is_jl = is_jl;
    }

    public String getSh_status() {
        return sh_status;
    }

    public void setSh_status(String sh_status) {
        this.sh_status = sh_status;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it are seen
     * by this bean and by anyone else holding it.
     */
    public List<ArrayList<String>> getContent() {
        return content;
    }

    public void setContent(List<ArrayList<String>> content) {
        this.content = content;
    }

    public List<ArrayList<String>> getEp_asidc_New() {
        return ep_asidc_New;
    }

    public void setEp_asidc_New(List<ArrayList<String>> ep_asidc_New) {
        this.ep_asidc_New = ep_asidc_New;
    }

    public List<ContentNoteBean> getNote() {
        return note;
    }

    public void setNote(List<ContentNoteBean> note) {
        this.note = note;
    }

    public List<AuditBean> getAudit() {
        return audit;
    }

    public void setAudit(List<AuditBean> audit) {
        this.audit = audit;
    }

    public ArrayList<String> getImgurl() {
        return imgurl;
    }

    public void setImgurl(ArrayList<String> imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * One audit entry of three text fields, with no behaviour beyond the accessors.
     */
    public static class AuditBean {
        private String prc_owner;
        private String prc_over;
        private String prc_note;

        public String getPrc_owner() {
            return prc_owner;
        }

        public void setPrc_owner(String prc_owner) {
            this.prc_owner = prc_owner;
        }

        public String getPrc_over() {
            return prc_over;
        }

        public void setPrc_over(String prc_over) {
            this.prc_over = prc_over;
        }

        public String getPrc_note() {
            return prc_note;
        }

        public void setPrc_note(String prc_note) {
            this.prc_note = prc_note;
        }
    }

    /**
     * One note row; ismain and status are strings, so testing either flag is a string comparison.
     */
    public static class ContentNoteBean {
        private String pmDid;
        private String ismain;
        /**
         * Gson fills this field from a JSON key named pm_name or content_de and writes it back out
         * under pm_name; if one object carries both keys, the one read last wins.
         */
        @SerializedName(value = "pm_name", alternate = {"content_de"})
        private String pm_name;
        private String status;
        private String demo;

        public String getIsmain() {
            return ismain;
        }

        public void setIsmain(String ismain) {
            this.ismain = ismain;
        }

        public String getPmDid() {
            return pmDid;
        }

        public void setPmDid(String pmDid) {
            this.pmDid = pmDid;
        }

        /**
         * Returns whichever of the two JSON keys supplied the value; nothing here records which
         * one it was.
         */
        public String getPm_name() {
            return pm_name;
        }

        public void setPm_name(String pm_name) {
            this.pm_name = pm_name;
        }

        public String getDemo() {
            return demo;
        }

        public void setDemo(String demo) {
            this.demo = demo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
