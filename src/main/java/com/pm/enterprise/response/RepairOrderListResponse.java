/*
 * Holds a list reply: a status string in error and its entries in note, typed with the shared
 * RepairOrderBean that RepairOrderDoingResponse groups also use.
 */
package com.pm.enterprise.response;

import com.pm.enterprise.bean.RepairOrderBean;

import java.util.List;

public class RepairOrderListResponse extends ECResponse {
    /**
     * error : 状态信息，OK=没有更多记录,ERROR=无记录
     * note : [{"er_desc":"申请类型","or_location":"地址","or_path":"文件路径","or_requestTime":"申请时间","or_servertime":"预约时间","or_states":"申请状态","or_tell":"登记电话","orid":"申请编号","pl_states":"申请单状态标记代码","sStates":"申请单状态标记代码","sstates":"申请状态","ws_check":"工单验收（1：已验收，0：未验）","ws_contentment":"满意度"}]
     */

    private String error;
    /**
     * Null until setNote runs, which callers must tell apart from an empty list.
     */
    private List<RepairOrderBean> note;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<RepairOrderBean> getNote() {
        return note;
    }

    public void setNote(List<RepairOrderBean> note) {
        this.note = note;
    }
}
