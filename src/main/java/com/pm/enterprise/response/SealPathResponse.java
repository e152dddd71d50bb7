/*
 * Holds a string error field and a list of path nodes, each pairing a tyid string with a node_man
 * string, all read-only.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 审批路径
 */
public class SealPathResponse extends ECResponse {

    private String error;
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        private String tyid;
        private String node_man;

        public String getTyid() {
            return tyid;
        }

        public String getNode_man() {
            return node_man;
        }
    }
}
