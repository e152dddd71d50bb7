/*
 * Holds a list reply: an error string and a list of NoteBean rows, each a flat set of text fields
 * for one order. The fields are private and have no setters, so only reflection-based parsing
 * fills them. A key missing from the reply leaves its getter returning null.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 运送单列表
 */
public class TransNoneListResponse extends ECResponse {

    private String error;
    /**
     * Null if the reply had no note key, so callers check it before iterating.
     */
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    /**
     * One row of the list. Every field, including arr_time and audit, is kept as a string, so any
     * time or status in it must be parsed or compared as text.
     */
    public static class NoteBean {

        private String orid;
        private String divan_class;
        private String divan_day;
        private String arr_time;
        private String q_cu_name;
        private String ts_man;
        private String q_tel;
        private String q_po_name;
        private String po_name;
        private String po_co;
        private String js_man;
        private String js_tel;
        private String isobj;
        private String audit;

        public String getOrid() {
            return orid;
        }

        public String getDivan_class() {
            return divan_class;
        }

        public String getDivan_day() {
            return divan_day;
        }

        public String getArr_time() {
            return arr_time;
        }

        public String getQ_cu_name() {
            return q_cu_name;
        }

        public String getTs_man() {
            return ts_man;
        }

        public String getQ_tel() {
            return q_tel;
        }

        public String getQ_po_name() {
            return q_po_name;
        }

        public String getPo_name() {
            return po_name;
        }

        public String getPo_co() {
            return po_co;
        }

        public String getJs_man() {
            return js_man;
        }

        public String getJs_tel() {
            return js_tel;
        }

        public String getIsobj() {
            return isobj;
        }

        public String getAudit() {
            return audit;
        }
    }
}
