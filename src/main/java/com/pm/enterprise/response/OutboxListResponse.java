/*
 * Holds an error string and a list of OutboxBean messages. Each message has an int msgid, message
 * text and time strings, inb_ fields, two untyped rpl_ values and an ArrayList of AttachFileBean
 * attachments. Accessors are direct field reads and writes with no copying.
 */
package com.pm.enterprise.response;

import com.lantatro.module_app.mvp.model.entity.AttachFileBean;

import java.util.ArrayList;
import java.util.List;

public class OutboxListResponse extends ECResponse {

    private String error;
    private List<OutboxBean> note;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<OutboxBean> getNote() {
        return note;
    }

    public void setNote(List<OutboxBean> note) {
        this.note = note;
    }

    public static class OutboxBean {

        /**
         * A primitive int, so a missing value reads as 0.
         */
        private int msgid;
        private String msg_subject;
        private String msg_detail;
        private String msg_from;
        private String msg_time;
        private String inb_owner;
        /**
         * A primitive boolean that defaults to false; isInb_new is its getter.
         */
        private boolean inb_new;
        private String inb_prompt;
        /**
         * rpl_author and rpl_time are typed Object, so they accept any value, and callers must
         * check the runtime type before casting.
         */
        private Object rpl_author;
        private Object rpl_time;

        /**
         * A concrete ArrayList type, so setMsg_path rejects other List kinds at compile time. The
         * stored list stays null until set, so callers must null-check it before iterating.
         */
        private ArrayList<AttachFileBean> msg_path;

        public ArrayList<AttachFileBean> getMsg_path() {
            return msg_path;
        }

        public void setMsg_path(ArrayList<AttachFileBean> msg_path) {
            this.msg_path = msg_path;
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

        public String getMsg_detail() {
            return msg_detail;
        }

        public void setMsg_detail(String msg_detail) {
            this.msg_detail = msg_detail;
        }

        public String getMsg_time() {
            return msg_time;
        }

        public void setMsg_time(String msg_time) {
            this.msg_time = msg_time;
        }

        public String getInb_owner() {
            return inb_owner;
        }

        public void setInb_owner(String inb_owner) {
            this.inb_owner = inb_owner;
        }

        public boolean isInb_new() {
            return inb_new;
        }

        public void setInb_new(boolean inb_new) {
            this.inb_new = inb_new;
        }

        public String getInb_prompt() {
            return inb_prompt;
        }

        public void setInb_prompt(String inb_prompt) {
            this.inb_prompt = inb_prompt;
        }

        public Object getRpl_author() {
            return rpl_author;
        }

        public void setRpl_author(Object rpl_author) {
            this.rpl_author = rpl_author;
        }

        public Object getRpl_time() {
            return rpl_time;
        }

        public void setRpl_time(Object rpl_time) {
            this.rpl_time = rpl_time;
        }
    }
}
