/*
 * Holds one repair or service order as flat string fields plus a list hc of
 * RepairSampleResponse.NoteBean entries. The field comments mark some values as belonging to fault
 * reports and others to service bookings. Because one object carries both sets, fields that do not
 * apply to a given order stay null. Every member is a bare getter or setter: no field is
 * validated, parsed or derived from another, and hc is stored and returned by reference.
 */
package com.pm.enterprise.bean;

import com.pm.enterprise.response.RepairSampleResponse;

import java.util.ArrayList;

public class RepairOrderBean {
    private String em_type;
    /**
     * Kept as a String, so any countdown or comparison needs parsing first and must cope with
     * null.
     */
    private String remain_time;

    /**
     * equals and hashCode are not overridden, so two orders with the same orid are still different
     * objects in lists, sets and maps.
     */
    private String orid;
    private String or_location;
    /**
     * Any status meaning lives in the text itself; this class defines no allowed values for
     * or_states or sstates.
     */
    private String or_states;
    private String er_desc;//故障描述 故障报修
    private String or_servertime;//服务时间 服务预约
    private String or_requestTime;

    private String or_path;//图片 服务预约
    private String or_linkman;//联系人 服务预约

    private String or_tel;//联系电话 服务预约

    private String sstates;
    private String msgid;

    private String ws_begintime;//开始时间 故障报修
    /**
     * Nothing here checks that this value follows ws_begintime, since both are plain strings set
     * independently.
     */
    private String ws_completetime;//完成时间 故障报修
    /**
     * Stored as a String rather than a boolean, so whatever marks an urgent order is a text value,
     * not true or false.
     */
    private String or_instancy;//是否紧急
    private String seaid;
    private String se_recdate;
    /**
     * Stays null for any order whose reason was never set; the setter accepts any text, including
     * empty.
     */
    private String undo_reason;// 驳回原因

    private String resub;//评论
    /**
     * The price is held as text, so arithmetic needs parsing first and must handle null or
     * non-numeric values.
     */
    private String ff_fee;//价格
    private String sea_branch;
    private String sea_idea;
    private String ws_arrivetime;
    private String ws_image;
    private String ws_over;
    private String ws_record;

    /**
     * Starts null, and the setter only accepts ArrayList, not any List.
     */
    private ArrayList<RepairSampleResponse.NoteBean > hc;


    public String getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
    }

    public String getOr_instancy() {
        return or_instancy;
    }

    public void setOr_instancy(String or_instancy) {
        this.or_instancy = or_instancy;
    }

    public String getEm_type() {
        return em_type;
    }

    public void setEm_type(String em_type) {
        this.em_type = em_type;
    }

    public String getSeaid() {
        return seaid;
    }

    public void setSeaid(String seaid) {
        this.seaid = seaid;
    }

    public String getWs_arrivetime() {
        return ws_arrivetime;
    }

    public void setWs_arrivetime(String ws_arrivetime) {
        this.ws_arrivetime = ws_arrivetime;
    }

    public String getWs_image() {
        return ws_image;
    }

    public void setWs_image(String ws_image) {
        this.ws_image = ws_image;
    }

    public String getWs_over() {
        return ws_over;
    }

    public void setWs_over(String ws_over) {
        this.ws_over = ws_over;
    }

    public String getWs_record() {
        return ws_record;
    }

    public void setWs_record(String ws_record) {
        this.ws_record = ws_record;
    }

    public String getUndo_reason() {
        return undo_reason;
    }

    public void setUndo_reason(String undo_reason) {
        this.undo_reason = undo_reason;
    }

    public String getResub() {
        return resub;
    }

    public void setResub(String resub) {
        this.resub = resub;
    }

    public String getFf_fee() {
        return ff_fee;
    }

    public void setFf_fee(String ff_fee) {
        this.ff_fee = ff_fee;
    }

    public String getSea_branch() {
        return sea_branch;
    }

    public void setSea_branch(String sea_branch) {
        this.sea_branch = sea_branch;
    }

    public String getSea_idea() {
        return sea_idea;
    }

    public void setSea_idea(String sea_idea) {
        this.sea_idea = sea_idea;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this order.
     */
    public ArrayList<RepairSampleResponse.NoteBean> getHc() {
        return hc;
    }

    public void setHc(ArrayList<RepairSampleResponse.NoteBean> hc) {
        this.hc = hc;
    }

    public String getSe_recdate() {
        return se_recdate;
    }

    public void setSe_recdate(String se_recdate) {
        this.se_recdate = se_recdate;
    }

    public String getWs_begintime() {
        return ws_begintime;
    }

    public void setWs_begintime(String ws_begintime) {
        this.ws_begintime = ws_begintime;
    }

    public String getWs_completetime() {
        return ws_completetime;
    }

    public void setWs_completetime(String ws_completetime) {
        this.ws_completetime = ws_completetime;
    }

    public String getOrid() {
        return orid;
    }

    public void setOrid(String orid) {
        this.orid = orid;
    }

    public String getOr_location() {
        return or_location;
    }

    public void setOr_location(String or_location) {
        this.or_location = or_location;
    }

    public String getOr_states() {
        return or_states;
    }

    public void setOr_states(String or_states) {
        this.or_states = or_states;
    }

    public String getEr_desc() {
        return er_desc;
    }

    public void setEr_desc(String er_desc) {
        this.er_desc = er_desc;
    }

    public String getOr_servertime() {
        return or_servertime;
    }

    public void setOr_servertime(String or_servertime) {
        this.or_servertime = or_servertime;
    }

    public String getOr_requestTime() {
        return or_requestTime;
    }

    public void setOr_requestTime(String or_requestTime) {
        this.or_requestTime = or_requestTime;
    }

    public String getOr_path() {
        return or_path;
    }

    public void setOr_path(String or_path) {
        this.or_path = or_path;
    }

    public String getOr_linkman() {
        return or_linkman;
    }

    public void setOr_linkman(String or_linkman) {
        this.or_linkman = or_linkman;
    }

    public String getOr_tel() {
        return or_tel;
    }

    public void setOr_tel(String or_tel) {
        this.or_tel = or_tel;
    }

    public String getSstates() {
        return sstates;
    }

    public void setSstates(String sstates) {
        this.sstates = sstates;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }
}
