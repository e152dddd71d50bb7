/*
 * Holds one resident's verification record under note, alongside err_no and err_msg. The record
 * has name, user_name, company, de_name, mobile, time and the ids coid, usid and leid. Every note
 * field is a String, including time and the three ids, so comparisons are textual.
 */
package com.pm.enterprise.response;

/**
 * 住户认证信息
 */
public class LiveAuthInfoResponse extends ECResponse {

    private int err_no;
    private String err_msg;
    private NoteBean note;

    public int getErr_no() {
        return err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public NoteBean getNote() {
        return note;
    }

    public static class NoteBean {

        private String name;
        private String user_name;
        private String company;
        private String de_name;
        private String mobile;
        /**
         * time is a String with no format fixed here; turning it into a date needs the format
         * agreed with the sender.
         */
        private String time;
        /**
         * coid, usid and leid are kept as text, so comparing "07" with "7" as strings gives false.
         */
        private String coid;
        private String usid;
        private String leid;

        public String getName() {
            return name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getCompany() {
            return company;
        }

        public String getDe_name() {
            return de_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTime() {
            return time;
        }

        public String getCoid() {
            return coid;
        }

        public String getUsid() {
            return usid;
        }

        public String getLeid() {
            return leid;
        }
    }
}
