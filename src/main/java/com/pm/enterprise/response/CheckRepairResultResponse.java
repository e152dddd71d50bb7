/*
 * Carries repair query results: an error string and a note list of repair orders with a
 * description, contact, location, request time, status and completion time, all as strings.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 维修数据查询
 */
public class CheckRepairResultResponse extends ECResponse {

    private String error;
    /**
     * Named note but typed as DataBean, unlike sibling replies that use NoteBean in the same role.
     */
    private List<DataBean> note;

    public String getError() {
        return error;
    }

    public List<DataBean> getNote() {
        return note;
    }

    public static class DataBean {

        private String er_desc;
        private String or_billback;
        private String or_errnote;
        private String orid;
        private String or_linkman;
        private String or_location;
        private String or_requesttime;
        private String or_tel;
        private String sea_idea;
        /**
         * With one lower-case letter before a capital, this field's getter is getSStates, so the
         * bean property name differs from the field name.
         */
        private String sStates;
        private String ws_completetime;

        public String getEr_desc() {
            return er_desc;
        }

        public String getOr_billback() {
            return or_billback;
        }

        public String getOr_errnote() {
            return or_errnote;
        }

        public String getOrid() {
            return orid;
        }

        public String getOr_linkman() {
            return or_linkman;
        }

        public String getOr_location() {
            return or_location;
        }

        public String getOr_requesttime() {
            return or_requesttime;
        }

        public String getOr_tel() {
            return or_tel;
        }

        public String getSea_idea() {
            return sea_idea;
        }

        public String getSStates() {
            return sStates;
        }

        public String getWs_completetime() {
            return ws_completetime;
        }
    }
}
