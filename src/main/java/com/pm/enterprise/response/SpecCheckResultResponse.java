/*
 * Holds a check-result reply: a status string and a list of NoteBean records. Every field of a
 * record is a String, including the ids paid, arid, get_id, msgid and tyid, the two dates and the
 * state code. So comparisons use String equality, and date or number handling needs parsing.
 * Records also carry tyid and sh_status besides the keys listed in the sample comment. Each getter
 * returns exactly what its setter stored, or null if none ran.
 */
package com.pm.enterprise.response;

import java.util.List;

public class SpecCheckResultResponse extends ECResponse {

    /**
     * error : ERROR/未安排专项检查任务
     * note : [{"ar_name":"专项名称","ar_class":"专项类别","ar_timeask":"执行周期","paid":"专项计划ID","arid":"专项ID","pa_dateB":"开始日期","pa_dateE":"结束日期","pa_man":"检查人","pa_result":"检查情况","get_id":"接口ID号","msgid":"专检详情ID","pa_state":"检查结果(0：未检查，10：正常，20：有故障，30：已排除)"}]
     */

    private String error;
    /**
     * Null until setNote runs, which callers must tell apart from an empty list.
     */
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

    /**
     * One record; each of its 17 fields is a String with no default, so any of them may be null.
     */
    public static class NoteBean {
        /**
         * ar_name : 专项名称
         * ar_class : 专项类别
         * ar_timeask : 执行周期
         * paid : 专项计划ID
         * arid : 专项ID
         * pa_dateB : 开始日期
         * pa_dateE : 结束日期
         * pa_man : 检查人
         * pa_result : 检查情况
         * get_id : 接口ID号
         * msgid : 专检详情ID
         * pa_state : 检查结果(0：未检查，10：正常，20：有故障，30：已排除)
         * ar_man 专项发起人
         * po_name 设备名称
         * db_name 建筑物名称
         *
         */

        private String ar_name;
        private String ar_class;
        private String ar_timeask;
        private String paid;
        private String arid;
        /**
         * pa_dateB and pa_dateE are separate Strings; comparing them as text gives date order only
         * when both use one fixed-width year-month-day form.
         */
        private String pa_dateB;
        private String pa_dateE;
        private String pa_man;
        private String pa_result;
        private String get_id;
        private String msgid;
        /**
         * The state code is a String, so a check must be written as "20".equals(pa_state);
         * comparing with the int 20 does not compile, and an unset value is null, not "0".
         */
        private String pa_state;
        private String ar_man;
        private String po_name;
        private String db_name;
        /**
         * tyid and sh_status are not in the sample keys; both stay null until their setters run.
         */
        private String tyid;
        private String sh_status;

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

        /**
         * get_id is a field name in its own right, so its getter reads getGet_id.
         */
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

        public String getPa_state() {
            return pa_state;
        }

        public void setPa_state(String pa_state) {
            this.pa_state = pa_state;
        }

        public String getAr_man() {
            return ar_man;
        }

        public void setAr_man(String ar_man) {
            this.ar_man = ar_man;
        }

        public String getDb_name() {
            return db_name;
        }

        public void setDb_name(String db_name) {
            this.db_name = db_name;
        }

        public String getTyid() {
            return tyid;
        }

        public void setTyid(String tyid) {
            this.tyid = tyid;
        }

        public String getSh_status() {
            return sh_status;
        }

        public void setSh_status(String sh_status) {
            this.sh_status = sh_status;
        }
    }
}
