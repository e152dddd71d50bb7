/*
 * Wraps a reply in two levels: an int code, then a NoteBean holding two names and a WorkerBean
 * whose four strings include coid and usid. Each level is only reached through the one above, so
 * every getter on the way down may return null.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * Answer of the property interface: err_no 0 is success, and note holds the person.
 */
public class PropertyInfoBean implements BaseEntity {

    /**
     * A primitive int, so a reply without this field reads as 0, the same value the class comment
     * gives for success.
     */
    private int err_no;
    /**
     * Null when the reply carries no note, so callers check it before reading the worker.
     */
    private NoteBean note;

    public int getErr_no() {
        return err_no;
    }

    public void setErr_no(int err_no) {
        this.err_no = err_no;
    }

    public NoteBean getNote() {
        return note;
    }

    public void setNote(NoteBean note) {
        this.note = note;
    }

    public static class NoteBean implements BaseEntity {

        private String name;
        private String de_name;
        /**
         * Nested bean, null until set; its name field is separate from NoteBean's own name.
         */
        private WorkerBean worker;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDe_name() {
            return de_name;
        }

        public void setDe_name(String de_name) {
            this.de_name = de_name;
        }

        public WorkerBean getWorker() {
            return worker;
        }

        public void setWorker(WorkerBean worker) {
            this.worker = worker;
        }
    }

    /**
     * The construction company the person works for, with the ids that the other queries send.
     */
    public static class WorkerBean implements BaseEntity {

        private String coid;
        private String usid;
        private String name;
        private String company;

        public String getCoid() {
            return coid;
        }

        public void setCoid(String coid) {
            this.coid = coid;
        }

        public String getUsid() {
            return usid;
        }

        public void setUsid(String usid) {
            this.usid = usid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }
    }
}
