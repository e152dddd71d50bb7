/*
 * Models a list result: err_no and err_msg plus NoteBean records, each of which holds further
 * nested lists of ContentNoteBean rows under note, AuditBean rows under audit, two
 * List<List<String>> tables and an image URL list. Every accessor assigns or returns its field
 * directly, so lists are shared by reference and an unset field reads as null, or 0 for err_no.
 * MaintainLogResponse reuses this whole structure by extending the class.
 */
package com.pm.enterprise.response;

import java.util.ArrayList;
import java.util.List;

public class MaintainListResponse extends ECResponse {

    /**
     * A primitive int, so it reads as 0 when never set.
     */
    private int err_no;
    private String err_msg;
    private List<NoteBean> note;

    public int getErr_no() {
        return err_no;
    }

    public void setErr_no(int err_no) {
        this.err_no = err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    /**
     * A static nested record whose own getNote returns List<ContentNoteBean>, not the outer
     * List<NoteBean>, so the same method name yields different element types at the two levels.
     */
    public static class NoteBean {

        private String epid;
        private String tyid;
        private String ep_Numb;
        private String ep_BgDate_New;
        private String ws_type_name;
        private String ep_WorkName;
        private String ep_beTime;
        /**
         * ep_EdTime and ep_beTime are separate from the edtime and betime fields below; setting
         * one pair leaves the other unchanged, and nothing here keeps them in step.
         */
        private String ep_EdTime;
        private String ep_run;
        private String ep_states;
        private String ep_TotTime;
        private String ep_Record;
        private String ep_finish;
        private String sb_number;
        private String sb_name;
        private String sb_address;
        private String ep_ReDate;
        /**
         * is_jl and sh_status are Strings, and their setters enforce no value range or format.
         */
        private String is_jl;
        private String sh_status;
        /**
         * A list of rows, each row itself a list of strings. Neither level is size-checked, so
         * inner rows may differ in length and callers must bound-check indexes.
         */
        private List<List<String>> ep_asidc_New;
        /**
         * Has the same nested shape as ep_asidc_New but is a distinct field; the two are never
         * merged or compared here.
         */
        private List<List<String>> content;
        /**
         * The field name repeats the outer class's note, yet it holds ContentNoteBean items.
         */
        private List<ContentNoteBean> note;
        private List<AuditBean> audit;
        /**
         * Separate from ContentNoteBean.pm_name, because that nested class is static and declares
         * its own field; setting one never changes the other.
         */
        private String pm_name;
        private String qrcode; //二维码
        private String pm_handle_record;
        private String id;
        private String pm_cycle;
        private String pm_handle_date;

        private String edtime;
        private String betime;
        /**
         * Declared as ArrayList rather than List, so setImgurl accepts only an ArrayList, and
         * getImgurl returns the stored reference as is.
         */
        private ArrayList<String> imgurl;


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

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getPm_handle_record() {
            return pm_handle_record;
        }

        public void setPm_handle_record(String pm_handle_record) {
            this.pm_handle_record = pm_handle_record;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPm_cycle() {
            return pm_cycle;
        }

        public void setPm_cycle(String pm_cycle) {
            this.pm_cycle = pm_cycle;
        }

        public String getEp_Numb() {
            return ep_Numb;
        }

        public void setEp_Numb(String ep_Numb) {
            this.ep_Numb = ep_Numb;
        }

        public String getPm_handle_date() {
            return pm_handle_date;
        }

        public void setPm_handle_date(String pm_handle_date) {
            this.pm_handle_date = pm_handle_date;
        }

        public String getEpid() {
            return epid;
        }

        public void setEpid(String epid) {
            this.epid = epid;
        }



        public String getPm_name() {
            return pm_name;
        }

        public void setPm_name(String pm_name) {
            this.pm_name = pm_name;
        }

        public String getEp_BgDate_New() {
            return ep_BgDate_New;
        }

        public void setEp_BgDate_New(String ep_BgDate_New) {
            this.ep_BgDate_New = ep_BgDate_New;
        }

        public String getWs_type_name() {
            return ws_type_name;
        }

        public void setWs_type_name(String ws_type_name) {
            this.ws_type_name = ws_type_name;
        }

        public String getEp_WorkName() {
            return ep_WorkName;
        }

        public void setEp_WorkName(String ep_WorkName) {
            this.ep_WorkName = ep_WorkName;
        }

        public String getEp_beTime() {
            return ep_beTime;
        }

        public void setEp_beTime(String ep_beTime) {
            this.ep_beTime = ep_beTime;
        }

        public String getEp_EdTime() {
            return ep_EdTime;
        }

        public void setEp_EdTime(String ep_EdTime) {
            this.ep_EdTime = ep_EdTime;
        }

        public String getEp_run() {
            return ep_run;
        }

        public void setEp_run(String ep_run) {
            this.ep_run = ep_run;
        }

        public String getEp_states() {
            return ep_states;
        }

        public void setEp_states(String ep_states) {
            this.ep_states = ep_states;
        }

        public String getEp_TotTime() {
            return ep_TotTime;
        }

        public void setEp_TotTime(String ep_TotTime) {
            this.ep_TotTime = ep_TotTime;
        }

        public String getEp_Record() {
            return ep_Record;
        }

        public void setEp_Record(String ep_Record) {
            this.ep_Record = ep_Record;
        }

        public String getEp_finish() {
            return ep_finish;
        }

        public void setEp_finish(String ep_finish) {
            this.ep_finish = ep_finish;
        }

        public String getEp_ReDate() {
            return ep_ReDate;
        }

        public void setEp_ReDate(String ep_ReDate) {
            this.ep_ReDate = ep_ReDate;
        }

        public String getTyid() {
            return tyid;
        }

        public void setTyid(String tyid) {
            this.tyid = tyid;
        }

        public String getSb_number() {
            return sb_number;
        }

        public void setSb_number(String sb_number) {
            this.sb_number = sb_number;
        }

        public String getSb_name() {
            return sb_name;
        }

        public void setSb_name(String sb_name) {
            this.sb_name = sb_name;
        }

        public String getSb_address() {
            return sb_address;
        }

        public void setSb_address(String sb_address) {
            this.sb_address = sb_address;
        }

        /**
         * The item type for NoteBean.note. It keeps its own pmDid, status, demo, ismain and
         * pm_name strings and has no access to the fields of any enclosing NoteBean.
         */
        public static class ContentNoteBean {

            private String pmDid;
            private String status;
            private String demo;
            private String ismain;

            public String getIsmain() {
                return ismain;
            }

            public void setIsmain(String ismain) {
                this.ismain = ismain;
            }

            public String getPmDid() {
                return pmDid;
            }

            public void setPmDid(String pmDid) {
                this.pmDid = pmDid;
            }

            public String getPm_name() {
                return pm_name;
            }

            public void setPm_name(String pm_name) {
                this.pm_name = pm_name;
            }

            /**
             * Declared after its accessors; where a field sits in the class body has no effect on
             * those methods.
             */
            private String pm_name;

            public String getDemo() {
                return demo;
            }

            public void setDemo(String demo) {
                this.demo = demo;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * The item type for NoteBean.audit, holding three strings. Entries keep whatever order the
         * list was given in.
         */
        public static class AuditBean {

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

        public List<List<String>> getContent() {
            return content;
        }

        public void setContent(List<List<String>> content) {
            this.content = content;
        }

        public List<List<String>> getEp_asidc_New() {
            return ep_asidc_New;
        }

        public void setEp_asidc_New(List<List<String>> ep_asidc_New) {
            this.ep_asidc_New = ep_asidc_New;
        }

        public List<ContentNoteBean> getNote() {
            return note;
        }

        public void setNote(List<ContentNoteBean> note) {
            this.note = note;
        }

        public List<AuditBean> getAudit() {
            return audit;
        }

        public void setAudit(List<AuditBean> audit) {
            this.audit = audit;
        }

        public ArrayList<String> getImgurl() {
            return imgurl;
        }

        public void setImgurl(ArrayList<String> imgurl) {
            this.imgurl = imgurl;
        }
    }
}
