/*
 * Holds a list of life service entries under note, plus err_no and err_msg. Each entry carries
 * only an image URL string, with no id or title.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 生活服务
 */
public class LifeServiceResponse extends ECResponse {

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

        private String imgurl;

        public String getImgurl() {
            return imgurl;
        }
    }
}
