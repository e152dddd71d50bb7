/*
 * Holds an error string, a date string and a list of ArrBean records, each carrying four String
 * values; the accessors only assign and return, with no parsing or copying.
 */
package com.pm.enterprise.response;

import java.util.List;

public class CheckDeviceRecordResultResponse extends ECResponse {

    private String error;
    private String date;
    /**
     * Named note but typed as a list of ArrBean; it is null until setNote runs and is shared by
     * reference with the caller's list.
     */
    private List<ArrBean> note;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ArrBean> getNote() {
        return note;
    }

    public void setNote(List<ArrBean> note) {
        this.note = note;
    }

    /**
     * Static nested record whose four fields all start as null.
     */
    public static class ArrBean {

        private String py_name;
        private String asidc;
        private String as_name;
        private String as_loca_name;

        public String getPy_name() {
            return py_name;
        }

        public void setPy_name(String py_name) {
            this.py_name = py_name;
        }

        public String getAsidc() {
            return asidc;
        }

        public void setAsidc(String asidc) {
            this.asidc = asidc;
        }

        public String getAs_name() {
            return as_name;
        }

        public void setAs_name(String as_name) {
            this.as_name = as_name;
        }

        public String getAs_loca_name() {
            return as_loca_name;
        }

        public void setAs_loca_name(String as_loca_name) {
            this.as_loca_name = as_loca_name;
        }
    }
}
