/*
 * Holds an error string and a list of NoteBean rows, each made of thirteen String fields with no
 * numeric or date types. Values are stored exactly as handed to the setters, with no parsing,
 * trimming or cross-checks between fields. getNote returns the stored list itself.
 */
package com.pm.enterprise.response;

import java.util.List;

public class CheckChargeResultResponse extends ECResponse {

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

    /**
     * Static nested row type; each instance is independent, and the response's list may hold any
     * number of them, including none.
     */
    public static class NoteBean {

        private String fa_date;
        private String cu_name;
        private String it_name;
        private String po_name;
        /**
         * No field is derived from another: for example, fr_count "2" and fr_pric "5" are stored
         * as given, and fr_amou holds only what setFr_amou was passed.
         */
        private String fr_count;
        private String fr_pric;
        /**
         * derate_amou, fr_amou, fr_owe and fas_amou are four independent strings; none is computed
         * from the others, and any may be null or empty.
         */
        private String derate_amou;
        private String fr_amou;
        private String fr_owe;
        private String fas_amou;
        /**
         * Stored as text; an empty string and null are distinct and both pass through unchanged.
         */
        private String fa_invoice;
        /**
         * fr_date and fa_date are separate fields; no ordering between them is checked.
         */
        private String fr_date;
        private String fa_note;

        public String getFa_date() {
            return fa_date;
        }

        public void setFa_date(String fa_date) {
            this.fa_date = fa_date;
        }

        public String getCu_name() {
            return cu_name;
        }

        public void setCu_name(String cu_name) {
            this.cu_name = cu_name;
        }

        public String getIt_name() {
            return it_name;
        }

        public void setIt_name(String it_name) {
            this.it_name = it_name;
        }

        public String getPo_name() {
            return po_name;
        }

        public void setPo_name(String po_name) {
            this.po_name = po_name;
        }

        public String getFr_count() {
            return fr_count;
        }

        public void setFr_count(String fr_count) {
            this.fr_count = fr_count;
        }

        public String getFr_pric() {
            return fr_pric;
        }

        public void setFr_pric(String fr_pric) {
            this.fr_pric = fr_pric;
        }

        public String getDerate_amou() {
            return derate_amou;
        }

        public void setDerate_amou(String derate_amou) {
            this.derate_amou = derate_amou;
        }

        public String getFr_amou() {
            return fr_amou;
        }

        public void setFr_amou(String fr_amou) {
            this.fr_amou = fr_amou;
        }

        public String getFr_owe() {
            return fr_owe;
        }

        public void setFr_owe(String fr_owe) {
            this.fr_owe = fr_owe;
        }

        public String getFas_amou() {
            return fas_amou;
        }

        public void setFas_amou(String fas_amou) {
            this.fas_amou = fas_amou;
        }

        public String getFa_invoice() {
            return fa_invoice;
        }

        public void setFa_invoice(String fa_invoice) {
            this.fa_invoice = fa_invoice;
        }

        public String getFr_date() {
            return fr_date;
        }

        public void setFr_date(String fr_date) {
            this.fr_date = fr_date;
        }

        public String getFa_note() {
            return fa_note;
        }

        public void setFa_note(String fa_note) {
            this.fa_note = fa_note;
        }
    }
}
