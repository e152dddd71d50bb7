/*
 * Wraps the property details as err_no, err_msg and a single note, whose worker bean carries six
 * string fields from coid to de_name. Reaching a value means calling getNote().getWorker() before
 * the field getter. Each level starts null until filled, so either call in that chain can return
 * null.
 */
package com.pm.enterprise.response;

/**
 * 住户物业信息
 */
public class PropertyInfoResponse extends ECResponse {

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

        private WorkerBean worker;

        public WorkerBean getWorker() {
            return worker;
        }

        public static class WorkerBean {

            private String coid;
            private String usid;
            private String leid;
            private String name;
            private String company;
            private String de_name;

            public String getCoid() {
                return coid;
            }

            public String getUsid() {
                return usid;
            }

            public String getLeid() {
                return leid;
            }

            public String getName() {
                return name;
            }

            public String getCompany() {
                return company;
            }

            public String getDe_name() {
                return de_name;
            }
        }
    }
}
