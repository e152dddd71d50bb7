/*
 * Holds a reply with a status string in error and a list of DateBean groups in date. Each group
 * pairs one worker's name, phone, work type and average score with that group's own list of
 * RepairOrderBean entries. A full read walks date, then each group's note list. The entry type is
 * shared with RepairOrderListResponse, so a change to RepairOrderBean affects both replies.
 */
package com.pm.enterprise.response;

import com.pm.enterprise.bean.RepairOrderBean;

import java.util.List;

public class RepairOrderDoingResponse extends ECResponse {

    /**
     * error : 状态信息，OK/ERROR
     * date : [{"note":[{"er_desc":"申请类型","or_location":"地址","or_path":"文件路径","or_requestTime":"申请时间","or_servertime":"预约时间","or_states":"申请状态","or_tel":"登记电话","orid":"申请编号","pl_states":"申请单状态标记代码","sStates":"申请单状态标记代码","sstates":"申请状态","ws_check":"工单验收（1：已验收，0：未验）","ws_contentment":"满意度"}],"sea_Average":"综合评分","us_tel":"维修人联系电话","ws_type":"工单类型","ws_worker":"维修人"}]
     */

    private String error;
    /**
     * Holds the list of groups rather than a single value; null until setDate runs.
     */
    private List<DateBean> date;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<DateBean> getDate() {
        return date;
    }

    public void setDate(List<DateBean> date) {
        this.date = date;
    }

    /**
     * One group; its four scalar values are all Strings, sea_Average included, so it must be
     * parsed before any arithmetic.
     */
    public static class DateBean {
        /**
         * note : [{"er_desc":"申请类型","or_location":"地址","or_path":"文件路径","or_requestTime":"申请时间","or_servertime":"预约时间","or_states":"申请状态","or_tel":"登记电话","orid":"申请编号","pl_states":"申请单状态标记代码","sStates":"申请单状态标记代码","sstates":"申请状态","ws_check":"工单验收（1：已验收，0：未验）","ws_contentment":"满意度"}]
         * sea_Average : 综合评分
         * us_tel : 维修人联系电话
         * ws_type : 工单类型
         * ws_worker : 维修人
         */

        private String sea_Average;
        private String us_tel;
        private String ws_type;
        private String ws_worker;
        /**
         * Entries for this group, typed with the shared RepairOrderBean rather than a nested
         * class; null until setNote runs.
         */
        private List<RepairOrderBean> note;

        public String getWs_worker() {
            return ws_worker;
        }

        public void setWs_worker(String ws_worker) {
            this.ws_worker = ws_worker;
        }

        public String getWs_type() {
            return ws_type;
        }

        public void setWs_type(String ws_type) {
            this.ws_type = ws_type;
        }

        public String getUs_tel() {
            return us_tel;
        }

        public void setUs_tel(String us_tel) {
            this.us_tel = us_tel;
        }

        public String getSea_Average() {
            return sea_Average;
        }

        public void setSea_Average(String sea_Average) {
            this.sea_Average = sea_Average;
        }

        public List<RepairOrderBean> getNote() {
            return note;
        }

        public void setNote(List<RepairOrderBean> note) {
            this.note = note;
        }
    }
}
