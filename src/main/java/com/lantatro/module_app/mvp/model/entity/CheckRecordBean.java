/*
 * Data holder for one record: flat text fields, plus lists that nest further beans. The note list
 * holds CheckPathBean groups, and each group holds its own list of CheckItemBean entries, so the
 * data forms a three-level tree. The audit, po_names and ar_codes lists hold small flat beans.
 * Every accessor stores or returns a value as it is, with no copying, parsing or validation. A
 * caller that needs dates, numbers or flags from these strings must convert them itself, and any
 * list that was never set is null rather than empty.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class CheckRecordBean implements BaseEntity {


    private String tyid;
    private String db_name;
    private String ar_man;
    private String pa_state;
    private String msgid;
    private String paid;

    private String get_id;
    private String pa_result;

    private String po_name;
    private String pa_man;
    private String pa_dateE;
    private String pa_dateB;
    private String arid;
    private String ar_timeask;
    private String ar_class;
    private String ar_name;
    private String sh_man;
    private String sh_status;
    private String pa_man_reco;
    /**
     * Declared as ArrayList rather than List, so any value given to setImgurl must already be an
     * ArrayList.
     */
    private ArrayList<String> imgurl;
    private String is_jl;
    private String edtime;
    private String betime;
    /**
     * Top level of the nesting: each CheckPathBean here carries its own inner list, also named
     * note, of CheckItemBean entries. The two same-named lists hold different element types.
     */
    private List<CheckPathBean> note;
    /**
     * Each AuditBean holds three strings, with no ordering or key enforced here.
     */
    private List<AuditBean> audit;
    /**
     * Declared as ArrayList, like imgurl, so the setter accepts nothing else.
     */
    private ArrayList<String> dg_names;
    private String ar_code;
    private String log_name;
    /**
     * PoNamesBean and ArCodesBean below have the same id/name shape but are separate types. A list
     * of one type cannot be assigned to a field of the other.
     */
    private List<PoNamesBean> po_names;
    private List<ArCodesBean> ar_codes;

    public String getSh_man() {
        return sh_man;
    }

    public void setSh_man(String sh_man) {
        this.sh_man = sh_man;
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

    public String getPa_man_reco() {
        return pa_man_reco;
    }

    public void setPa_man_reco(String pa_man_reco) {
        this.pa_man_reco = pa_man_reco;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean.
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
     * Returns the live list reference. Code that walks it must also check each group's inner note
     * list for null.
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

    public String getAr_code() {
        return ar_code;
    }

    public void setAr_code(String ar_code) {
        this.ar_code = ar_code;
    }

    public String getLog_name() {
        return log_name;
    }

    public void setLog_name(String log_name) {
        this.log_name = log_name;
    }

    public List<PoNamesBean> getPo_names() {
        return po_names;
    }

    public void setPo_names(List<PoNamesBean> po_names) {
        this.po_names = po_names;
    }

    public List<ArCodesBean> getAr_codes() {
        return ar_codes;
    }

    public void setAr_codes(List<ArCodesBean> ar_codes) {
        this.ar_codes = ar_codes;
    }


    /**
     * Flat bean of three strings that holds no reference back to the enclosing record.
     */
    public static class AuditBean {

        private String prc_over;
        private String prc_owner;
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
     * Middle level of the tree: a po_name label grouping a list of CheckItemBean entries. It is
     * static and keeps no link to its parent record, so moving a group between records needs no
     * extra work.
     */
    public static class CheckPathBean {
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
         * Leaf entry of the tree. It holds only strings and one boolean, and nothing here ties
         * ptid or ptsid to other fields.
         */
        public static class CheckItemBean {
            private String dg_name;
            private String image;
            private String demo;
            private String ptid;
            private String ptsid;
            private String standContent;
            private String demo4;
            private String obj_name;

            private String qr_code;
            /**
             * Primitive boolean, so it reads false until setShow is called; no null state exists.
             */
            private boolean isShow;

            private String pa_Special_note;


            public String getPa_Special_note() {
                return pa_Special_note;
            }

            public void setPa_Special_note(String pa_Special_note) {
                this.pa_Special_note = pa_Special_note;
            }

            /**
             * The boolean getter uses the is-prefix, so the accessor pair is isShow() and
             * setShow(), not getIsShow or setIsShow.
             */
            public boolean isShow() {
                return isShow;
            }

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

    /**
     * Same id/name pair as ArCodesBean; equality falls back to object identity because equals is
     * not overridden.
     */
    public static class PoNamesBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Identical in shape to PoNamesBean and likewise compares by identity only.
     */
    public static class ArCodesBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
