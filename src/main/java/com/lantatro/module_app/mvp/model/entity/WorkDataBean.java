/*
 * Collects thirty-six string fields in one flat bean, so a single type can hold rows of several
 * shapes, and a row of one shape leaves the other fields null. Every accessor passes its value
 * through unchanged, with no parsing and no check between fields. Callers choose which getters to
 * read by what they asked for, and must treat a null as not present in that row.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * One row of the work data query; which fields are set depends on the kind of data asked for.
 */
public class WorkDataBean implements BaseEntity {

    /**
     * paid and the status fields below are strings, not numbers or enums, so compare them with
     * equals rather than ==.
     */
    private String paid;
    private String sh_status;
    private String ar_name;
    private String ar_man;
    /**
     * Mixed case in names such as pa_dateE and se_RecMan carries into the accessors too, as in
     * getPa_dateE; renaming a field here means renaming its pair of accessors to keep them
     * matched.
     */
    private String pa_dateE;
    /**
     * The only field whose name is all lower case while its accessors use capitals.
     */
    private String sstates;
    /**
     * A value set here is not seen by RepairDetailsBean's er_desc, which is a field of another
     * type.
     */
    private String er_desc;
    private String or_linkman;
    private String or_requesttime;
    private String complete_status;
    /**
     * msg_subject, accuse_class and pubdate sit in the same flat list as the fields above; no
     * field marks which group a row belongs to, so the caller must know the query it made.
     */
    private String msg_subject;
    private String accuse_class;
    private String pubdate;
    private String cu_state;
    private String ki_name;
    private String prc_owner;
    /**
     * Like every other value here, prc_donetime is kept as the string received; ordering rows by
     * it compares text, not points in time.
     */
    private String prc_donetime;
    private String se_disposal;
    private String le_name;
    private String se_RecMan;
    private String se_RecMemo_Date;
    private String pm_inteval;
    private String pm_name;
    private String ep_asidc_New;
    private String ep_EdTime;
    private String st_name;
    private String sc_pubdate;
    private String it_name;
    /**
     * fa_man and fa_date are separate strings with no link between them enforced.
     */
    private String fa_man;
    private String fr_endT;
    private String cu_name;
    private String po_name;
    private String fa_date;
    /**
     * as_name, asidc and as_loca_name are three independent fields; nothing ties asidc to
     * ep_asidc_New above.
     */
    private String as_name;
    private String asidc;
    private String as_loca_name;

    /**
     * Each getter returns its field as stored, null when the row did not carry it.
     */
    public String getPaid() {
        return paid;
    }

    /**
     * Setters accept any string, null included, and never touch another field.
     */
    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getSh_status() {
        return sh_status;
    }

    public void setSh_status(String sh_status) {
        this.sh_status = sh_status;
    }

    public String getAr_name() {
        return ar_name;
    }

    public void setAr_name(String ar_name) {
        this.ar_name = ar_name;
    }

    public String getAr_man() {
        return ar_man;
    }

    public void setAr_man(String ar_man) {
        this.ar_man = ar_man;
    }

    public String getPa_dateE() {
        return pa_dateE;
    }

    public void setPa_dateE(String pa_dateE) {
        this.pa_dateE = pa_dateE;
    }

    /**
     * The accessor spelling differs from the field's case: bean introspection names this property
     * SStates, while reading fields finds sstates, so a lookup by property name must use the
     * capitalised form.
     */
    public String getSStates() {
        return sstates;
    }

    public void setSStates(String sstates) {
        this.sstates = sstates;
    }

    public String getEr_desc() {
        return er_desc;
    }

    public void setEr_desc(String er_desc) {
        this.er_desc = er_desc;
    }

    public String getOr_linkman() {
        return or_linkman;
    }

    public void setOr_linkman(String or_linkman) {
        this.or_linkman = or_linkman;
    }

    public String getOr_requesttime() {
        return or_requesttime;
    }

    public void setOr_requesttime(String or_requesttime) {
        this.or_requesttime = or_requesttime;
    }

    public String getComplete_status() {
        return complete_status;
    }

    public void setComplete_status(String complete_status) {
        this.complete_status = complete_status;
    }

    public String getMsg_subject() {
        return msg_subject;
    }

    public void setMsg_subject(String msg_subject) {
        this.msg_subject = msg_subject;
    }

    public String getAccuse_class() {
        return accuse_class;
    }

    public void setAccuse_class(String accuse_class) {
        this.accuse_class = accuse_class;
    }

    public String getPubdate() {
        return pubdate;
    }

    public void setPubdate(String pubdate) {
        this.pubdate = pubdate;
    }

    public String getCu_state() {
        return cu_state;
    }

    public void setCu_state(String cu_state) {
        this.cu_state = cu_state;
    }

    public String getKi_name() {
        return ki_name;
    }

    public void setKi_name(String ki_name) {
        this.ki_name = ki_name;
    }

    public String getPrc_owner() {
        return prc_owner;
    }

    public void setPrc_owner(String prc_owner) {
        this.prc_owner = prc_owner;
    }

    public String getPrc_donetime() {
        return prc_donetime;
    }

    public void setPrc_donetime(String prc_donetime) {
        this.prc_donetime = prc_donetime;
    }

    public String getSe_disposal() {
        return se_disposal;
    }

    public void setSe_disposal(String se_disposal) {
        this.se_disposal = se_disposal;
    }

    public String getLe_name() {
        return le_name;
    }

    public void setLe_name(String le_name) {
        this.le_name = le_name;
    }

    public String getSe_RecMan() {
        return se_RecMan;
    }

    public void setSe_RecMan(String se_RecMan) {
        this.se_RecMan = se_RecMan;
    }

    public String getSe_RecMemo_Date() {
        return se_RecMemo_Date;
    }

    public void setSe_RecMemo_Date(String se_RecMemo_Date) {
        this.se_RecMemo_Date = se_RecMemo_Date;
    }

    public String getPm_inteval() {
        return pm_inteval;
    }

    public void setPm_inteval(String pm_inteval) {
        this.pm_inteval = pm_inteval;
    }

    public String getPm_name() {
        return pm_name;
    }

    public void setPm_name(String pm_name) {
        this.pm_name = pm_name;
    }

    public String getEp_asidc_New() {
        return ep_asidc_New;
    }

    public void setEp_asidc_New(String ep_asidc_New) {
        this.ep_asidc_New = ep_asidc_New;
    }

    public String getEp_EdTime() {
        return ep_EdTime;
    }

    public void setEp_EdTime(String ep_EdTime) {
        this.ep_EdTime = ep_EdTime;
    }

    public String getSt_name() {
        return st_name;
    }

    public void setSt_name(String st_name) {
        this.st_name = st_name;
    }

    public String getSc_pubdate() {
        return sc_pubdate;
    }

    public void setSc_pubdate(String sc_pubdate) {
        this.sc_pubdate = sc_pubdate;
    }

    public String getIt_name() {
        return it_name;
    }

    public void setIt_name(String it_name) {
        this.it_name = it_name;
    }

    public String getFa_man() {
        return fa_man;
    }

    public void setFa_man(String fa_man) {
        this.fa_man = fa_man;
    }

    public String getFr_endT() {
        return fr_endT;
    }

    public void setFr_endT(String fr_endT) {
        this.fr_endT = fr_endT;
    }

    public String getCu_name() {
        return cu_name;
    }

    public void setCu_name(String cu_name) {
        this.cu_name = cu_name;
    }

    public String getPo_name() {
        return po_name;
    }

    public void setPo_name(String po_name) {
        this.po_name = po_name;
    }

    public String getFa_date() {
        return fa_date;
    }

    public void setFa_date(String fa_date) {
        this.fa_date = fa_date;
    }

    public String getAs_name() {
        return as_name;
    }

    public void setAs_name(String as_name) {
        this.as_name = as_name;
    }

    public String getAsidc() {
        return asidc;
    }

    public void setAsidc(String asidc) {
        this.asidc = asidc;
    }

    public String getAs_loca_name() {
        return as_loca_name;
    }

    public void setAs_loca_name(String as_loca_name) {
        this.as_loca_name = as_loca_name;
    }
}
