/*
 * Holds an error string and a list of NoteBean records, each with eight String fields. The
 * accessors only store and return references, so nothing is parsed, checked or copied.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 点检类型
 */
public class CheckPosSetResultResponse extends ECResponse {

    private String error;
    /**
     * Null until setNote runs, and the list passed in is kept as is rather than copied.
     */
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    /**
     * Static nested record whose eight fields all start as null.
     */
    public static class NoteBean {

        private String sy_name;
        private String ta_name;
        private String le_name;
        private String po_name;
        private String ta_unit;
        private String st_name;
        /**
         * Kept as a String even when the text is numeric, so any numeric use requires the caller
         * to parse it first.
         */
        private String se_workload;
        /**
         * Kept as text, so sorting by it orders strings rather than values unless the caller
         * converts it first.
         */
        private String sc_pubdate;

        public String getSy_name() {
            return sy_name;
        }

        public void setSy_name(String sy_name) {
            this.sy_name = sy_name;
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

        public String getTa_unit() {
            return ta_unit;
        }

        public void setTa_unit(String ta_unit) {
            this.ta_unit = ta_unit;
        }

        public String getSt_name() {
            return st_name;
        }

        public void setSt_name(String st_name) {
            this.st_name = st_name;
        }

        public String getSe_workload() {
            return se_workload;
        }

        public void setSe_workload(String se_workload) {
            this.se_workload = se_workload;
        }

        public String getSc_pubdate() {
            return sc_pubdate;
        }

        public void setSc_pubdate(String sc_pubdate) {
            // Assigns without checking; passing null returns the field to its starting state.
            this.sc_pubdate = sc_pubdate;
        }
    }
}
