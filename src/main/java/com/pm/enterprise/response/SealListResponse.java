/*
 * Holds a list reply: a status string, a date string and a list of NoteBean records. Error and
 * date have getters but no setters, and nothing in this class assigns them, while the note list
 * can be replaced through setNote. Each record keeps the upper-case spelling of its sample keys in
 * its field and getter names. Each record holds its attachments as a list of AttachFileBean
 * objects and also has yinzhang, msgid and log_name.
 */
package com.pm.enterprise.response;

import com.lantatro.module_app.mvp.model.entity.AttachFileBean;

import java.util.ArrayList;
import java.util.List;

public class SealListResponse extends ECResponse {
    /**
     * error : OK,ERROR(没有记录)
     * date : string
     * note : [{"Copies":"封条份数","DanWei":"使用单位","RiQi":"申请日期","ShiYou":"事由","YY_date":"附件日期（YYYY-MM-DD\u2014HH24:mi:ss）","YY_path":"附件路径","YYID":"申请编号","YongYinRen":"用印人"}]
     */

    private String error;
    /**
     * Neither this field nor error has a setter, and no code in this class writes them.
     */
    private String date;
    /**
     * Null until setNote runs; setNote stores the given list itself.
     */
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public String getDate() {
        return date;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    public static class NoteBean {
        /**
         * Copies : 封条份数
         * DanWei : 使用单位
         * RiQi : 申请日期
         * ShiYou : 事由
         * YY_date : 附件日期（YYYY-MM-DD—HH24:mi:ss）
         * YY_path : 附件路径
         * YYID : 申请编号
         * YongYinRen : 用印人
         */

        private int Copies;
        /**
         * Field names keep the capitals of their keys (Copies, DanWei, RiQi), which also sets
         * accessor names such as getDanWei and getYYID.
         */
        private String DanWei;
        private String RiQi;
        private String ShiYou;
        private String YY_date;
        private String YYID;
        private String YongYinRen;
        /**
         * yinzhang, msgid and log_name sit beside the keys listed in the comment above; msgid is
         * an int and reads 0 until setMsgid runs.
         */
        private String yinzhang;
        private int msgid;
        /**
         * Attachments as a list of AttachFileBean objects; null until setYY_path runs.
         */
        private ArrayList<AttachFileBean> YY_path;
        private String log_name;
        //{"error":"OK/ERROR","date":"日期","d_time":"工单提交时间","note":[{"lid":"用印申请单编号","msgid":"自增长编码","Copies":"封条份数","DanWei":"使用单位","RiQi":"申请日期","ShiYou":"事由","YY_date":"附件日期","log_name":"附件名称","YYID":"申请ID"，"uid":"申请人ID号"，"etatus":"审批结果(0,1,2)","yinzhang":"印章名称","uname":"申请人姓名"}]}

        public ArrayList<AttachFileBean> getYY_path() {
            return YY_path;
        }

        public void setYY_path(ArrayList<AttachFileBean> YY_path) {
            this.YY_path = YY_path;
        }

        public int getMsgid() {
            return msgid;
        }

        public void setMsgid(int msgid) {
            this.msgid = msgid;
        }

        public String getYYID() {
            return YYID;
        }

        public void setYYID(String YYID) {
            this.YYID = YYID;
        }

        public String getRiQi() {
            return RiQi;
        }

        public void setRiQi(String RiQi) {
            this.RiQi = RiQi;
        }

        public String getYongYinRen() {
            return YongYinRen;
        }

        public void setYongYinRen(String YongYinRen) {
            this.YongYinRen = YongYinRen;
        }

        public String getDanWei() {
            return DanWei;
        }

        public void setDanWei(String DanWei) {
            this.DanWei = DanWei;
        }

        public String getYinzhang() {
            return yinzhang;
        }

        public void setYinzhang(String yinzhang) {
            this.yinzhang = yinzhang;
        }

        public String getYY_date() {
            return YY_date;
        }

        public void setYY_date(String YY_date) {
            this.YY_date = YY_date;
        }

        /**
         * Copies is an int, so a record whose count was never set reads 0.
         */
        public int getCopies() {
            return Copies;
        }

        public void setCopies(int Copies) {
            this.Copies = Copies;
        }

        public String getShiYou() {
            return ShiYou;
        }

        public void setShiYou(String ShiYou) {
            this.ShiYou = ShiYou;
        }

        public String getLog_name() {
            return log_name;
        }

        public void setLog_name(String log_name) {
            this.log_name = log_name;
        }
    }
}
