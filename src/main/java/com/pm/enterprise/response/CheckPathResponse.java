/*
 * Holds an error string and a list of NoteBean records, each with four String fields, assigning
 * and returning them unchanged.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 巡检路线类型
 */
public class CheckPathResponse extends ECResponse {

    private String error;
    /**
     * Null until setNote is called; the same list object is shared with the caller.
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

    /**
     * Static nested record whose four fields all start as null; none of its setters checks or
     * converts its input.
     */
    public static class NoteBean {

        private String tyid;
        private String ty_name;
        private String node_man;
        private String node_alias;

        public String getTyid() {
            return tyid;
        }

        public void setTyid(String tyid) {
            this.tyid = tyid;
        }

        public String getTy_name() {
            return ty_name;
        }

        public void setTy_name(String ty_name) {
            this.ty_name = ty_name;
        }

        public String getNode_man() {
            return node_man;
        }

        public void setNode_man(String node_man) {
            this.node_man = node_man;
        }

        public String getNode_alias() {
            return node_alias;
        }

        public void setNode_alias(String node_alias) {
            this.node_alias = node_alias;
        }
    }
}
