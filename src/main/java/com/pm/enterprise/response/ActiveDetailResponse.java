/*
 * Gson fills this from the reply by field name. A key missing from the reply leaves the field
 * null, or 0 for err_no.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 社区活动详情
 */
public class ActiveDetailResponse extends ECResponse {

    /**
     * The error number and message are passed through without interpretation.
     */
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

        private String title;
        private String add_time;
        private String time;
        private String address;
        /**
         * limit and is_end stay strings, as the server sends them; callers must compare or parse
         * the text.
         */
        private String limit;
        private String content;
        private String is_end;
        /**
         * null when the reply has no imgurl key.
         */
        private List<String> imgurl;

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getTime() {
            return time;
        }

        public String getAddress() {
            return address;
        }

        public String getLimit() {
            return limit;
        }

        public String getContent() {
            return content;
        }

        public String getIs_end() {
            return is_end;
        }

        public List<String> getImgurl() {
            return imgurl;
        }
    }
}
