/*
 * Carries a result made of an integer err_no, a text err_msg and a list of NoteBean records. Each
 * accessor reads or writes one field with no checks or copies, so the list passed to setNote is
 * the same object getNote returns, and changes made through either are shared. Fields start as
 * null, 0 or false until a setter runs.
 */
package com.pm.enterprise.response;

import java.util.List;

public class LiveRecordResponse extends ECResponse {

    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from a 0 that was
     * set.
     */
    private int err_no;
    private String err_msg;
    /**
     * Stays null until setNote is called, so callers that iterate it need a null check first.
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

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    /**
     * Static nested, so it holds no link to an outer LiveRecordResponse and can be built on its
     * own. Other response classes declare their own NoteBean types with different fields, so
     * imports must name the right one.
     */
    public static class NoteBean {

        private String or_states;
        private String le_name;
        private String ws_worker;
        private String ws_over;
        private String or_tel;
        /**
         * Typed Object, so any value may be stored here, and callers must check its runtime type
         * before casting.
         */
        private Object et_typesname;
        private String or_location;
        private String or_linkman;
        /**
         * Spelled all in lowercase, unlike or_requestTime in LiveRepairLogResponse.NoteBean, so
         * the accessor names differ between the two types.
         */
        private String or_requesttime;
        private String er_desc;
        private String orid;

        /**
         * A plain mutable flag, false on creation, that no other field depends on; setSelected
         * changes only this one record.
         */
        private boolean selected;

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

        public String getOr_states() {
            return or_states;
        }

        public void setOr_states(String or_states) {
            this.or_states = or_states;
        }

        public String getLe_name() {
            return le_name;
        }

        public void setLe_name(String le_name) {
            this.le_name = le_name;
        }

        public String getWs_worker() {
            return ws_worker;
        }

        public void setWs_worker(String ws_worker) {
            this.ws_worker = ws_worker;
        }

        public String getWs_over() {
            return ws_over;
        }

        public void setWs_over(String ws_over) {
            this.ws_over = ws_over;
        }

        public String getOr_tel() {
            return or_tel;
        }

        public void setOr_tel(String or_tel) {
            this.or_tel = or_tel;
        }

        public Object getEt_typesname() {
            return et_typesname;
        }

        public void setEt_typesname(Object et_typesname) {
            this.et_typesname = et_typesname;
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

        public String getOr_requesttime() {
            return or_requesttime;
        }

        public void setOr_requesttime(String or_requesttime) {
            this.or_requesttime = or_requesttime;
        }

        public String getEr_desc() {
            return er_desc;
        }

        public void setEr_desc(String er_desc) {
            this.er_desc = er_desc;
        }
    }
}
