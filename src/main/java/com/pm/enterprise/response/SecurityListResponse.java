/*
 * Holds a list reply: a status string in error and a list of NoteBean task records. Each record
 * keeps its two ids, taid and stid, as ints and every other value as a String. It also has tabc
 * and tagzl, which are not in the sample keys. SecurityLogResponse.NoteBean has the same names but
 * holds taid and stid as Strings, so moving ids between the two types needs a conversion.
 */
package com.pm.enterprise.response;

import java.util.List;

public class SecurityListResponse extends ECResponse {

    /**
     * error : OK/ERROR(没有记录)
     * note : [{"le_name":"楼栋名称","po_name":"岗位名称","st_name":"班次名称","stid":"班次ID","sc_pubdate":"提交日期","ta_name":"任务名称","ta_note":"任务说明","ex_name":"工程师姓名"}]
     */

    private String error;
    /**
     * Null until setNote runs.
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
     * One task record; taid, tabc and tagzl are held alongside the keys listed in the sample
     * comment.
     */
    public static class NoteBean {
        /**
         * le_name : 楼栋名称
         * po_name : 岗位名称
         * st_name : 班次名称
         * stid : 班次ID
         * sc_pubdate : 提交日期
         * ta_name : 任务名称
         * ta_note : 任务说明
         * ex_name : 工程师姓名
         */
        private int taid;
        private String le_name;
        private String po_name;
        private String st_name;
        /**
         * An int here, while the field of the same name in SecurityLogResponse is a String; it
         * reads 0 when unset.
         */
        private int stid;
        private String sc_pubdate;
        private String ta_name;
        private String ta_note;
        private String ex_name;
        /**
         * tabc and tagzl are plain Strings with no checks; both stay null until their setters run.
         */
        private String tabc;
        private String tagzl;

        /**
         * taid reads 0 until setTaid runs, so 0 cannot be told apart from an unset id.
         */
        public int getTaid() {
            return taid;
        }

        public void setTaid(int taid) {
            this.taid = taid;
        }

        public String getTa_name() {
            return ta_name;
        }

        public void setTa_name(String ta_name) {
            this.ta_name = ta_name;
        }

        public String getLe_name() {
            return le_name;
        }

        public void setLe_name(String le_name) {
            this.le_name = le_name;
        }

        public String getPo_name() {
            return po_name;
        }

        public void setPo_name(String po_name) {
            this.po_name = po_name;
        }

        public String getTabc() {
            return tabc;
        }

        public void setTabc(String tabc) {
            this.tabc = tabc;
        }

        public String getTagzl() {
            return tagzl;
        }

        public void setTagzl(String tagzl) {
            this.tagzl = tagzl;
        }

        public String getSc_pubdate() {
            return sc_pubdate;
        }

        public void setSc_pubdate(String sc_pubdate) {
            this.sc_pubdate = sc_pubdate;
        }

        public int getStid() {
            return stid;
        }

        public void setStid(int stid) {
            this.stid = stid;
        }

        public String getEx_name() {
            return ex_name;
        }

        public void setEx_name(String ex_name) {
            this.ex_name = ex_name;
        }

        public String getSt_name() {
            return st_name;
        }

        public void setSt_name(String st_name) {
            this.st_name = st_name;
        }

        public String getTa_note() {
            return ta_note;
        }

        public void setTa_note(String ta_note) {
            this.ta_note = ta_note;
        }
    }
}
