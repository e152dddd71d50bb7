/*
 * Holds a string error field and a list of cancellation reasons, each a TSreason string with a
 * mutable select flag.
 */
package com.pm.enterprise.response;

import java.util.ArrayList;

/**
 * 运送取消原因
 */
public class TransCancelReasonResponse extends ECResponse {

    private String error;
    private ArrayList<NoteBean> note;

    public String getError() {
        return error;
    }

    public ArrayList<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        private String TSreason;
        /**
         * Starts false and is the only field with a setter, so selection can change without
         * touching the reason text.
         */
        private boolean select;

        public String getTSreason() {
            return TSreason;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
