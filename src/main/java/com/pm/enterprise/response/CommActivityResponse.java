/*
 * Carries the community activity list: an int err_no, a message and a note list of activities,
 * each with id, title, content, add time, partake and an index image.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 社区活动列表
 */
public class CommActivityResponse extends ECResponse {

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

        private String id;
        private String title;
        private String content;
        private String add_time;
        /**
         * partake is a string, so any count or flag it holds must be parsed by the caller.
         */
        private String partake;
        private String index_img;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getPartake() {
            return partake;
        }

        public String getIndex_img() {
            return index_img;
        }
    }
}
