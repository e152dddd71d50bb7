/*
 * Holds a text error, a date string and a list of NoteBean records, each reached only through
 * getters and setters that store references without copying or checking. Unlike
 * LiveRecordResponse, it reports failure as a String error rather than an err_no and err_msg pair.
 */
package com.pm.enterprise.response;

import java.util.List;

public class LiveRepairLogResponse  extends ECResponse{

    private String error;
    /**
     * Kept as a String, with no parsing or format check in this class.
     */
    private String date;
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    /**
     * A separate type from LiveRecordResponse.NoteBean even though many field names match, so
     * values must be copied field by field to move a record between them.
     */
    public static class NoteBean {

        private String le_name;
        private String sstates;
        private String or_location;
        private String or_linkman;
        private String or_tel;
        private String er_desc;
        /**
         * The capital T gives getOr_requestTime and setOr_requestTime, which differ from the
         * all-lowercase or_requesttime accessors elsewhere.
         */
        private String or_requestTime;
        private String em_type;

        /**
         * Starts false and changes only through setSelected; it is not tied to any other field.
         */
        private boolean selected;

        private String orid;

        public String getEm_type() {
            return em_type;
        }

        public void setEm_type(String em_type) {
            this.em_type = em_type;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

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
    }
}
