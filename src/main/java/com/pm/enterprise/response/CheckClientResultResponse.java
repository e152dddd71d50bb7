/*
 * Holds an error string and a list of NoteBean rows of seven String fields: po_name, le_name and
 * five se_-prefixed ones. Values pass through the setters unchanged, and getNote returns the
 * stored list, so edits through it reach this response.
 */
package com.pm.enterprise.response;

import java.util.List;

public class CheckClientResultResponse extends ECResponse {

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

    public static class NoteBean {

        /**
         * po_name and le_name also appear in CheckCleanResultResponse.NoteBean, but the two
         * classes are separate and share no code.
         */
        private String po_name;
        private String le_name;
        /**
         * The se_ fields use mixed capitalization (se_CuName, se_RecMemo_Date); their getters and
         * setters repeat that spelling after the get or set prefix.
         */
        private String se_CuName;
        private String se_Type;
        private String se_RecMemo_Date;
        private String se_RecMan;
        /**
         * Stored as text and never checked; null means the setter was not called or was passed
         * null.
         */
        private String se_disposal;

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

        public String getSe_CuName() {
            return se_CuName;
        }

        public void setSe_CuName(String se_CuName) {
            this.se_CuName = se_CuName;
        }

        public String getSe_Type() {
            return se_Type;
        }

        public void setSe_Type(String se_Type) {
            this.se_Type = se_Type;
        }

        public String getSe_RecMemo_Date() {
            return se_RecMemo_Date;
        }

        public void setSe_RecMemo_Date(String se_RecMemo_Date) {
            this.se_RecMemo_Date = se_RecMemo_Date;
        }

        public String getSe_RecMan() {
            return se_RecMan;
        }

        public void setSe_RecMan(String se_RecMan) {
            this.se_RecMan = se_RecMan;
        }

        public String getSe_disposal() {
            return se_disposal;
        }

        public void setSe_disposal(String se_disposal) {
            this.se_disposal = se_disposal;
        }
    }
}
