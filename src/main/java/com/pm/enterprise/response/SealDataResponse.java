/*
 * Holds a string error field and a list of note beans, each exposing one YinZhang string through a
 * getter of the same capitalised name.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 用印资料
 */
public class SealDataResponse extends ECResponse {

    private String error;
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        private String YinZhang;

        public String getYinZhang() {
            return YinZhang;
        }
    }
}
