/*
 * Carries a client's repair records: an int err_no, a message and a note list of orders, each with
 * contact, location, description and several time fields, all strings.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 客户档案（报修记录）
 */
public class ClientRecordResponse extends ECResponse {

    private int err_no;
    private String err_msg;
    private List<NoteBean> note;

    public int getErr_no() {
        return err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        private String orid;
        private String le_name;
        private String or_location;
        private String or_linkman;
        private String or_tel;
        private String er_desc;
        /**
         * Unlike or_requesttime in CheckRepairResultResponse, this name has a capital T, so its
         * getter is getOr_requestTime; code moved between the two beans must switch getter names.
         */
        private String or_requestTime;
        /**
         * Each ws_ time is its own string, with no check that arrive, begin and complete times
         * come in order.
         */
        private String ws_arrivetime;
        private String ws_begintime;
        private String ws_completetime;
        private String ws_over;

        public String getOrid() {
            return orid;
        }

        public String getLe_name() {
            return le_name;
        }

        public String getOr_location() {
            return or_location;
        }

        public String getOr_linkman() {
            return or_linkman;
        }

        public String getOr_tel() {
            return or_tel;
        }

        public String getEr_desc() {
            return er_desc;
        }

        public String getOr_requestTime() {
            return or_requestTime;
        }

        public String getWs_arrivetime() {
            return ws_arrivetime;
        }

        public String getWs_begintime() {
            return ws_begintime;
        }

        public String getWs_completetime() {
            return ws_completetime;
        }

        public String getWs_over() {
            return ws_over;
        }
    }
}
