/*
 * Wraps an error string and a list of NoteBean records, each a flat set of 22 fields. Every
 * NoteBean String field starts as "" and as_numb starts at 0, so a new or partly filled record
 * returns empty text rather than null from its getters. Only an explicit setter call with null
 * puts a null back. The outer error and note fields have no initializers, so they read null until
 * set. The class comment above names each NoteBean field, with 0 shown for as_numb.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * Only stores data; none of its methods check or change the values passed to them.
 */
public class DeviceInfo1Response extends ECResponse {

    /**
     * asidc :
     * as_serial :
     * as_name :
     * ob_name :
     * ob_type :
     * as_no :
     * as_server :
     * as_numb : 0
     * ob_syid :
     * ob_clid :
     * as_loca_name :
     * qr_code :
     * ma_name :
     * ma_address :
     * ma_zipcode :
     * ma_phone :
     * ma_fax :
     * ma_contact :
     * as_fire :
     * as_yearCheck :
     * as_recorder :
     * as_recordtime :
     */

    private String error;
    /**
     * Null until setNote is called, so callers must check it before iterating, even though each
     * element's fields are never null by default.
     */
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this response.
     */
    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    /**
     * Static nested, so it can be created on its own with new DeviceInfo1Response.NoteBean(). It
     * shares the simple name NoteBean with nested classes of several other responses in this
     * package, so code using two of them must qualify at least one.
     */
    public static class NoteBean {
        private String asidc = "";
        private String as_serial = "";
        private String as_name = "";
        private String ob_name = "";
        private String ob_type = "";
        private String as_no = "";
        private String as_server = "";
        /**
         * The one non-String field; as an int it has no empty-string default and reads 0 until
         * set, matching the 0 listed for it above.
         */
        private int as_numb;
        private String ob_syid = "";
        private String ob_clid = "";
        private String as_loca_name = "";
        /**
         * Held as plain text like every other String here; nothing in the class parses or checks
         * its format.
         */
        private String qr_code = "";
        private String ma_name = "";
        private String ma_address = "";
        private String ma_zipcode = "";
        private String ma_phone = "";
        private String ma_fax = "";
        private String ma_contact = "";
        private String as_fire = "";
        private String as_yearCheck = "";
        private String as_recorder = "";
        private String as_recordtime = "";

        /**
         * Returns "" for a record whose asidc was never set; the same holds for each String getter
         * below.
         */
        public String getAsidc() {
            return asidc;
        }

        public void setAsidc(String asidc) {
            this.asidc = asidc;
        }

        public String getAs_serial() {
            return as_serial;
        }

        public void setAs_serial(String as_serial) {
            this.as_serial = as_serial;
        }

        public String getAs_name() {
            return as_name;
        }

        public void setAs_name(String as_name) {
            this.as_name = as_name;
        }

        public String getOb_name() {
            return ob_name;
        }

        public void setOb_name(String ob_name) {
            this.ob_name = ob_name;
        }

        public String getOb_type() {
            return ob_type;
        }

        public void setOb_type(String ob_type) {
            this.ob_type = ob_type;
        }

        public String getAs_no() {
            return as_no;
        }

        public void setAs_no(String as_no) {
            this.as_no = as_no;
        }

        public String getAs_server() {
            return as_server;
        }

        public void setAs_server(String as_server) {
            this.as_server = as_server;
        }

        public int getAs_numb() {
            return as_numb;
        }

        public void setAs_numb(int as_numb) {
            this.as_numb = as_numb;
        }

        public String getOb_syid() {
            return ob_syid;
        }

        public void setOb_syid(String ob_syid) {
            this.ob_syid = ob_syid;
        }

        public String getOb_clid() {
            return ob_clid;
        }

        public void setOb_clid(String ob_clid) {
            this.ob_clid = ob_clid;
        }

        public String getAs_loca_name() {
            return as_loca_name;
        }

        public void setAs_loca_name(String as_loca_name) {
            this.as_loca_name = as_loca_name;
        }

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public String getMa_name() {
            return ma_name;
        }

        public void setMa_name(String ma_name) {
            this.ma_name = ma_name;
        }

        public String getMa_address() {
            return ma_address;
        }

        public void setMa_address(String ma_address) {
            this.ma_address = ma_address;
        }

        public String getMa_zipcode() {
            return ma_zipcode;
        }

        public void setMa_zipcode(String ma_zipcode) {
            this.ma_zipcode = ma_zipcode;
        }

        public String getMa_phone() {
            return ma_phone;
        }

        public void setMa_phone(String ma_phone) {
            this.ma_phone = ma_phone;
        }

        public String getMa_fax() {
            return ma_fax;
        }

        public void setMa_fax(String ma_fax) {
            this.ma_fax = ma_fax;
        }

        public String getMa_contact() {
            return ma_contact;
        }

        public void setMa_contact(String ma_contact) {
            this.ma_contact = ma_contact;
        }

        public String getAs_fire() {
            return as_fire;
        }

        public void setAs_fire(String as_fire) {
            this.as_fire = as_fire;
        }

        public String getAs_yearCheck() {
            return as_yearCheck;
        }

        public void setAs_yearCheck(String as_yearCheck) {
            this.as_yearCheck = as_yearCheck;
        }

        public String getAs_recorder() {
            return as_recorder;
        }

        public void setAs_recorder(String as_recorder) {
            this.as_recorder = as_recorder;
        }

        public String getAs_recordtime() {
            return as_recordtime;
        }

        /**
         * Accepts null and stores it, replacing the "" default; every setter in this class behaves
         * the same way.
         */
        public void setAs_recordtime(String as_recordtime) {
            this.as_recordtime = as_recordtime;
        }
    }
}
