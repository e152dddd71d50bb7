/*
 * Holds an error string and a list of NoteBean rows with eight String fields: po_name, sy_name,
 * ta_name, st_name, ta_workload, ta_unit, le_name and sc_pubdate. The class only stores and
 * returns these values; getNote hands back the same list object setNote received.
 */
package com.pm.enterprise.response;

import java.util.List;

public class CheckCleanResultResponse extends ECResponse {

    private String error;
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
     * Static nested row type; fields left unset read back as null.
     */
    public static class NoteBean {

        private String po_name;
        private String sy_name;
        private String ta_name;
        private String st_name;
        /**
         * ta_workload is a String and ta_unit a separate String; nothing joins or parses them, so
         * a row with ta_workload "3" keeps "3", and ta_unit stays whatever its setter got.
         */
        private String ta_workload;
        private String ta_unit;
        private String le_name;
        /**
         * Text only; no format is imposed, so null, empty and any other string are all accepted.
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

        public String getTa_workload() {
            return ta_workload;
        }

        public void setTa_workload(String ta_workload) {
            this.ta_workload = ta_workload;
        }

        public String getSc_pubdate() {
            return sc_pubdate;
        }

        public void setSc_pubdate(String sc_pubdate) {
            this.sc_pubdate = sc_pubdate;
        }
    }
}
