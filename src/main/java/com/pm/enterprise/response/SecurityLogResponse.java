/*
 * Holds a log reply: a status string, a data string and a list of NoteBean task records. Each
 * record carries its own list of SecurityBean day entries, so reading a full log means walking
 * note, then each record's security list. Every value at every level is a String, including taid
 * and stid, which SecurityListResponse.NoteBean holds as ints; code that joins the two replies
 * must convert ids between the types. Nothing here fills a default, so each reference field is
 * null until its setter runs.
 */
package com.pm.enterprise.response;

import java.util.List;

public class SecurityLogResponse extends ECResponse {

    /**
     * error : OK/ERROR(没有记录)
     * note : [{"le_name":"楼栋名称","po_name":"岗位名称","st_name":"班次名称","stid":"班次ID","sc_pubdate":"提交日期","ta_name":"任务名称","ta_note":"任务说明","ex_name":"工程师姓名","security":[{"sc_man":"工程师姓名","sc_detail":"内容详情","sc_pubdate_day":"提交日期","stid_day":"班次ID","ex_name_day":"工程师姓名"}]}]
     * data : 任务时间
     */

    private String error;
    /**
     * One String for the whole reply, separate from the sc_pubdate value on each record.
     */
    private String data;
    /**
     * Null until setNote runs; setNote keeps the given list itself.
     */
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
     * Same field names as the task record in SecurityListResponse plus the security list; the ids
     * are Strings here, so compare them with equals, not ==.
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
         * security : [{"sc_man":"工程师姓名","sc_detail":"内容详情","sc_pubdate_day":"提交日期","stid_day":"班次ID","ex_name_day":"工程师姓名"}]
         */
        private String taid;
        private String le_name;
        private String po_name;
        private String st_name;
        /**
         * Kept as a String, so equal ids from different sources match only when their text is
         * identical, leading zeros and spaces included.
         */
        private String stid;
        private String sc_pubdate;
        private String ta_name;
        private String ta_note;
        private String ex_name;
        private String tabc;
        private String tagzl;
        /**
         * Day entries for this record; null until setSecurity runs, a case callers must tell apart
         * from an empty list.
         */
        private List<SecurityBean> security;

        public String getTaid() {
            return taid;
        }

        public void setTaid(String taid) {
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

        public String getStid() {
            return stid;
        }

        public void setStid(String stid) {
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

        public List<SecurityBean> getSecurity() {
            return security;
        }

        public void setSecurity(List<SecurityBean> security) {
            this.security = security;
        }

        /**
         * One day entry; several of its fields repeat names from the parent record with a _day
         * suffix (stid_day, sc_pubdate_day, ex_name_day), so the parent's values and the entry's
         * own values live in separate fields.
         */
        public static class SecurityBean {
            /**
             * sc_man : 工程师姓名
             * sc_detail : 内容详情
             * sc_pubdate_day : 提交日期
             * stid_day : 班次ID
             * ex_name_day : 工程师姓名
             */

            private String sc_man;
            private String sc_detail;
            private String sc_pubdate_day;
            private String stid_day;
            private String ex_name_day;

            /**
             * Like the parent's stid, this is a String and must be compared with equals.
             */
            public String getStid_day() {
                return stid_day;
            }

            public void setStid_day(String stid_day) {
                this.stid_day = stid_day;
            }

            public String getSc_man() {
                return sc_man;
            }

            public void setSc_man(String sc_man) {
                this.sc_man = sc_man;
            }

            public String getSc_detail() {
                return sc_detail;
            }

            public void setSc_detail(String sc_detail) {
                this.sc_detail = sc_detail;
            }

            public String getSc_pubdate_day() {
                return sc_pubdate_day;
            }

            public void setSc_pubdate_day(String sc_pubdate_day) {
                this.sc_pubdate_day = sc_pubdate_day;
            }

            public String getEx_name_day() {
                return ex_name_day;
            }

            public void setEx_name_day(String ex_name_day) {
                this.ex_name_day = ex_name_day;
            }
        }
    }
}
