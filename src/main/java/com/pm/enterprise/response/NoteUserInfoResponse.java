/*
 * Holds one forum user's id, username and imgurl under note, with err_no and err_msg as Strings.
 * Its field names differ from the author fields in NoteDetailResponse (id vs uid, imgurl vs
 * headimg), so values must be copied by hand between them.
 */
package com.pm.enterprise.response;

/**
 * 论坛用户信息
 */
public class NoteUserInfoResponse extends ECResponse {

    private String err_no;
    private String err_msg;
    private NoteBean note;

    public String getErr_no() {
        return err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public NoteBean getNote() {
        return note;
    }

    public static class NoteBean {

        private String id;
        private String username;
        private String imgurl;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getImgurl() {
            return imgurl;
        }
    }
}
