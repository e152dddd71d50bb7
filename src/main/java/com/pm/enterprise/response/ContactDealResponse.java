/*
 * Declares no fields beyond ECResponse and only nests NoteBean, a work contact sheet record made
 * of strings: ids, the applicant, work name and class, request time, owner, content, a path and a
 * file name.
 */
package com.pm.enterprise.response;

/**
 * 工作联系单处理
 */
public class ContactDealResponse extends ECResponse {

    public static class NoteBean {

        private String orid;
        private String msgid;
        private String apply_man;
        private String work_name;
        private String work_class;
        private String requesttime;
        private String prc_owner;
        private String apply_content;
        private String bm_path;
        private String bm_file_name;

        public String getOrid() {
            return orid;
        }

        public String getMsgid() {
            return msgid;
        }

        public String getApply_man() {
            return apply_man;
        }

        public String getWork_name() {
            return work_name;
        }

        public String getWork_class() {
            return work_class;
        }

        public String getRequesttime() {
            return requesttime;
        }

        public String getPrc_owner() {
            return prc_owner;
        }

        /**
         * prc_owner is the one field with a setter, so callers can change the owner on a loaded
         * record while every other field stays as received.
         */
        public void setPrc_owner(String prc_owner) {
            this.prc_owner = prc_owner;
        }

        public String getApply_content() {
            return apply_content;
        }

        public String getBm_path() {
            return bm_path;
        }

        public String getBm_file_name() {
            return bm_file_name;
        }
    }
}
