/*
 * Holds an error string and a list of entries, each pairing a pyid with a py_name, as plain fields
 * behind getters and setters.
 */
package com.pm.enterprise.response;

import java.util.List;

public class ProjectListResponse extends ECResponse {

    private String error;
    /**
     * Null until setNote is called. The getter returns this same list.
     */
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
         * An explicit empty no-argument constructor. It keeps NoteBean constructible without
         * arguments even if other constructors are added later.
         */
        public NoteBean() {
        }

        private String py_name;
        private String pyid;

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
