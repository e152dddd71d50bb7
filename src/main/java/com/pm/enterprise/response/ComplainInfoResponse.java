/*
 * Carries complaint categories as a two-level list: an int err_no and a note list of classes, each
 * with its own note list of type strings.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 投诉类别
 */
public class ComplainInfoResponse extends ECResponse {

    private int err_no;
    private List<NoteBean> note;

    public int getErr_no() {
        return err_no;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        private String as_class;
        /**
         * Has the same name, note, as the outer list but a different element type, DetailBean.
         */
        private List<DetailBean> note;

        public String getAs_class() {
            return as_class;
        }

        public List<DetailBean> getNote() {
            return note;
        }

        public static class DetailBean {

            private String as_types;

            public String getAs_types() {
                return as_types;
            }
        }
    }
}
