/*
 * Holds an error string and an ArrayList of NoteBean pairs (pyid, py_name), storing and returning
 * both exactly as given.
 */
package com.pm.enterprise.response;

import java.util.ArrayList;

public class CheckItemPropertyResponse extends ECResponse {

    private String error;
    private ArrayList<NoteBean> note;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public ArrayList<NoteBean> getNote() {
        return note;
    }

    /**
     * The parameter is ArrayList rather than List, so a caller holding any other List type has to
     * copy it into an ArrayList before calling.
     */
    public void setNote(ArrayList<NoteBean> note) {
        this.note = note;
    }

    public static class NoteBean {

        private String pyid;
        private String py_name;

        public String getPyid() {
            return pyid;
        }

        public void setPyid(String pyid) {
            this.pyid = pyid;
        }

        public String getPy_name() {
            return py_name;
        }

        public void setPy_name(String py_name) {
            this.py_name = py_name;
        }
    }
}
