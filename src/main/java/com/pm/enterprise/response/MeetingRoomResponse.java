/*
 * Carries an error string and a list of NoteBean items. Each item describes one entry through its
 * identifier and name strings, size, seat and detail text, two boolean flags, three fee strings
 * and a selected flag. Accessors store and return fields exactly as given.
 */
package com.pm.enterprise.response;

import java.util.List;

public class MeetingRoomResponse extends ECResponse {

    private String error;
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    public static class NoteBean {

        private String poid;
        private String po_name;
        private String size;
        private String seat;
        private String detail;
        /**
         * ep_isty and ep_istv are primitives, so they read false both when unset and when set to
         * false; their getters use the is prefix.
         */
        private boolean ep_isty;
        private boolean ep_istv;
        /**
         * fee, fee_sv and fee_sum are three independent strings, and fee_sum is not computed from
         * the other two here. A caller that changes one must set the others itself if they should
         * agree.
         */
        private String fee;
        private String fee_sv;
        private String fee_sum;

        /**
         * Starts false on each new item, and only setSelected changes it.
         */
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getPoid() {
            return poid;
        }

        public void setPoid(String poid) {
            this.poid = poid;
        }

        public String getPo_name() {
            return po_name;
        }

        public void setPo_name(String po_name) {
            this.po_name = po_name;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getSeat() {
            return seat;
        }

        public void setSeat(String seat) {
            this.seat = seat;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public boolean isEp_isty() {
            return ep_isty;
        }

        public void setEp_isty(boolean ep_isty) {
            this.ep_isty = ep_isty;
        }

        public boolean isEp_istv() {
            return ep_istv;
        }

        public void setEp_istv(boolean ep_istv) {
            this.ep_istv = ep_istv;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getFee_sv() {
            return fee_sv;
        }

        public void setFee_sv(String fee_sv) {
            this.fee_sv = fee_sv;
        }

        public String getFee_sum() {
            return fee_sum;
        }

        public void setFee_sum(String fee_sum) {
            this.fee_sum = fee_sum;
        }
    }
}
