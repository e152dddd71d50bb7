/*
 * Models a reply with an error string, a date string and a list of NoteBean rows. Each row holds a
 * run of string fields plus two nested lists: audit, of WorkOrderAuditBean, and ma_path, of
 * AttachFileBean. Every scalar, including the ids and the receive time, is kept as text, so
 * callers handle any parsing. The row's accessors follow the field names closely, with one
 * exception noted at sState.
 */
package com.pm.enterprise.response;

import com.pm.enterprise.bean.WorkOrderAuditBean;
import com.lantatro.module_app.mvp.model.entity.AttachFileBean;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderListResponse extends ECResponse {

    private String error;
    /**
     * Kept as the raw string from the reply; its format is not checked here.
     */
    private String date;
    /**
     * Null when absent; check before iterating.
     */
    private List<NoteBean> note;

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

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    /**
     * Static nested, so rows can be built without an outer instance; unlike the Trans responses,
     * it does not implement Serializable.
     */
    public static class NoteBean {
        /**
         * All scalars here are strings, so values that look numeric compare as text: "10" sorts
         * before "9".
         */
        private String ma_class;
        private String gwid;
        private String ma_no;
        private String gwwid;
        private String cd_no;
        private String ma_zhusong;
        private String ma_send_man;
        private String ma_chaosong;
        private String ma_source;
        private String ma_drafter;
        private String ma_hegao;
        private String ma_jiaodui;
        private String tyid;
        private String ty_name;
        private String ma_receive_time;
        private String ma_caption;
        private String ma_summary;
        private String msgid;
        /**
         * Lower-case s, then capital S. Bean tools read the accessors getSState and setSState as a
         * property named SState, while name-based field mapping uses the key "sState".
         */
        private String sState;
        /**
         * Declared as List, unlike ma_path below, which is declared as ArrayList.
         */
        private List<WorkOrderAuditBean> audit;

        public String getMa_class() {
            return ma_class;
        }

        public void setMa_class(String ma_class) {
            this.ma_class = ma_class;
        }

        public String getGwid() {
            return gwid;
        }

        public void setGwid(String gwid) {
            this.gwid = gwid;
        }

        public String getMa_no() {
            return ma_no;
        }

        public void setMa_no(String ma_no) {
            this.ma_no = ma_no;
        }

        public String getGwwid() {
            return gwwid;
        }

        public void setGwwid(String gwwid) {
            this.gwwid = gwwid;
        }

        public String getCd_no() {
            return cd_no;
        }

        public void setCd_no(String cd_no) {
            this.cd_no = cd_no;
        }

        public String getMa_zhusong() {
            return ma_zhusong;
        }

        public void setMa_zhusong(String ma_zhusong) {
            this.ma_zhusong = ma_zhusong;
        }

        public String getMa_send_man() {
            return ma_send_man;
        }

        public void setMa_send_man(String ma_send_man) {
            this.ma_send_man = ma_send_man;
        }

        public String getMa_chaosong() {
            return ma_chaosong;
        }

        public void setMa_chaosong(String ma_chaosong) {
            this.ma_chaosong = ma_chaosong;
        }

        public String getMa_source() {
            return ma_source;
        }

        public void setMa_source(String ma_source) {
            this.ma_source = ma_source;
        }

        public String getMa_drafter() {
            return ma_drafter;
        }

        public void setMa_drafter(String ma_drafter) {
            this.ma_drafter = ma_drafter;
        }

        public String getMa_hegao() {
            return ma_hegao;
        }

        public void setMa_hegao(String ma_hegao) {
            this.ma_hegao = ma_hegao;
        }

        public String getMa_jiaodui() {
            return ma_jiaodui;
        }

        public void setMa_jiaodui(String ma_jiaodui) {
            this.ma_jiaodui = ma_jiaodui;
        }

        public String getTyid() {
            return tyid;
        }

        public void setTyid(String tyid) {
            this.tyid = tyid;
        }

        public String getTy_name() {
            return ty_name;
        }

        public void setTy_name(String ty_name) {
            this.ty_name = ty_name;
        }

        public String getMa_receive_time() {
            return ma_receive_time;
        }

        public void setMa_receive_time(String ma_receive_time) {
            this.ma_receive_time = ma_receive_time;
        }

        public String getMa_caption() {
            return ma_caption;
        }

        public void setMa_caption(String ma_caption) {
            this.ma_caption = ma_caption;
        }

        public String getMa_summary() {
            return ma_summary;
        }

        public void setMa_summary(String ma_summary) {
            this.ma_summary = ma_summary;
        }

        public String getMsgid() {
            return msgid;
        }

        public void setMsgid(String msgid) {
            this.msgid = msgid;
        }

        public String getSState() {
            return sState;
        }

        public void setSState(String sState) {
            this.sState = sState;
        }

        /**
         * Returns ArrayList rather than List, so setMa_path accepts only an ArrayList; callers
         * holding another List type must copy it into one first.
         */
        public ArrayList<AttachFileBean> getMa_path() {
            return ma_path;
        }

        public void setMa_path(ArrayList<AttachFileBean> ma_path) {
            this.ma_path = ma_path;
        }

        /**
         * AttachFileBean comes from the com.lantatro.module_app package, so this class depends on that
         * module being on the classpath.
         */
        private ArrayList<AttachFileBean> ma_path;

        /**
         * Returns the stored list itself, so changes made through it affect this row.
         */
        public List<WorkOrderAuditBean> getAudit() {
            return audit;
        }

        public void setAudit(List<WorkOrderAuditBean> audit) {
            this.audit = audit;
        }
    }
}
