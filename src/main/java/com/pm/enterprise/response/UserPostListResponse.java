/*
 * Holds a reply listing posts: err_no and err_msg as strings, and NoteBean rows with id, title and
 * add_time, all kept as text.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 用户发帖列表
 */
public class UserPostListResponse extends ECResponse {

    /**
     * A string here, unlike the int err_no of WorkInfoResponse, so compare it as text.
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
        private String title;
        private String add_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
