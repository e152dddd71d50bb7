/*
 * Carries a two-level result: a status pair (err_no, err_msg) plus a list of NoteBean records,
 * each of which holds its own list of CheckNoteBean entries in a field also called note. The
 * classes only store and return values; no accessor parses, checks or copies anything. Every
 * String comes back exactly as assigned, and every list is shared by reference with whoever set
 * it. Callers walk the data top-down: getNote() on the response, then getNote() on each NoteBean,
 * guarding each step against null because nothing here fills in a default.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 继续巡检响应类
 */
public class CheckContinueResponse extends ECResponse {

    /**
     * Being an int, err_no reads 0 until setErr_no is called, so getErr_no returns the same value
     * whether the field was never set or was explicitly set to 0.
     */
    private int err_no;
    private String err_msg;
    /**
     * Stays null until setNote runs, so readers must check for null before iterating; an empty
     * list is kept as given rather than replaced.
     */
    private List<NoteBean> note;

    public int getErr_no() {
        return err_no;
    }

    public void setErr_no(int err_no) {
        this.err_no = err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    /**
     * Stores the caller's list itself, not a copy, so later adds or removes on that list show up
     * through getNote(). The same holds in reverse for the list that getNote() returns.
     */
    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    /**
     * Static, so instances can be created without a CheckContinueResponse; each holds flat String
     * values plus a nested list, and every field starts as null.
     */
    public static class NoteBean {

        private String paid;
        private String db_name;
        private String arid;
        private String ar_name;
        private String ar_class;
        private String po_name;
        private String po_name1;
        private String pa_man;
        private String pa_dateB;
        private String pa_dateE;
        private String pa_minute;
        private String or_path;
        private String pa_state;
        /**
         * Has the same name as the outer note field but holds CheckNoteBean elements, so code that
         * reads both levels must call getNote() on the right object; it is null until setNote is
         * called on this record.
         */
        private List<CheckNoteBean> note;

        public String getPaid() {
            return paid;
        }

        public void setPaid(String paid) {
            this.paid = paid;
        }

        public String getDb_name() {
            return db_name;
        }

        public void setDb_name(String db_name) {
            this.db_name = db_name;
        }

        public String getPa_state() {
            return pa_state;
        }

        public void setPa_state(String pa_state) {
            this.pa_state = pa_state;
        }

        public String getArid() {
            return arid;
        }

        public void setArid(String arid) {
            this.arid = arid;
        }

        public String getAr_name() {
            return ar_name;
        }

        public void setAr_name(String ar_name) {
            this.ar_name = ar_name;
        }

        public String getAr_class() {
            return ar_class;
        }

        public void setAr_class(String ar_class) {
            this.ar_class = ar_class;
        }

        public String getPo_name() {
            return po_name;
        }

        public void setPo_name(String po_name) {
            this.po_name = po_name;
        }

        public String getPo_name1() {
            return po_name1;
        }

        public void setPo_name1(String po_name1) {
            this.po_name1 = po_name1;
        }

        public String getPa_man() {
            return pa_man;
        }

        public void setPa_man(String pa_man) {
            this.pa_man = pa_man;
        }

        public String getPa_dateB() {
            return pa_dateB;
        }

        public void setPa_dateB(String pa_dateB) {
            this.pa_dateB = pa_dateB;
        }

        public String getPa_dateE() {
            return pa_dateE;
        }

        public void setPa_dateE(String pa_dateE) {
            this.pa_dateE = pa_dateE;
        }

        public String getPa_minute() {
            return pa_minute;
        }

        public void setPa_minute(String pa_minute) {
            this.pa_minute = pa_minute;
        }

        public String getOr_path() {
            return or_path;
        }

        public void setOr_path(String or_path) {
            this.or_path = or_path;
        }

        public List<CheckNoteBean> getNote() {
            return note;
        }

        public void setNote(List<CheckNoteBean> note) {
            this.note = note;
        }

        /**
         * Innermost record of the tree, holding six String values and no further list, so
         * iteration stops at this level.
         */
        public static class CheckNoteBean {

            private String pt_name;
            private String ptsid;
            private String content;
            private String pa_content;
            private String dg_name;
            private String stand_checkmethod;

            public String getPt_name() {
                return pt_name;
            }

            public void setPt_name(String pt_name) {
                this.pt_name = pt_name;
            }

            public String getPtsid() {
                return ptsid;
            }

            public void setPtsid(String ptsid) {
                this.ptsid = ptsid;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPa_content() {
                return pa_content;
            }

            public void setPa_content(String pa_content) {
                this.pa_content = pa_content;
            }

            public String getDg_name() {
                return dg_name;
            }

            public void setDg_name(String dg_name) {
                this.dg_name = dg_name;
            }

            public String getStand_checkmethod() {
                return stand_checkmethod;
            }

            /**
             * Like every setter in this file, it assigns without trimming or validation, so a null
             * or empty string passes straight through to getStand_checkmethod.
             */
            public void setStand_checkmethod(String stand_checkmethod) {
                this.stand_checkmethod = stand_checkmethod;
            }
        }
    }
}
