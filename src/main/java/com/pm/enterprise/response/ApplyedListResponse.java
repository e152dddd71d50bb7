/*
 * The registration list reply. note is a list of entries, each with a user name and a time string.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 活动报名名单
 */
public class ApplyedListResponse extends ECResponse {

    private int err_no;
    private String err_msg;
    /**
     * null when the reply has no note key.
     */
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

        private String username;
        private String add_time;

        public String getUsername() {
            return username;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
