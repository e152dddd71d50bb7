/*
 * Holds an error string and a list of NoteBean entries, each pairing an int Ltid with a string
 * Lt_name; values are only stored and returned, never checked.
 */
package com.pm.enterprise.response;

import java.util.List;

public class AttTypeResponse extends ECResponse {

    private String error;
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    public static class NoteBean {

        /**
         * Defaults to 0 when not set; its accessor pair is named getLtid and setLtid after it.
         */
        private int Ltid;
        private String Lt_name;

        public int getLtid() {
            return Ltid;
        }

        public void setLtid(int Ltid) {
            this.Ltid = Ltid;
        }

        public String getLt_name() {
            return Lt_name;
        }

        public void setLt_name(String Lt_name) {
            this.Lt_name = Lt_name;
        }
    }
}
