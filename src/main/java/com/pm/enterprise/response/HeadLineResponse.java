/*
 * Holds a list of headline items under note, plus err_no and err_msg. Each item has a title,
 * add_time, content and a list of image URL strings.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 物业头条
 */
public class HeadLineResponse extends ECResponse {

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

        private String title;
        private String add_time;
        private String content;
        /**
         * imgurl is a list here, unlike the single-string imgurl in most note beans, so an item
         * may carry zero or more images and callers must handle an empty or null list.
         */
        private List<String> imgurl;

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImgurl() {
            return imgurl;
        }
    }
}
