/*
 * Holds one reply made of an int error number, an error message and a list of log entries
 * (NoteBean). Each entry keeps its values as Strings except the int pl_states, and it also has a
 * boolean selected flag that is not among the keys in the sample comment. Every member is a plain
 * field with a getter and setter. No method checks, converts or defaults a value, so what a getter
 * returns is exactly what the matching setter last stored, or the Java default if none ran. Field
 * names are spelled exactly like the keys in the sample comment.
 */
package com.pm.enterprise.response;

import java.util.List;

public class RepairLogResponse extends ECResponse {
    /**
     * err_msg : string
     * err_no : 0
     * note : [{"er_desc":"string","or_location":"string","or_path":"string","or_requestTime":"string","or_servertime":"string","or_states":"string","or_tel":"string","orid":"string","pl_states":0,"sStates":"string","sstates":"string","ws_contentment":"string"}]
     */

    private String err_msg;
    /**
     * An int, so it reads 0 until setErr_no runs; 0 is also the value shown in the sample, so an
     * unset number and a sent 0 look the same.
     */
    private int err_no;
    /**
     * Null until setNote runs; readers need to guard against null as well as against an empty
     * list.
     */
    private List<NoteBean> note;

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public int getErr_no() {
        return err_no;
    }

    public void setErr_no(int err_no) {
        this.err_no = err_no;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    /**
     * One log entry; apart from the selected flag, every value is a String except pl_states.
     */
    public static class NoteBean {
        /**
         * er_desc : string
         * or_location : string
         * or_path : string
         * or_requestTime : string
         * or_servertime : string
         * or_states : string
         * or_tel : string
         * orid : string
         * pl_states : 0
         * sStates : string
         * sstates : string
         * ws_contentment : string
         */
        private boolean selected;
        private String er_desc;
        private String or_location;
        private String or_path;
        private String or_requestTime;
        private String or_servertime;
        private String or_states;
        private String or_tel;
        private String orid;
        /**
         * Held as an int and defaulting to 0, so an entry whose status was never set cannot be
         * told apart from one set to 0.
         */
        private int pl_states;
        /**
         * sStates and sstates differ only in letter case but are two separate fields with separate
         * getters (getSStates, getSstates); mixing up the two accessors silently reads the other
         * value.
         */
        private String sStates;
        private String sstates;
        private String ws_contentment;

        /**
         * selected is not one of the sample keys; it starts false and changes only through
         * setSelected.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getEr_desc() {
            return er_desc;
        }

        public void setEr_desc(String er_desc) {
            this.er_desc = er_desc;
        }

        public String getOr_location() {
            return or_location;
        }

        public void setOr_location(String or_location) {
            this.or_location = or_location;
        }

        public String getOr_path() {
            return or_path;
        }

        public void setOr_path(String or_path) {
            this.or_path = or_path;
        }

        public String getOr_requestTime() {
            return or_requestTime;
        }

        public void setOr_requestTime(String or_requestTime) {
            this.or_requestTime = or_requestTime;
        }

        public String getOr_servertime() {
            return or_servertime;
        }

        public void setOr_servertime(String or_servertime) {
            this.or_servertime = or_servertime;
        }

        public String getOr_states() {
            return or_states;
        }

        public void setOr_states(String or_states) {
            this.or_states = or_states;
        }

        public String getOr_tel() {
            return or_tel;
        }

        public void setOr_tel(String or_tel) {
            this.or_tel = or_tel;
        }

        public String getOrid() {
            return orid;
        }

        public void setOrid(String orid) {
            this.orid = orid;
        }

        public int getPl_states() {
            return pl_states;
        }

        public void setPl_states(int pl_states) {
            this.pl_states = pl_states;
        }

        public String getSStates() {
            return sStates;
        }

        public void setSStates(String sStates) {
            this.sStates = sStates;
        }

        public String getSstates() {
            return sstates;
        }

        public void setSstates(String sstates) {
            this.sstates = sstates;
        }

        public String getWs_contentment() {
            return ws_contentment;
        }

        public void setWs_contentment(String ws_contentment) {
            this.ws_contentment = ws_contentment;
        }
    }
}
