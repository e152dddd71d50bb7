/*
 * Holds an error string, a top-level date string and a list of NoteBean rows. Each row mixes
 * string fields with an int msgid, an int ov_chec and two booleans, selected and ov_confirm. The
 * class only stores what its setters are given. getNote returns the live list, so flipping
 * selected on a row through it changes that row inside this response.
 */
package com.pm.enterprise.response;

import java.util.List;

public class AttendanceLogResponse extends ECResponse {

    private String error;
    /**
     * Kept apart from the per-row strings in NoteBean; it is not copied into or compared with any
     * of them here.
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

    public static class NoteBean {

        private int msgid;
        /**
         * ovid is a String here while msgid is an int, so the two identifiers cannot be compared
         * directly without conversion.
         */
        private String ovid;
        private String pa_name;
        private String Lt_name;
        private String ov_sdate;
        private String ov_edate;
        private String ov_hj;
        private String ov_unit;
        private String ov_desc;
        private String ov_recorddate;
        /**
         * A mutable flag with no counterpart in AttCheckListResponse.NoteBean; it starts false and
         * changes only through setSelected.
         */
        private boolean selected;
        /**
         * Stored as an int and defaulting to 0; no range is enforced.
         */
        private int ov_chec;
        /**
         * Starts false; its reader is isOv_confirm, following the is-prefix form used for boolean
         * accessors, as isSelected does too.
         */
        private boolean ov_confirm;

        public boolean isOv_confirm() {
            return ov_confirm;
        }

        public void setOv_confirm(boolean ov_confirm) {
            this.ov_confirm = ov_confirm;
        }

        public int getOv_chec() {
            return ov_chec;
        }

        public void setOv_chec(int ov_chec) {
            this.ov_chec = ov_chec;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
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
