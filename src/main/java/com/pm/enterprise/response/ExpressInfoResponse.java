/*
 * Holds a single recipient record (name and address) under note, next to err_no and err_msg;
 * nothing in the class assigns its fields, so callers should null-check note.
 */
package com.pm.enterprise.response;

/**
 * 快递收件人信息
 */
public class ExpressInfoResponse extends ECResponse {

    private int err_no;
    private String err_msg;
    private NoteBean note;

    public int getErr_no() {
        return err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public NoteBean getNote() {
        return note;
    }

    public static class NoteBean {

        private String name;
        private String address;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }
    }
}
