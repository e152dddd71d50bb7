/*
 * Lists banner entries as imgurl/navkey pairs under note, with an int err_no. Unlike the other
 * note-style classes here, it has no err_msg field.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 控制台轮播图
 */
public class LiveBannerResponse extends ECResponse {

    private int err_no;
    private List<NoteBean> note;

    public int getErr_no() {
        return err_no;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        private String imgurl;
        private String navkey;

        public String getImgurl() {
            return imgurl;
        }

        public String getNavkey() {
            return navkey;
        }
    }
}
