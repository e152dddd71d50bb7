/*
 * Holds an error string and a list of NoteBean rows with ten String fields. Several of them
 * (confi_status, complete_status, check_status, isReVisit) are held as plain strings rather than
 * booleans or enums, so any test on them is a string comparison done by the caller. Nothing here
 * parses, validates or defaults these values.
 */
package com.pm.enterprise.response;

import java.util.List;

public class CheckComplainResultResponse extends ECResponse {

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
         * Kept as text with no format check; a null pubdate is stored and returned like any other
         * value.
         */
        private String pubdate;
        private String confi_status;
        /**
         * accuse_style, accuse_class and accuse_kind are three independent strings; nothing checks
         * that they agree with each other.
         */
        private String accuse_style;
        private String accuse_class;
        private String accuse_kind;
        private String complete_status;
        private String check_status;
        /**
         * Despite its is-prefix this field is a String; its reader is getIsReVisit, not an
         * is-style boolean accessor, and it defaults to null rather than false.
         */
        private String isReVisit;
        private String msg_subject;
        /**
         * Declared last but its accessors come first; accessor order in NoteBean does not follow
         * field order.
         */
        private String po_name;

        public String getPo_name() {
            return po_name;
        }

        public void setPo_name(String po_name) {
            this.po_name = po_name;
        }

        public String getMsg_subject() {
            return msg_subject;
        }

        public void setMsg_subject(String msg_subject) {
            this.msg_subject = msg_subject;
        }

        public String getAccuse_style() {
            return accuse_style;
        }

        public void setAccuse_style(String accuse_style) {
            this.accuse_style = accuse_style;
        }

        public String getAccuse_class() {
            return accuse_class;
        }

        public void setAccuse_class(String accuse_class) {
            this.accuse_class = accuse_class;
        }

        public String getAccuse_kind() {
            return accuse_kind;
        }

        public void setAccuse_kind(String accuse_kind) {
            this.accuse_kind = accuse_kind;
        }

        public String getPubdate() {
            return pubdate;
        }

        public void setPubdate(String pubdate) {
            this.pubdate = pubdate;
        }

        public String getComplete_status() {
            return complete_status;
        }

        public void setComplete_status(String complete_status) {
            this.complete_status = complete_status;
        }

        public String getCheck_status() {
            return check_status;
        }

        public void setCheck_status(String check_status) {
            this.check_status = check_status;
        }

        public String getIsReVisit() {
            return isReVisit;
        }

        public void setIsReVisit(String isReVisit) {
            this.isReVisit = isReVisit;
        }

        public String getConfi_status() {
            return confi_status;
        }

        public void setConfi_status(String confi_status) {
            this.confi_status = confi_status;
        }
    }
}
