/*
 * Models the decoded reply for one record: a top-level error string beside a single ArrBean whose
 * fields carry the record's values, almost all as raw strings. Gson fills these objects by
 * reflection. It writes fields directly and uses each field name as the JSON key unless a
 * @SerializedName overrides it, so the getters and setters serve app code rather than parsing. Two
 * lists nest inside ArrBean: sd_name holds SdNameBean rows defined here, and other holds rows of
 * TransSelectDetailResponse.NoteBean, so the shape of that class also fixes the shape accepted
 * here.
 */
package com.pm.enterprise.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TransSampleDetailResponse extends ECResponse {

    /**
     * Gson leaves this null when the reply carries no "error" key, so callers must handle null as
     * well as the text the server sends.
     */
    private String error;
    /**
     * A single object, not a list, despite its name; a JSON array under the "arr" key would not
     * fit this type and Gson would fail to parse the reply.
     */
    private ArrBean arr;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public ArrBean getArr() {
        return arr;
    }

    public void setArr(ArrBean arr) {
        this.arr = arr;
    }

    /**
     * Flat holder for the record's values; it is static so Gson can construct it without an outer
     * TransSampleDetailResponse instance.
     */
    public static class ArrBean {

        /**
         * Every value here, including the time fields, is kept as the unparsed string from the
         * reply, so any date or number handling happens in callers; a missing key leaves the field
         * null.
         */
        private String od_cuNote;
        /**
         * Rows reuse TransSelectDetailResponse.NoteBean, so each row also carries that class's
         * canChange and isSelect flags; canChange starts true for each row built through its
         * no-arg constructor.
         */
        private ArrayList<TransSelectDetailResponse.NoteBean> other;

        private String cu_name;
        private String cuid;
        private String po_name;
        private String poid;
        private String js_man;
        private String js_tel;
        private String note;
        private String linkman;
        private String requestTime;
        private String arr_time;
        private String od_complete;
        private String com_time;
        private String od_cuMindNote;

        /**
         * Each SdNameBean row reads its own cu_name and po_name keys, separate from the cu_name
         * and po_name fields on ArrBean itself.
         */
        private ArrayList<SdNameBean> sd_name;
        private String ld_cu_name;
        private String manstr;
        private String tel;
        private String q_cu_name;
        private String q_cuid;
        private String q_poid;
        private String q_po_name;
        private String ts_man;
        private String q_tel;
        private String ord_time;
        private String isobj;
        private String po_nameStr;
        private String tel_time;
        private String divan_day;
        private String qr_code;
        private String q_qr_code;
        private String orid;
        private String divan_class;
        /**
         * The field name starts with a capital letter, so Gson reads the JSON key "ScanCodeTime"
         * exactly; renaming the field to match the others' style would silently stop it from being
         * filled.
         */
        private String ScanCodeTime;

        public String getOrd_time() {
            return ord_time;
        }

        public void setOrd_time(String ord_time) {
            this.ord_time = ord_time;
        }

        public String getScanCodeTime() {
            return ScanCodeTime;
        }

        /**
         * Assigns without this. because the parameter differs from the field in case; a parameter
         * spelled ScanCodeTime would shadow the field and the assignment would change nothing.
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

        public String getQ_qr_code() {
            return q_qr_code;
        }

        public void setQ_qr_code(String q_qr_code) {
            this.q_qr_code = q_qr_code;
        }

        public String getOrid() {
            return orid;
        }

        public void setOrid(String orid) {
            this.orid = orid;
        }

        public String getDivan_class() {
            return divan_class;
        }

        public void setDivan_class(String divan_class) {
            this.divan_class = divan_class;
        }

        public String getIsobj() {
            return isobj;
        }

        public void setIsobj(String isobj) {
            this.isobj = isobj;
        }

        public String getLd_cu_name() {
            return ld_cu_name;
        }

        public void setLd_cu_name(String ld_cu_name) {
            this.ld_cu_name = ld_cu_name;
        }

        public String getPo_nameStr() {
            return po_nameStr;
        }

        public void setPo_nameStr(String po_nameStr) {
            this.po_nameStr = po_nameStr;
        }

        public String getTel_time() {
            return tel_time;
        }

        public void setTel_time(String tel_time) {
            this.tel_time = tel_time;
        }

        public String getDivan_day() {
            return divan_day;
        }

        public void setDivan_day(String divan_day) {
            this.divan_day = divan_day;
        }

        public String getManstr() {
            return manstr;
        }

        public void setManstr(String manstr) {
            this.manstr = manstr;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getQ_cu_name() {
            return q_cu_name;
        }

        public void setQ_cu_name(String q_cu_name) {
            this.q_cu_name = q_cu_name;
        }

        public String getQ_cuid() {
            return q_cuid;
        }

        public void setQ_cuid(String q_cuid) {
            this.q_cuid = q_cuid;
        }

        public String getQ_poid() {
            return q_poid;
        }

        public void setQ_poid(String q_poid) {
            this.q_poid = q_poid;
        }

        public String getQ_po_name() {
            return q_po_name;
        }

        public void setQ_po_name(String q_po_name) {
            this.q_po_name = q_po_name;
        }

        public String getTs_man() {
            return ts_man;
        }

        public void setTs_man(String ts_man) {
            this.ts_man = ts_man;
        }

        public String getQ_tel() {
            return q_tel;
        }

        public void setQ_tel(String q_tel) {
            this.q_tel = q_tel;
        }

        public String getCu_name() {
            return cu_name;
        }

        public void setCu_name(String cu_name) {
            this.cu_name = cu_name;
        }

        public String getCuid() {
            return cuid;
        }

        public void setCuid(String cuid) {
            this.cuid = cuid;
        }

        public String getPo_name() {
            return po_name;
        }

        public void setPo_name(String po_name) {
            this.po_name = po_name;
        }

        public String getPoid() {
            return poid;
        }

        public void setPoid(String poid) {
            this.poid = poid;
        }

        public String getJs_man() {
            return js_man;
        }

        public void setJs_man(String js_man) {
            this.js_man = js_man;
        }

        public String getJs_tel() {
            return js_tel;
        }

        public void setJs_tel(String js_tel) {
            this.js_tel = js_tel;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getRequestTime() {
            return requestTime;
        }

        public void setRequestTime(String requestTime) {
            this.requestTime = requestTime;
        }

        public String getArr_time() {
            return arr_time;
        }

        public void setArr_time(String arr_time) {
            this.arr_time = arr_time;
        }

        public String getOd_complete() {
            return od_complete;
        }

        public void setOd_complete(String od_complete) {
            this.od_complete = od_complete;
        }

        public String getCom_time() {
            return com_time;
        }

        public void setCom_time(String com_time) {
            this.com_time = com_time;
        }

        public String getOd_cuMindNote() {
            return od_cuMindNote;
        }

        public void setOd_cuMindNote(String od_cuMindNote) {
            this.od_cuMindNote = od_cuMindNote;
        }

        public String getOd_cuNote() {
            return od_cuNote;
        }

        public void setOd_cuNote(String od_cuNote) {
            this.od_cuNote = od_cuNote;
        }

        /**
         * Returns the stored list itself, so changes to it or to its rows' flags are seen by every
         * holder of this ArrBean.
         */
        public ArrayList<TransSelectDetailResponse.NoteBean> getOther() {
            return other;
        }

        public void setOther(ArrayList<TransSelectDetailResponse.NoteBean> other) {
            this.other = other;
        }

        public ArrayList<SdNameBean> getSd_name() {
            return sd_name;
        }

        public void setSd_name(ArrayList<SdNameBean> sd_name) {
            this.sd_name = sd_name;
        }

        /**
         * One row of sd_name; static for the same reason as ArrBean.
         */
        public static class SdNameBean {
            private String sd_time;
            /**
             * The annotation maps the JSON key "cu_name" onto this field, so the Java name can
             * change freely, but editing the annotation's value changes which key is read.
             */
            @SerializedName("cu_name")
            private String cu_nameX;
            /**
             * Same mapping for the "po_name" key; a row whose JSON lacks it leaves this field
             * null.
             */
            @SerializedName("po_name")
            private String po_nameX;

            public String getSd_time() {
                return sd_time;
            }

            public void setSd_time(String sd_time) {
                this.sd_time = sd_time;
            }

            public String getCu_nameX() {
                return cu_nameX;
            }

            public void setCu_nameX(String cu_nameX) {
                this.cu_nameX = cu_nameX;
            }

            public String getPo_nameX() {
                return po_nameX;
            }

            public void setPo_nameX(String po_nameX) {
                this.po_nameX = po_nameX;
            }
        }
    }
}
