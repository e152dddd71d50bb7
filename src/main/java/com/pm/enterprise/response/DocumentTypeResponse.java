/*
 * Carries document types: an error string and a note list of entries, each pairing an int typeid
 * with a typename string.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 发文类型
 */
public class DocumentTypeResponse extends ECResponse {

    private String error;
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        /**
         * An int, so an unset typeid reads as 0.
         */
        private int typeid;
        private String typename;

        public int getTypeid() {
            return typeid;
        }

        public String getTypename() {
            return typename;
        }
    }
}
