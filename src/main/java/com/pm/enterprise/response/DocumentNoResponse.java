/*
 * Carries document numbers: an error string and a note list where each entry holds one ma_no
 * string.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 发文编号
 */
public class DocumentNoResponse extends ECResponse {

    private String error;
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        private String ma_no;

        public String getMa_no() {
            return ma_no;
        }
    }
}
