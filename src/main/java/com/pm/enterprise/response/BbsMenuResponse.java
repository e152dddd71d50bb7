/*
 * Carries the forum section list: an error code and message, both strings, and a note list of
 * sections, each an id and a name.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 论坛版块
 */
public class BbsMenuResponse extends ECResponse {

    /**
     * Kept as a String here, unlike the int err_no of Common2Response.
     */
    private String err_no;
    private String err_msg;
    private List<NoteBean> note;

    public String getErr_no() {
        return err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
