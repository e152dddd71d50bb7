/*
 * Holds an error string and a list of NoteBean records, each with eight String fields that are
 * stored and returned unchanged. Nothing is parsed or copied, so lists are shared by reference and
 * unset values stay null.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 主站维护结果
 */
public class CheckMainResultResponse extends ECResponse {

    /**
     * Read through getError only; this class declares no setter for it.
     */
    private String error;
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    /**
     * Static nested record whose field names mix case (ep_RecUser, ep_EdTime, ep_asidc_New). Each
     * accessor keeps that exact spelling after get or set, so the derived bean property names
     * match the field names.
     */
    public static class NoteBean {

        private String ep_RecUser;
        private String ep_bgDate;
        /**
         * ep_bgDate and ep_bgDate_new are separate fields; setting one leaves the other unchanged.
         */
        private String ep_bgDate_new;
        private String ep_EdTime;
        private String ep_Numb;
        private String ep_asidc_New;
        private String pm_name;
        private String pm_inteval;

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

        public String getEp_Numb() {
            return ep_Numb;
        }

        public void setEp_Numb(String ep_Numb) {
            this.ep_Numb = ep_Numb;
        }

        public String getEp_asidc_New() {
            return ep_asidc_New;
        }

        public void setEp_asidc_New(String ep_asidc_New) {
            this.ep_asidc_New = ep_asidc_New;
        }

        public String getEp_bgDate() {
            return ep_bgDate;
        }

        public void setEp_bgDate(String ep_bgDate) {
            this.ep_bgDate = ep_bgDate;
        }

        public String getEp_bgDate_new() {
            return ep_bgDate_new;
        }

        public void setEp_bgDate_new(String ep_bgDate_new) {
            this.ep_bgDate_new = ep_bgDate_new;
        }

        public String getEp_EdTime() {
            return ep_EdTime;
        }

        public void setEp_EdTime(String ep_EdTime) {
            this.ep_EdTime = ep_EdTime;
        }

        public String getEp_RecUser() {
            return ep_RecUser;
        }

        public void setEp_RecUser(String ep_RecUser) {
            this.ep_RecUser = ep_RecUser;
        }
    }
}
