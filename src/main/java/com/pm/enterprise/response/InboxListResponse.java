/*
 * Carries an error string and a list of EmailBean messages, each holding message text fields, an
 * int msgid and a list of AttachFileBean attachments. No field is initialized, so strings and
 * lists read null and msgid reads 0 until set.
 */
package com.pm.enterprise.response;

import com.lantatro.module_app.mvp.model.entity.AttachFileBean;

import java.util.ArrayList;
import java.util.List;

public class InboxListResponse extends ECResponse {

    private String error;
    private List<EmailBean> note;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<EmailBean> getNote() {
        return note;
    }

    public void setNote(List<EmailBean> note) {
        this.note = note;
    }

    public static class EmailBean {
        /**
         * An int here, while ContactLogResponse.NoteBean and GetSuppliesResponse.ArrBean store
         * msgid as a String, so passing an id between them needs a conversion such as
         * String.valueOf.
         */
        private int msgid;
        private String msg_from;
        private String msg_time;
        private String msg_subject;
        /**
         * Text rather than a boolean; the class does not define which values it may hold.
         */
        private String inb_new;
        private String msg_detail;
        /**
         * Typed as ArrayList rather than List, so setMsg_path accepts only an ArrayList and
         * callers get that concrete type back.
         */
        private ArrayList<AttachFileBean> msg_path;//附件集合

        private String log_id;

        public String getMsg_detail() {
            return msg_detail;
        }

        public void setMsg_detail(String msg_detail) {
            this.msg_detail = msg_detail;
        }

        public int getMsgid() {
            return msgid;
        }

        public void setMsgid(int msgid) {
            this.msgid = msgid;
        }

        public String getMsg_from() {
            return msg_from;
        }

        public void setMsg_from(String msg_from) {
            this.msg_from = msg_from;
        }

        public String getMsg_subject() {
            return msg_subject;
        }

        public void setMsg_subject(String msg_subject) {
            this.msg_subject = msg_subject;
        }

        public String getMsg_time() {
            return msg_time;
        }

        public void setMsg_time(String msg_time) {
            this.msg_time = msg_time;
        }

        public String getInb_new() {
            return inb_new;
        }

        public void setInb_new(String inb_new) {
            this.inb_new = inb_new;
        }

        public ArrayList<AttachFileBean> getMsg_path() {
            return msg_path;
        }

        public String getLog_id() {
            return log_id;
        }

        public void setLog_id(String log_id) {
            this.log_id = log_id;
        }

        public void setMsg_path(ArrayList<AttachFileBean> msg_path) {
            this.msg_path = msg_path;
        }
    }
}
