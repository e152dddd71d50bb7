/*
 * Carries service query results: an error string and a note list of records, each made of nine
 * strings, among them names, a state, a done time, an owner and a date.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 服务数据查询
 */
public class CheckServiceResultResponse extends ECResponse {

    private String error;
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        private String cu_name;
        private String cu_state;
        private String ki_name;
        private String po_name;
        private String prc_donetime;
        private String prc_owner;
        private String reco;
        private String said;
        /**
         * prc_donetime and sys_date arrive as raw strings; compare them only after parsing, unless
         * every value shares one fixed format.
         */
        private String sys_date;

        public String getCu_name() {
            return cu_name;
        }

        public String getCu_state() {
            return cu_state;
        }

        public String getKi_name() {
            return ki_name;
        }

        public String getPo_name() {
            return po_name;
        }

        public String getPrc_donetime() {
            return prc_donetime;
        }

        public String getPrc_owner() {
            return prc_owner;
        }

        public String getReco() {
            return reco;
        }

        public String getSaid() {
            return said;
        }

        public String getSys_date() {
            return sys_date;
        }
    }
}
