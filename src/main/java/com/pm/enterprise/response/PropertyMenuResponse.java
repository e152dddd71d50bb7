/*
 * Holds an error number, an error message and a list of menu entries, each with name, imgurl and
 * navkey strings read through getters.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 物业首页菜单
 */
public class PropertyMenuResponse extends ECResponse {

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
        private String imgurl;
        /**
         * Kept as an opaque string; nothing here maps it to a screen or action.
         */
        private String navkey;

        public String getName() {
            return name;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getNavkey() {
            return navkey;
        }
    }
}
