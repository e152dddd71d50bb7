/*
 * Holds one work-order audit entry as six strings: prc_donetime, prc_result, prc_note, prc_over,
 * pu_man and us_alias. None is parsed or checked, so each keeps the text form it was given and
 * stays null until set. It shares prc_note and prc_over with CheckDetailBean.AuditBean but is a
 * separate type, so neither can stand in for the other.
 */
package com.pm.enterprise.bean;

public class WorkOrderAuditBean {
    private String prc_donetime;
    private String prc_result;
    private String prc_note;
    private String prc_over;
    private String pu_man;
    private String us_alias;

    public String getPu_man() {
        return pu_man;
    }

    public void setPu_man(String pu_man) {
        this.pu_man = pu_man;
    }

    public String getUs_alias() {
        return us_alias;
    }

    public void setUs_alias(String us_alias) {
        this.us_alias = us_alias;
    }

    public String getPrc_donetime() {
        return prc_donetime;
    }

    public void setPrc_donetime(String prc_donetime) {
        this.prc_donetime = prc_donetime;
    }

    public String getPrc_result() {
        return prc_result;
    }

    public void setPrc_result(String prc_result) {
        this.prc_result = prc_result;
    }

    public String getPrc_note() {
        return prc_note;
    }

    public void setPrc_note(String prc_note) {
        this.prc_note = prc_note;
    }

    public String getPrc_over() {
        return prc_over;
    }

    public void setPrc_over(String prc_over) {
        this.prc_over = prc_over;
    }
}
