/*
 * Models one inspection record as a tree of plain holders. The outer object carries task and
 * record fields, two string lists, a list of CheckPathBean entries and a list of AuditBean
 * entries. Each CheckPathBean in turn holds a list of CheckItemBean entries. Every member is a
 * bare getter or setter with no checks, defaults or copying, so any list set here is returned as
 * the same reference. Any field left unset stays null, except isShow, which stays false.
 */
package com.pm.enterprise.bean;

import java.util.ArrayList;
import java.util.List;

public class CheckDetailBean {

    private String pa_man_reco;//巡检人
    private String paid;//记录id
    private String pa_state;
    private String arid;//任务id
    private String ar_name;//任务名称
    private String ar_man;//下达人
    private String ar_class;//巡检类型
    private String ar_timeask;//下达时间
    private String pa_dateB;//开始日期
    private String pa_dateE;//任务完成日期
    /**
     * Typed Object rather than String, unlike the po_name of CheckPathBean, so readers must check
     * or cast whatever value was stored before using it as text.
     */
    private Object po_name;//巡检岗
    private String pa_man;//执行人
    private String pa_result;//巡检结果
    private String get_id;//巡检记录id
    private String betime;//开始时间
    private String edtime;//完成时间
    private String is_jl;
    private String sh_status;
    private String msgid;
    private String ar_code;
    private String db_name;

    /**
     * Declared as ArrayList rather than List, so getImgurl and setImgurl only return and accept
     * that concrete type; dg_names below is declared the same way.
     */
    private ArrayList<String> imgurl;//上传图片
    private ArrayList<String> dg_names;
    private String log_name;
    private String tyid;
    /**
     * Outer level of a two-level tree: each CheckPathBean holds its own note list of CheckItemBean
     * entries, so reaching the third item of the first path takes
     * getNote().get(0).getNote().get(2).
     */
    private List<CheckPathBean> note;//巡检路线

    /**
     * Null until setAudit is called, since nothing here creates an empty list; code iterating it
     * must handle null.
     */
    private List<AuditBean> audit;//巡检审核


    public String getLog_name() {
        return log_name;
    }

    public void setLog_name(String log_name) {
        this.log_name = log_name;
    }

    public String getPa_man_reco() {
        return pa_man_reco;
    }

    public void setPa_man_reco(String pa_man_reco) {
        this.pa_man_reco = pa_man_reco;
    }

    public String getAr_code() {
        return ar_code;
    }

    public void setAr_code(String ar_code) {
        this.ar_code = ar_code;
    }

    /**
     * betime and edtime are plain strings, and nothing here checks their format or that one comes
     * before the other.
     */
    public String getBetime() {
        return betime;
    }

    public void setBetime(String betime) {
        this.betime = betime;
    }

    public String getEdtime() {
        return edtime;
    }

    public void setEdtime(String edtime) {
        this.edtime = edtime;
    }

    /**
     * Returns the stored list itself, not a copy, so adding a URL through the result changes this
     * bean.
     */
    public ArrayList<String> getImgurl() {
        return imgurl;
    }

    public void setImgurl(ArrayList<String> imgurl) {
        this.imgurl = imgurl;
    }

    public String getIs_jl() {
        return is_jl;
    }

    public void setIs_jl(String is_jl) {
        this.is_jl = is_jl;
    }

    public String getSh_status() {
        return sh_status;
    }

    public void setSh_status(String sh_status) {
        this.sh_status = sh_status;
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

    public Object getPo_name() {
        return po_name;
    }

    public void setPo_name(Object po_name) {
        this.po_name = po_name;
    }

    public String getPa_result() {
        return pa_result;
    }

    public void setPa_result(String pa_result) {
        this.pa_result = pa_result;
    }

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

    /**
     * Returns the path list by reference; an unset list is null, not empty.
     */
    public List<CheckPathBean> getNote() {
        return note;
    }

    public void setNote(List<CheckPathBean> note) {
        this.note = note;
    }

    public List<AuditBean> getAudit() {
        return audit;
    }

    public void setAudit(List<AuditBean> audit) {
        this.audit = audit;
    }

    public ArrayList<String> getDg_names() {
        return dg_names;
    }

    public void setDg_names(ArrayList<String> dg_names) {
        this.dg_names = dg_names;
    }

    /**
     * Three strings, prc_owner, prc_over and prc_note, with only the default constructor, so each
     * starts null. Being static, it can be created without an outer CheckDetailBean.
     */
    public static class AuditBean{

        private String prc_owner;
        private String prc_over;
        private String prc_note;

        public String getPrc_owner() {
            return prc_owner;
        }

        public void setPrc_owner(String prc_owner) {
            this.prc_owner = prc_owner;
        }

        public String getPrc_over() {
            return prc_over;
        }

        public void setPrc_over(String prc_over) {
            this.prc_over = prc_over;
        }

        public String getPrc_note() {
            return prc_note;
        }

        public void setPrc_note(String prc_note) {
            this.prc_note = prc_note;
        }
    }

    /**
     * Groups a String po_name with its list of CheckItemBean entries. Being static, it can be
     * built and filled on its own before being added to the outer note list.
     */
    public static class CheckPathBean{
        private String po_name;
        private List<CheckItemBean> note;

        public String getPo_name() {
            return po_name;
        }

        public void setPo_name(String po_name) {
            this.po_name = po_name;
        }

        public List<CheckItemBean> getNote() {
            return note;
        }

        public void setNote(List<CheckItemBean> note) {
            this.note = note;
        }

        /**
         * One entry under a path. Every field is a String except isShow, and nothing here relates
         * qr_code, ptid or ptsid to one another.
         */
        public static class CheckItemBean{
            private String qr_code;
            private String dg_name;
            private String obj_name;
            private String standContent;
            private String image;
            private String demo;//备注
            private String demo4;
            private String ptid;
            private String ptsid;

            /**
             * Primitive boolean, so it starts false and can never be null, unlike every other
             * field of this class.
             */
            private boolean isShow;

            /**
             * Carries the same remark comment as demo, yet the two are separate values: setting
             * one leaves the other untouched.
             */
            private String pa_Special_note;//备注

            public String getPa_Special_note() {
                return pa_Special_note;
            }

            public void setPa_Special_note(String pa_Special_note) {
                this.pa_Special_note = pa_Special_note;
            }

            public boolean isShow() {
                return isShow;
            }

            /**
             * Assigns isShow without this., which works because the parameter is named show and
             * does not hide the field.
             */
            public void setShow(boolean show) {
                isShow = show;
            }

            public String getQr_code() {
                return qr_code;
            }

            public void setQr_code(String qr_code) {
                this.qr_code = qr_code;
            }

            public String getDemo4() {
                return demo4;
            }

            public void setDemo4(String demo4) {
                this.demo4 = demo4;
            }

            public String getObj_name() {
                return obj_name;
            }

            public void setObj_name(String obj_name) {
                this.obj_name = obj_name;
            }

            public String getStandContent() {
                return standContent;
            }

            public void setStandContent(String standContent) {
                this.standContent = standContent;
            }

            public String getDg_name() {
                return dg_name;
            }

            public void setDg_name(String dg_name) {
                this.dg_name = dg_name;
            }

            public String getDemo() {
                return demo;
            }

            public void setDemo(String demo) {
                this.demo = demo;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getPtid() {
                return ptid;
            }

            public void setPtid(String ptid) {
                this.ptid = ptid;
            }

            public String getPtsid() {
                return ptsid;
            }

            public void setPtsid(String ptsid) {
                this.ptsid = ptsid;
            }
        }
    }
}
