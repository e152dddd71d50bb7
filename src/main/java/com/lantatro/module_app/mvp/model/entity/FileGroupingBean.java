/*
 * Pairs one id with a list of nested entries. Both levels return their id from toString, so any
 * list that shows these objects by toString shows only the id.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;
import java.util.List;

/**
 * A system class of the public documents (246) with its compositions. The picker shows toString.
 */
public class FileGroupingBean implements BaseEntity {

    /**
     * Stays null, not empty, until a list is set, so callers must check before iterating.
     */
    private List<NoteBean> note;
    private String syid;

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    public String getSyid() {
        return syid;
    }

    public void setSyid(String syid) {
        this.syid = syid;
    }

    /**
     * Returns the id itself, so this is null while syid is unset, and code that shows it must cope
     * with that.
     */
    @Override
    public String toString() {
        return syid;
    }

    public static class NoteBean implements BaseEntity {

        private String clid;

        public String getClid() {
            return clid;
        }

        public void setClid(String clid) {
            this.clid = clid;
        }

        /**
         * The same rule holds one level down: the nested entry prints as its clid alone, or null
         * if unset.
         */
        @Override
        public String toString() {
            return clid;
        }
    }
}
