/*
 * Carries the device information found by scanning a code: an error string and a note list of
 * device records. Every record field is a string with a getter only, so dates and flags such as
 * is_fire and is_check reach callers unparsed.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 扫码查询设备信息
 */
public class CheckQrCodeResponse extends ECResponse {

    private String error;
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        private String asidc;
        private String as_name;
        private String ob_type;
        private String as_server;
        private String ob_syid;
        private String ob_clid;
        private String ob_name;
        private String ma_name;
        /**
         * The three as_ time fields are strings; parse them before comparing, because string order
         * matches time order only when every value shares one fixed format.
         */
        private String as_buytime;
        private String as_installtime;
        private String as_discardtime;
        private String ep_BgDate;
        private String ep_EdTime;
        private String ep_states;
        private String ep_WorkName;
        /**
         * is_fire and is_check are strings, not booleans, so tests must compare text, and a field
         * left unset stays null.
         */
        private String is_fire;
        private String is_check;
        private String ycr_nextdate;
        private String ycr_man;
        private String ycr_dept;
        private String ycr_result;
        private String ycr_qualityId;

        /**
         * Each getter returns its field as is, with no trimming or default, so empty and null
         * values pass straight to callers.
         */
        public String getAsidc() {
            return asidc;
        }

        public String getAs_name() {
            return as_name;
        }

        public String getOb_type() {
            return ob_type;
        }

        public String getAs_server() {
            return as_server;
        }

        public String getOb_syid() {
            return ob_syid;
        }

        public String getOb_clid() {
            return ob_clid;
        }

        public String getOb_name() {
            return ob_name;
        }

        public String getMa_name() {
            return ma_name;
        }

        public String getAs_buytime() {
            return as_buytime;
        }

        public String getAs_installtime() {
            return as_installtime;
        }

        public String getAs_discardtime() {
            return as_discardtime;
        }

        public String getEp_BgDate() {
            return ep_BgDate;
        }

        public String getEp_EdTime() {
            return ep_EdTime;
        }

        public String getEp_states() {
            return ep_states;
        }

        public String getEp_WorkName() {
            return ep_WorkName;
        }

        public String getIs_fire() {
            return is_fire;
        }

        public String getIs_check() {
            return is_check;
        }

        public String getYcr_nextdate() {
            return ycr_nextdate;
        }

        public String getYcr_man() {
            return ycr_man;
        }

        public String getYcr_dept() {
            return ycr_dept;
        }

        public String getYcr_result() {
            return ycr_result;
        }

        public String getYcr_qualityId() {
            return ycr_qualityId;
        }
    }
}
