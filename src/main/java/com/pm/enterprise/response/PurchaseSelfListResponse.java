/*
 * Holds a list reply with an error string, a date string and a list of request entries. Each entry
 * carries dates, an id, an int state, user info, a name, an int message id, a memo, a link name
 * and two type values. Values are plain storage behind getters and setters. The two ints default
 * to 0 and the two type fields start as empty strings.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 自行采购响应类
 */

public class PurchaseSelfListResponse extends ECResponse {

    private String error;
    /**
     * Kept as the text sent, with no date parsing.
     */
    private String date;
    /**
     * Null until setNote is called. The getter returns this same list.
     */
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
     * One request entry. Most fields are Strings, but ap_state and msgid are ints.
     */
    public static class NoteBean {

        private String ap_date;
        private String ask_date;
        private String auid;
        /**
         * An int, so a reply without it leaves 0, which looks the same as a sent 0.
         */
        private int ap_state;
        private String usinfo;
        private String log_name;
        /**
         * An int here but a String in PurchaseGroupDetailResponse. It also defaults to 0 when
         * absent.
         */
        private int msgid;
        private String apid;

        private String ap_memo;

        public String getAp_memo() {
            return ap_memo;
        }

        public void setAp_memo(String ap_memo) {
            this.ap_memo = ap_memo;
        }


        /**
         * Stays null when the reply omits it.
         */
        private String db_name_link;
        public String getDb_name_link() {
            return db_name_link;
        }

        public void setDb_name_link(String db_name_link) {
            this.db_name_link = db_name_link;
        }

        /**
         * sk_type and fk_type start as empty strings, so they read as "" rather than null until a
         * setter changes them. A setter given null still stores null.
         */
        private String sk_type = "";
        private String  fk_type = "";

        public String getSk_type() {
            return sk_type;
        }

        public void setSk_type(String sk_type) {
            this.sk_type = sk_type;
        }

        public String getFk_type() {
            return fk_type;
        }

        public void setFk_type(String fk_type) {
            this.fk_type = fk_type;
        }

        public int getMsgid() {
            return msgid;
        }

        public void setMsgid(int msgid) {
            this.msgid = msgid;
        }

        public String getApid() {
            return apid;
        }

        public void setApid(String apid) {
            this.apid = apid;
        }

        public String getUsinfo() {
            return usinfo;
        }

        public void setUsinfo(String usinfo) {
            this.usinfo = usinfo;
        }

        public String getLog_name() {
            return log_name;
        }

        public void setLog_name(String log_name) {
            this.log_name = log_name;
        }

        public String getAp_date() {
            return ap_date;
        }

        public void setAp_date(String ap_date) {
            this.ap_date = ap_date;
        }

        public String getAsk_date() {
            return ask_date;
        }

        public void setAsk_date(String ask_date) {
            this.ask_date = ask_date;
        }

        public String getAuid() {
            return auid;
        }

        public void setAuid(String auid) {
            this.auid = auid;
        }

        public int getAp_state() {
            return ap_state;
        }

        public void setAp_state(int ap_state) {
            this.ap_state = ap_state;
        }
    }
}
