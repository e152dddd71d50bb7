/*
 * Holds an int error number and a list of banner entries, each an id with an imgurl string,
 * exposed through getters only.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 物业首页轮播图
 */
public class PropertyBannerResponse extends ECResponse {

    private int err_no;
    /**
     * Null, not empty, until assigned, so callers iterating it must check first.
     */
    private List<NoteBean> note;

    public int getErr_no() {
        return err_no;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        private String id;
        private String imgurl;

        public String getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }
    }
}
