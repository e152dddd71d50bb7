/*
 * Holds an error string, a plain data string and a list of NoteBean entries. Each NoteBean is a
 * container of three lists: CarBean rows, DriverBean rows and AaApplyBean rows, each a flat set of
 * string fields. Nothing links the three lists, and no index or id matching is done here. Any
 * pairing of a car with a driver or an apply row is up to the code that reads them. Every list and
 * field is null until set, and getters return the stored references.
 */
package com.pm.enterprise.response;

import java.util.List;

public class CarApplyResponse extends ECResponse {

    private String error;
    /**
     * A single string, separate from note; it is stored as given and never parsed.
     */
    private String data;
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    /**
     * Groups three independent lists; any of them may be null when its setter was never called, so
     * callers must check each one separately.
     */
    public static class NoteBean {
        /**
         * The three lists can differ in length; nothing here keeps them aligned.
         */
        private List<CarBean> car;
        private List<DriverBean> driver;
        private List<AaApplyBean> aa_apply;

        public List<CarBean> getCar() {
            return car;
        }

        public void setCar(List<CarBean> car) {
            this.car = car;
        }

        public List<DriverBean> getDriver() {
            return driver;
        }

        public void setDriver(List<DriverBean> driver) {
            this.driver = driver;
        }

        public List<AaApplyBean> getAa_apply() {
            return aa_apply;
        }

        public void setAa_apply(List<AaApplyBean> aa_apply) {
            this.aa_apply = aa_apply;
        }

        /**
         * Nested inside NoteBean, so code outside names it as CarApplyResponse.NoteBean.CarBean;
         * being static, it needs no enclosing instance.
         */
        public static class CarBean {

            private String veid;
            private String ve_name;
            private String ve_no;
            /**
             * ClsName starts with a capital letter, as does the same-named field in AaApplyBean;
             * the two are declared separately and are not linked.
             */
            private String ClsName;
            private String dept;
            private String oil_state;
            /**
             * Held as a raw string; no format is enforced.
             */
            private String buydate;

            public String getVeid() {
                return veid;
            }

            public void setVeid(String veid) {
                this.veid = veid;
            }

            public String getVe_name() {
                return ve_name;
            }

            public void setVe_name(String ve_name) {
                this.ve_name = ve_name;
            }

            public String getVe_no() {
                return ve_no;
            }

            public void setVe_no(String ve_no) {
                this.ve_no = ve_no;
            }

            public String getClsName() {
                return ClsName;
            }

            public void setClsName(String ClsName) {
                this.ClsName = ClsName;
            }

            public String getDept() {
                return dept;
            }

            public void setDept(String dept) {
                this.dept = dept;
            }

            public String getOil_state() {
                return oil_state;
            }

            public void setOil_state(String oil_state) {
                this.oil_state = oil_state;
            }

            public String getBuydate() {
                return buydate;
            }

            public void setBuydate(String buydate) {
                this.buydate = buydate;
            }
        }

        /**
         * The smallest of the three row types, with only two string fields, drid and dr_docu.
         */
        public static class DriverBean {

            private String drid;
            private String dr_docu;

            public String getDrid() {
                return drid;
            }

            public void setDrid(String drid) {
                this.drid = drid;
            }

            public String getDr_docu() {
                return dr_docu;
            }

            public void setDr_docu(String dr_docu) {
                this.dr_docu = dr_docu;
            }
        }

        /**
         * Every field is a String, including msgid, which AttCheckListResponse.NoteBean and
         * AttendanceLogResponse.NoteBean hold as an int; code moving values between these types
         * must convert.
         */
        public static class AaApplyBean {

            private String ovid;
            private String msgid;
            private String de_name;
            private String ClsName;
            private String ov_sdate;
            private String ov_edate;
            private String ov_aim;
            private String ov_end;
            /**
             * Kept as a string, so any numeric use needs an explicit parse, which fails on null or
             * non-numeric text.
             */
            private String ov_mileage;
            private String ov_desc;

            public String getOvid() {
                return ovid;
            }

            public void setOvid(String ovid) {
                this.ovid = ovid;
            }

            public String getMsgid() {
                return msgid;
            }

            public void setMsgid(String msgid) {
                this.msgid = msgid;
            }

            public String getDe_name() {
                return de_name;
            }

            public void setDe_name(String de_name) {
                this.de_name = de_name;
            }

            public String getClsName() {
                return ClsName;
            }

            public void setClsName(String ClsName) {
                this.ClsName = ClsName;
            }

            public String getOv_sdate() {
                return ov_sdate;
            }

            public void setOv_sdate(String ov_sdate) {
                this.ov_sdate = ov_sdate;
            }

            public String getOv_edate() {
                return ov_edate;
            }

            public void setOv_edate(String ov_edate) {
                this.ov_edate = ov_edate;
            }

            public String getOv_aim() {
                return ov_aim;
            }

            public void setOv_aim(String ov_aim) {
                this.ov_aim = ov_aim;
            }

            public String getOv_end() {
                return ov_end;
            }

            public void setOv_end(String ov_end) {
                this.ov_end = ov_end;
            }

            public String getOv_mileage() {
                return ov_mileage;
            }

            public void setOv_mileage(String ov_mileage) {
                this.ov_mileage = ov_mileage;
            }

            public String getOv_desc() {
                return ov_desc;
            }

            public void setOv_desc(String ov_desc) {
                this.ov_desc = ov_desc;
            }
        }
    }
}
