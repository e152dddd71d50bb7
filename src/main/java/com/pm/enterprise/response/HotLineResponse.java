/*
 * Holds service hotline entries as name/mobile pairs under note, with err_no and err_msg. mobile
 * is a String, so leading zeros and symbols are kept as given.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 物业服务热线
 */
public class HotLineResponse extends ECResponse {

    private int err_no;
    private String err_msg;
    private List<NoteBean> note;

    public int getErr_no() {
        return err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        private String name;
        private String mobile;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
