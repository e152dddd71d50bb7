/*
 * Carries parcel pickup options: an int err_no, a message and one note that holds a list of
 * address entries and a list of time entries.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 快递领取地点与时间
 */
public class ClaimedInfoResponse extends ECResponse {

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

        private List<AddressBean> address;
        private List<TimeBean> time;

        public List<AddressBean> getAddress() {
            return address;
        }

        public List<TimeBean> getTime() {
            return time;
        }

        /**
         * AddressBean and TimeBean have the same single content field but stay separate types, so
         * one list cannot be passed where the other is expected.
         */
        public static class AddressBean {

            private String content;

            public String getContent() {
                return content;
            }
        }

        public static class TimeBean {

            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
