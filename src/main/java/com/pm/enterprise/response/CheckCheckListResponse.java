/*
 * Holds an error string and a list of NoteBean rows whose twelve fields are all Strings, including
 * msgid, arid, paid and get_id. Rows are plain storage: no field is validated, trimmed or derived.
 * The response exposes the list it was given rather than a copy.
 */
package com.pm.enterprise.response;

import java.util.List;

public class CheckCheckListResponse extends ECResponse {

    private String error;
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    public static class NoteBean {

        /**
         * A String here, unlike the int msgid in AttCheckListResponse.NoteBean, so a value like
         * "7" must be parsed before comparing it with those rows.
         */
        private String msgid;
        private String arid;
        private String paid;
        /**
         * pa_dateB and pa_dateE are kept as text with no ordering check between them; each is
         * stored exactly as its setter received it.
         */
        private String pa_dateB;
        private String pa_dateE;
        private String pa_man;
        /**
         * Its getter is getGet_id, produced by prefixing get to a field name that itself begins
         * with get.
         */
        private String get_id;
        private String pa_result;
        private String po_name;
        private String ar_name;
        private String ar_timeask;
        /**
         * ar_name, ar_timeask and ar_class sit beside arid in each row; nothing here ties them to
         * a lookup by arid.
         */
        private String ar_class;

        public String getAr_name() {
            return ar_name;
        }

        public void setAr_name(String ar_name) {
            this.ar_name = ar_name;
        }

        public String getAr_class() {
            return ar_class;
        }

        public void setAr_class(String ar_class) {
            this.ar_class = ar_class;
        }

        public String getAr_timeask() {
            return ar_timeask;
        }

        public void setAr_timeask(String ar_timeask) {
            this.ar_timeask = ar_timeask;
        }

        public String getPaid() {
            return paid;
        }

        public void setPaid(String paid) {
            this.paid = paid;
        }

        public String getArid() {
            return arid;
        }

        public void setArid(String arid) {
            this.arid = arid;
        }

        public String getPa_dateB() {
            return pa_dateB;
        }

        public void setPa_dateB(String pa_dateB) {
            this.pa_dateB = pa_dateB;
        }

        public String getPa_dateE() {
            return pa_dateE;
        }

        public void setPa_dateE(String pa_dateE) {
            this.pa_dateE = pa_dateE;
        }

        public String getPa_man() {
            return pa_man;
        }

        public void setPa_man(String pa_man) {
            this.pa_man = pa_man;
        }

        public String getPo_name() {
            return po_name;
        }

        public void setPo_name(String po_name) {
            this.po_name = po_name;
        }

        public String getPa_result() {
            return pa_result;
        }

        public void setPa_result(String pa_result) {
            this.pa_result = pa_result;
        }

        public String getGet_id() {
            return get_id;
        }

        public void setGet_id(String get_id) {
            this.get_id = get_id;
        }

        public String getMsgid() {
            return msgid;
        }

        public void setMsgid(String msgid) {
            this.msgid = msgid;
        }
    }
}
