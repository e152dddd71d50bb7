/*
 * Holds one work order as plain String properties plus a list of line items, with one getter and
 * setter per field and no logic between them. The order-level fields cover request, contact,
 * state, suspension, fee, audit and repair-progress data. The nested NoteBean holds one fee or
 * material line with its quantity, warehouse text and two UI flags for selection and editability.
 * Nothing is validated or derived, so whatever a setter receives, null included, comes back
 * unchanged from the matching getter.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Every scalar field here is a String, including times, fees, counts and flags. Callers must parse
 * these values themselves and must handle null for any field that was never set.
 */
public class WorkOrderBean implements BaseEntity {

    private String orid;
    private String or_requestTime;
    private String or_linkman;
    private String msgid;
    private String or_servertime;
    private String or_instancy;
    private String us_tel;
    private String or_location;
    private String or_states;
    private String or_path;
    private String er_desc;
    private String em_type;
    private String se_recdate;
    private String sea_Average;
    private String ws_type;
    private String remain_time;
    private String undo_reason;//挂起跟回复请求原因
    private String resub;
    private String ws_worker;//工单阶段代码

    private String ff_fee;//收费
    private String seaid;//审核单号
    private String sea_branch;//审核结果
    private String sea_idea;//审核意见

    private String ws_image;//维修过后图片地址
    private String ws_arrivetime;//维修到达时间
    private String ws_begintime;//维修开始时间
    private String ws_completetime;//维修完成时间
    /**
     * This is held as text rather than a boolean, so callers compare its string value instead of
     * testing it directly.
     */
    private String ws_over;//是否维修完成标记
    private String ws_record;//维修记录


    /**
     * These are the line items of the order. The list stays null until setHc is called.
     */
    private List<NoteBean> hc;

    public String getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
    }

    public String getOrid() {
        return orid;
    }

    public void setOrid(String orid) {
        this.orid = orid;
    }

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

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getEm_type() {
        return em_type;
    }

    public void setEm_type(String em_type) {
        this.em_type = em_type;
    }

    public String getOr_instancy() {
        return or_instancy;
    }

    public void setOr_instancy(String or_instancy) {
        this.or_instancy = or_instancy;
    }

    public String getOr_linkman() {
        return or_linkman;
    }

    public void setOr_linkman(String or_linkman) {
        this.or_linkman = or_linkman;
    }

    public String getOr_location() {
        return or_location;
    }

    public void setOr_location(String or_location) {
        this.or_location = or_location;
    }

    public String getOr_path() {
        return or_path;
    }

    public void setOr_path(String or_path) {
        this.or_path = or_path;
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

    public String getSe_recdate() {
        return se_recdate;
    }

    public void setSe_recdate(String se_recdate) {
        this.se_recdate = se_recdate;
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

    public String getWs_image() {
        return ws_image;
    }

    public void setWs_image(String ws_image) {
        this.ws_image = ws_image;
    }

    public String getWs_arrivetime() {
        return ws_arrivetime;
    }

    public void setWs_arrivetime(String ws_arrivetime) {
        this.ws_arrivetime = ws_arrivetime;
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

    public String getSeaid() {
        return seaid;
    }

    public void setSeaid(String seaid) {
        this.seaid = seaid;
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
     * Returns the stored list itself, so changes made through it change this order's items.
     */
    public List<NoteBean> getHc() {
        return hc;
    }

    /**
     * Stores the caller's list reference without copying it. Later edits to that list show through
     * getHc, and passing null clears the items.
     */
    public void setHc(List<NoteBean> hc) {
        this.hc = hc;
    }

    /**
     * One fee or material line of an order. As a static nested class that declares Serializable
     * itself, it can be written with Java serialization on its own, without an enclosing
     * WorkOrderBean.
     */
    public static class NoteBean implements Serializable  {

        private String fe_name;
        private String fe_type;
        private String fe_unit;
        private String fe_price;
        private String leid;
        /**
         * As a primitive int this reads 0 rather than null until set, so 0 cannot tell a missing
         * key from a real one.
         */
        private int feid;//主键
        /**
         * This is read and written through getNum and setNum rather than accessors named after the
         * field. It is separate from the String fu_feqty below, and setting one never updates the
         * other.
         */
        private int show_num;//数量
        private String fu_stufffrom;//使用仓库
        private String all_stufffrom;//全部仓库
        /**
         * Starts false. Its accessors are isSelect and setSelect, without the field's own prefix.
         */
        private boolean isSelect;//选择
        /**
         * The constructor sets this to true again, so both ways of creating a line through new
         * start editable.
         */
        private boolean canChange = true;//选择 默认都可以编辑
        /**
         * This is a second quantity, held as text. It is independent of show_num and stays null
         * unless set.
         */
        private String fu_feqty;//数量

        public String getFu_feqty() {
            return fu_feqty;
        }

        public void setFu_feqty(String fu_feqty) {
            this.fu_feqty = fu_feqty;
        }

        public String getAll_stufffrom() {
            return all_stufffrom;
        }

        public void setAll_stufffrom(String all_stufffrom) {
            this.all_stufffrom = all_stufffrom;
        }

        /**
         * These defaults apply only to objects built with new: quantity 1, both warehouse strings
         * empty rather than null, and editable. Java deserialization of this Serializable class
         * does not run this constructor, so restored objects take their values from the stream
         * instead. The fe_ fields, leid and fu_feqty stay null and feid stays 0.
         */
        public NoteBean() {
            this.show_num = 1;
            this.fu_stufffrom = "";
            this.all_stufffrom  = "";
            this.canChange = true;
        }


        /**
         * Returns show_num, which is 1 for a line fresh from the constructor, not fu_feqty.
         */
        public int getNum() {
            return show_num;
        }

        public void setNum(int show_num) {
            this.show_num = show_num;
        }

        public String getFu_stufffrom() {
            return fu_stufffrom;
        }

        public void setFu_stufffrom(String fu_stufffrom) {
            this.fu_stufffrom = fu_stufffrom;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Any value is accepted. Nothing here ties selection to canChange, so a line that cannot
         * be edited can still be selected.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isCanChange() {
            return canChange;
        }

        public void setCanChange(boolean canChange) {
            this.canChange = canChange;
        }

        public int getFeid() {
            return feid;
        }

        public void setFeid(int feid) {
            this.feid = feid;
        }

        public String getFe_name() {
            return fe_name;
        }

        public void setFe_name(String fe_name) {
            this.fe_name = fe_name;
        }

        public String getFe_type() {
            return fe_type;
        }

        public void setFe_type(String fe_type) {
            this.fe_type = fe_type;
        }

        public String getFe_unit() {
            return fe_unit;
        }

        public void setFe_unit(String fe_unit) {
            this.fe_unit = fe_unit;
        }

        public String getFe_price() {
            return fe_price;
        }

        public void setFe_price(String fe_price) {
            this.fe_price = fe_price;
        }

        public String getLeid() {
            return leid;
        }

        public void setLeid(String leid) {
            this.leid = leid;
        }
    }
}
