/*
 * Holds one order detail as parsed from a server reply: a top-level error string and a single
 * ArrBean with that order's fields. Neither class has setters or constructors, so its private
 * fields can only be filled by reflection-based parsing. Every getter returns the stored value
 * unchanged, which is null when the reply lacked that key.
 */
package com.pm.enterprise.response;

import java.util.ArrayList;

/**
 * 运送单详情
 */
public class TransManDetailResponse extends ECResponse {

    /**
     * Kept as text; nothing here interprets it, so callers must compare it themselves.
     */
    private String error;
    /**
     * A single object rather than a list, despite its name; null when the reply had no arr key.
     */
    private ArrBean arr;

    public String getError() {
        return error;
    }

    public ArrBean getArr() {
        return arr;
    }

    /**
     * Flat record of one order. Every field except drink and equip is kept as a string, so times
     * and counts need parsing by the caller before any arithmetic or sorting.
     */
    public static class ArrBean {

        private String orid;
        private String ord_time;
        private String od_complete;
        private String divan_class;
        private String divan_day;
        private String arr_time;
        private String isobj;
        private String ld_cu_name;
        private String manstr;
        private String tel;
        private String po_nameStr;
        private String note;
        private String od_cuNote;
        private String divan_content;
        private String divan_join;
        private String br_po_name;
        private String br_poid;
        private String divan_number;
        /**
         * Reuses the item type of TransSelectItemResponse, so entries here have the same shape as
         * that list's entries; it may be null or empty.
         */
        private ArrayList<TransSelectItemResponse.NoteBean> drink;
        /**
         * Likewise reuses the item type of TransSelectToolResponse.
         */
        private ArrayList<TransSelectToolResponse.NoteBean> equip;
        private String q_qr_code;
        private String scanCodeTime;
        private String linkman;
        private String requestTime;
        private String tel_time;

        public String getOrid() {
            return orid;
        }

        public String getOrd_time() {
            return ord_time;
        }

        public String getOd_complete() {
            return od_complete;
        }

        public String getDivan_class() {
            return divan_class;
        }

        public String getDivan_day() {
            return divan_day;
        }

        public String getArr_time() {
            return arr_time;
        }

        public String getIsobj() {
            return isobj;
        }

        public String getLd_cu_name() {
            return ld_cu_name;
        }

        public String getManstr() {
            return manstr;
        }

        public String getTel() {
            return tel;
        }

        public String getPo_nameStr() {
            return po_nameStr;
        }

        public String getNote() {
            return note;
        }

        public String getOd_cuNote() {
            return od_cuNote;
        }

        public String getDivan_content() {
            return divan_content;
        }

        public String getDivan_join() {
            return divan_join;
        }

        public String getBr_po_name() {
            return br_po_name;
        }

        public String getBr_poid() {
            return br_poid;
        }

        public String getDivan_number() {
            return divan_number;
        }

        /**
         * Returns the list field itself, not a copy, so any change a caller makes to it shows in
         * this record.
         */
        public ArrayList<TransSelectItemResponse.NoteBean> getDrink() {
            return drink;
        }

        public ArrayList<TransSelectToolResponse.NoteBean> getEquip() {
            return equip;
        }

        public String getQ_qr_code() {
            return q_qr_code;
        }

        public String getScanCodeTime() {
            return scanCodeTime;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getRequestTime() {
            return requestTime;
        }

        public String getTel_time() {
            return tel_time;
        }
    }
}
