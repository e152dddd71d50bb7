/*
 * Models a reply carrying an error string and a list of NoteBean rows, each holding one item's
 * values plus the canChange and isSelect flags. This NoteBean shares its simple name with the
 * nested classes in TransSelectDetailResponse and TransSelectToolResponse but is a different type.
 * Code that uses more than one of them must qualify the name with the outer class. Fields are
 * declared between their accessors rather than at the top, and that order does not change how the
 * class behaves.
 */
package com.pm.enterprise.response;

import java.io.Serializable;
import java.util.ArrayList;

public class TransSelectItemResponse extends ECResponse implements Serializable{

    private String error;
    /**
     * Null when the reply has no list, so check before iterating.
     */
    private ArrayList<NoteBean> note ;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public ArrayList<NoteBean> getNote() {
        return note;
    }

    public void setNote(ArrayList<NoteBean> note) {
        this.note = note;
    }

    /**
     * Serializable like the outer class, so rows can be serialized on their own; any field added
     * here must be serializable too.
     */
    public static class NoteBean implements Serializable{

        /**
         * True for every new row until set otherwise, unlike isSelect, which starts false.
         */
        private boolean canChange = true;

        public boolean isCanChange() {
            return canChange;
        }

        public void setCanChange(boolean canChange) {
            this.canChange = canChange;
        }

        /**
         * Kept as a string rather than a boolean, so callers compare its text; this class does not
         * fix which values it may take.
         */
        private String iscom;

        public String getIscom() {
            return iscom;
        }

        public void setIscom(String iscom) {
            this.iscom = iscom;
        }

        private String fail_note;

        public String getFail_note() {
            return fail_note;
        }

        public void setFail_note(String fail_note) {
            this.fail_note = fail_note;
        }

        /**
         * Like the other time fields below, held as the raw string; this class does no parsing or
         * format check.
         */
        private String drink_com_time;

        public String getDrink_com_time() {
            return drink_com_time;
        }

        public void setDrink_com_time(String drink_com_time) {
            this.drink_com_time = drink_com_time;
        }

        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * drid and drink_num are ints, so a missing key reads as 0 and cannot be told apart from a
         * real zero.
         */
        private int drid;
        private String drink;
        private int drink_num;
        private String drink_unit;
        private String po_name;

        public int getDrid() {
            return drid;
        }

        public void setDrid(int drid) {
            this.drid = drid;
        }

        public String getDrink() {
            return drink;
        }

        public void setDrink(String drink) {
            this.drink = drink;
        }

        public String getPo_name() {
            return po_name;
        }

        public void setPo_name(String po_name) {
            this.po_name = po_name;
        }

        public int getDrink_num() {
            return drink_num;
        }

        public void setDrink_num(int drink_num) {
            this.drink_num = drink_num;
        }

        public String getDrink_unit() {
            return drink_unit;
        }

        public void setDrink_unit(String drink_unit) {
            this.drink_unit = drink_unit;
        }

        private String put_timestamp;
        private String my_code;

        private String my_scan_code_time;

        public String getMy_scan_code_time() {
            return my_scan_code_time;
        }

        public void setMy_scan_code_time(String my_scan_code_time) {
            this.my_scan_code_time = my_scan_code_time;
        }

        public String getPut_timestamp() {
            return put_timestamp;
        }

        public void setPut_timestamp(String put_timestamp) {
            this.put_timestamp = put_timestamp;
        }

        public String getMy_code() {
            return my_code;
        }

        public void setMy_code(String my_code) {
            this.my_code = my_code;
        }

        private String qr_code;

        /**
         * The name is capitalized, so with name-based mapping the key must be spelled
         * "ScanCodeTime" exactly, matching the field of the same name in
         * TransSampleDetailResponse.ArrBean.
         */
        private String ScanCodeTime;

        public String getScanCodeTime() {
            return ScanCodeTime;
        }

        /**
         * Writes the field directly, since the parameter's lower-case name does not shadow it.
         */
        public void setScanCodeTime(String scanCodeTime) {
            ScanCodeTime = scanCodeTime;
        }

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }
    }
}
