/*
 * Holds an error string and a list of NoteBean records, each with ten String fields that start as
 * "" so unset values read as empty text. The outer error and note fields have no initializer and
 * read null until set. The record shares as_name and as_loca_name with
 * DeviceInfo1Response.NoteBean. The two classes are unrelated types, so values must be copied
 * field by field between them.
 */
package com.pm.enterprise.response;

import java.util.List;

public class DeviceInfo3Response extends ECResponse {

    /**
     * as_name :
     * as_loca_name :
     * ycr_time :
     * ycr_nextdate :
     * ycr_man :
     * ycr_dept :
     * ycr_result :
     * ycr_qualityId :
     * ycr_filesaveman :
     * ycr_remark :
     */

    private String error;
    /**
     * Null until setNote; the getter returns this same list, not a copy.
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
     * Plain holder with no declared constructor, so the implicit no-argument one builds a record
     * with every field empty.
     */
    public static class NoteBean {
        private String as_name = "";
        private String as_loca_name = "";
        /**
         * ycr_time and ycr_nextdate are separate strings; nothing here checks that the next date
         * follows the time or that either parses.
         */
        private String ycr_time = "";
        private String ycr_nextdate = "";
        private String ycr_man = "";
        private String ycr_dept = "";
        /**
         * Free text; the class defines no set of allowed results.
         */
        private String ycr_result = "";
        private String ycr_qualityId = "";
        private String ycr_filesaveman = "";
        /**
         * As with every field here, setting null replaces the "" default, and the getter then
         * returns null.
         */
        private String ycr_remark = "";

        public String getAs_name() {
            return as_name;
        }

        public void setAs_name(String as_name) {
            this.as_name = as_name;
        }

        public String getAs_loca_name() {
            return as_loca_name;
        }

        public void setAs_loca_name(String as_loca_name) {
            this.as_loca_name = as_loca_name;
        }

        public String getYcr_time() {
            return ycr_time;
        }

        public void setYcr_time(String ycr_time) {
            this.ycr_time = ycr_time;
        }

        public String getYcr_nextdate() {
            return ycr_nextdate;
        }

        public void setYcr_nextdate(String ycr_nextdate) {
            this.ycr_nextdate = ycr_nextdate;
        }

        public String getYcr_man() {
            return ycr_man;
        }

        public void setYcr_man(String ycr_man) {
            this.ycr_man = ycr_man;
        }

        public String getYcr_dept() {
            return ycr_dept;
        }

        public void setYcr_dept(String ycr_dept) {
            this.ycr_dept = ycr_dept;
        }

        public String getYcr_result() {
            return ycr_result;
        }

        public void setYcr_result(String ycr_result) {
            this.ycr_result = ycr_result;
        }

        public String getYcr_qualityId() {
            return ycr_qualityId;
        }

        public void setYcr_qualityId(String ycr_qualityId) {
            this.ycr_qualityId = ycr_qualityId;
        }

        public String getYcr_filesaveman() {
            return ycr_filesaveman;
        }

        public void setYcr_filesaveman(String ycr_filesaveman) {
            this.ycr_filesaveman = ycr_filesaveman;
        }

        public String getYcr_remark() {
            return ycr_remark;
        }

        public void setYcr_remark(String ycr_remark) {
            this.ycr_remark = ycr_remark;
        }
    }
}
