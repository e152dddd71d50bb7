/*
 * The owner verification reply. It is a list of records, and each record holds its own list of
 * positions.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 业主认证信息
 */
public class AuthInfoResponse extends ECResponse {

    private int err_no;
    /**
     * A reply without err_no leaves it 0.
     */
    private List<NoteBean> note;

    public int getErr_no() {
        return err_no;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        private String name;
        private String mobile;
        private String coid;
        private String company;
        private String leid;
        private String le_name;
        private String province;
        private String city;
        private String time;
        /**
         * The key note appears at two levels: the outer note is the list of records, and the inner
         * note, here, is a record's list of PositionBean entries. It is null when absent.
         */
        private List<PositionBean> note;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCoid() {
            return coid;
        }

        public String getCompany() {
            return company;
        }

        public String getLeid() {
            return leid;
        }

        public String getLe_name() {
            return le_name;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getTime() {
            return time;
        }

        public List<PositionBean> getNote() {
            return note;
        }

        public static class PositionBean {

            private String poid;
            private String po_name;

            public String getPoid() {
                return poid;
            }

            public String getPo_name() {
                return po_name;
            }
        }
    }
}
