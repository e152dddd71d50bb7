/*
 * Carries an error string and a list of NoteBean records, each a flat set of string fields plus
 * one int msgid. Nothing here fills or checks the values. The list and every field stay null, and
 * msgid stays 0, until a setter runs. getNote returns the same list object that was stored, so
 * changes made through it show up in this response.
 */
package com.pm.enterprise.response;

import java.util.List;

public class AttCheckListResponse extends ECResponse {

    private String error;
    /**
     * Null until setNote runs; an empty list and a null list are different states that callers
     * must tell apart.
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
     * Static nested, so a NoteBean can be built and filled without any AttCheckListResponse
     * instance.
     */
    public static class NoteBean {

        /**
         * The only numeric field; it reads 0 when never set, which cannot be told apart from a
         * real 0.
         */
        private int msgid;
        private String pa_name;
        /**
         * Capitalized field name; the setter parameter shadows it, so the this-qualifier in
         * setLt_name is what makes the assignment reach the field.
         */
        private String Lt_name;
        private String ov_sdate;
        private String ov_edate;
        private String ov_hj;
        private String ov_unit;
        private String ov_desc;
        private String ov_recorddate;
        private String bm_path;
        private String bm_file_name;
        private String ovid;

        public String getBm_path() {
            return bm_path;
        }

        public void setBm_path(String bm_path) {
            this.bm_path = bm_path;
        }

        public String getBm_file_name() {
            return bm_file_name;
        }

        public void setBm_file_name(String bm_file_name) {
            this.bm_file_name = bm_file_name;
        }

        public String getOvid() {
            return ovid;
        }

        public void setOvid(String ovid) {
            this.ovid = ovid;
        }

        public int getMsgid() {
            return msgid;
        }

        public void setMsgid(int msgid) {
            this.msgid = msgid;
        }

        public String getPa_name() {
            return pa_name;
        }

        public void setPa_name(String pa_name) {
            this.pa_name = pa_name;
        }

        public String getLt_name() {
            return Lt_name;
        }

        public void setLt_name(String Lt_name) {
            this.Lt_name = Lt_name;
        }

        public String getOv_sdate() {
            return ov_sdate;
        }

        public void setOv_sdate(String ov_sdate) {
            this.ov_sdate = ov_sdate;
        }

        public String getOv_edate() {
            return ov_edate;
        }

        public void setOv_edate(String ov_edate) {
            this.ov_edate = ov_edate;
        }

        public String getOv_hj() {
            return ov_hj;
        }

        public void setOv_hj(String ov_hj) {
            this.ov_hj = ov_hj;
        }

        public String getOv_unit() {
            return ov_unit;
        }

        public void setOv_unit(String ov_unit) {
            this.ov_unit = ov_unit;
        }

        public String getOv_desc() {
            return ov_desc;
        }

        public void setOv_desc(String ov_desc) {
            this.ov_desc = ov_desc;
        }

        public String getOv_recorddate() {
            return ov_recorddate;
        }

        public void setOv_recorddate(String ov_recorddate) {
            this.ov_recorddate = ov_recorddate;
        }
    }
}
