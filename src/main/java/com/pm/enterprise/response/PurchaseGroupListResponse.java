/*
 * Holds a list reply with an error string, a date string and a list of entries. Each entry has
 * item names, an id, a state date, a state text, a link name, a record value and two type values.
 * Everything is text stored behind getters and setters. The two type fields are the only ones with
 * a starting value.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 集团采购 列表响应类
 */

public class PurchaseGroupListResponse extends ECResponse {

    /**
     * error :
     * date : 2017-01-19 14:31:04
     * note : [{"me_names":"灭火器、巡更器、门禁记录","sm_iid":"STKMKDH0215","smi_st_date":"2017-01-19","smi_st_state":"待处理中"}]
     */

    private String error;
    /**
     * Kept as the text sent. No date parsing happens here.
     */
    private String date;
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    /**
     * One list entry. Its fields are declared in scattered spots, but every one is a plain String
     * with a getter and setter.
     */
    public static class NoteBean {
        /**
         * me_names : 灭火器、巡更器、门禁记录
         * sm_iid : STKMKDH0215
         * smi_st_date : 2017-01-19
         * smi_st_state : 待处理中
         */

        private String me_names;
        /**
         * Stored as text. This class does not check its format or uniqueness.
         */
        private String sm_iid;
        private String smi_st_date;
        private String smi_st_state;

        /**
         * Stays null if the reply omits it.
         */
        private String db_name_link;

        public String getDb_name_link() {
            return db_name_link;
        }

        public void setDb_name_link(String db_name_link) {
            this.db_name_link = db_name_link;
        }

        /**
         * fk_type and sk_type start as empty strings, so they read as "" rather than null when
         * never set. Calling a setter with null still makes them null.
         */
        private String fk_type = "";
        private String sk_type = "";

        public String getFk_type() {
            return fk_type;
        }

        public void setFk_type(String fk_type) {
            this.fk_type = fk_type;
        }

        public String getSk_type() {
            return sk_type;
        }

        public void setSk_type(String sk_type) {
            this.sk_type = sk_type;
        }

        public String getSm_iid() {
            return sm_iid;
        }

        public void setSm_iid(String sm_iid) {
            this.sm_iid = sm_iid;
        }

        public String getSmi_st_state() {
            return smi_st_state;
        }

        public void setSmi_st_state(String smi_st_state) {
            this.smi_st_state = smi_st_state;
        }

        public String getSmi_st_date() {
            return smi_st_date;
        }

        public void setSmi_st_date(String smi_st_date) {
            this.smi_st_date = smi_st_date;
        }

        public String getMe_names() {
            return me_names;
        }

        public void setMe_names(String me_names) {
            this.me_names = me_names;
        }

        /**
         * Declared last and stays null when absent.
         */
        private String SMI_reco;

        public String getSMI_reco() {
            return SMI_reco;
        }

        public void setSMI_reco(String SMI_reco) {
            this.SMI_reco = SMI_reco;
        }
    }
}
