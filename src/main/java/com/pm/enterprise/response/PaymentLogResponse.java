/*
 * Holds a decoded charge-history reply with an integer error code, an error message and a
 * two-level list. Each outer entry carries a customer name, two name pairs, an id and a phone,
 * plus its own inner list of settled charge lines. Each line records reduction, paid, billed,
 * counted and owed amounts, a payment date-time, a charge period, two ids and an item name, all as
 * text. Fields are plain storage behind getters and setters. No sums are formed and no parsing is
 * done, and both lists are null until set.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 收费查询 响应类
 */

public class PaymentLogResponse extends ECResponse {

    /**
     * err_no : 0
     */

    private String err_msg;
    /**
     * An int, so a reply without this key leaves 0, which can't be told apart from a sent 0.
     */
    private int err_no;
    /**
     * The getter returns the stored list itself, not a copy, so edits through it change this
     * response.
     */
    private List<NoteBean> note;

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public int getErr_no() {
        return err_no;
    }

    public void setErr_no(int err_no) {
        this.err_no = err_no;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    /**
     * Adds cu_name and po_name1 beyond the entry shape of the payment-information reply. Every
     * value is kept as a String.
     */
    public static class NoteBean {

        private String cu_name;
        private String le_name;
        private String le_name1;
        private String po_name;
        private String po_name1;
        private String poid;
        private String tel;
        /**
         * Same key name note as the outer list but a different element type. It is null until
         * setNote is called.
         */
        private List<DetailBean> note;

        public String getCu_name() {
            return cu_name;
        }

        public void setCu_name(String cu_name) {
            this.cu_name = cu_name;
        }

        public String getLe_name() {
            return le_name;
        }

        public void setLe_name(String le_name) {
            this.le_name = le_name;
        }

        public String getLe_name1() {
            return le_name1;
        }

        public void setLe_name1(String le_name1) {
            this.le_name1 = le_name1;
        }

        public String getPo_name() {
            return po_name;
        }

        public void setPo_name(String po_name) {
            this.po_name = po_name;
        }

        public String getPo_name1() {
            return po_name1;
        }

        public void setPo_name1(String po_name1) {
            this.po_name1 = po_name1;
        }

        public String getPoid() {
            return poid;
        }

        public void setPoid(String poid) {
            this.poid = poid;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public List<DetailBean> getNote() {
            return note;
        }

        public void setNote(List<DetailBean> note) {
            this.note = note;
        }

        /**
         * One settled charge. In the sample, derate_amou is negative (-5000.00) beside fr_amou
         * 5000.00, and fr_owe is 0.00. 5000.00 plus -5000.00 gives 0.00, but nothing here computes
         * or checks that relation; the sign is only part of the text.
         */
        public static class DetailBean {
            /**
             * derate_amou : -5000.00
             * fa_date : 2016-06-08 14:06:17
             * faid : 45
             * fas_amou : 0.00
             * fr_amou : 5000.00
             * fr_beginT : 2016-07-09 0:00:00
             * fr_count : 5000.00
             * fr_endT : 2016-07-10 0:00:00
             * fr_owe : 0.00
             * frid : 3293
             * it_name : 物业管理费
             */

            private String derate_amou;
            private String fa_date;
            /**
             * faid and frid hold digit strings in the sample but are Strings, so ordering is
             * textual unless parsed. "45".compareTo("3293") is positive because '4' > '3', though
             * 45 < 3293.
             */
            private String faid;
            private String fas_amou;
            private String fr_amou;
            /**
             * The sample's fr_beginT and fr_endT use a one-digit hour (0:00:00), while fa_date
             * uses two digits (14:06:17). A date parser fed from these fields has to accept both
             * forms.
             */
            private String fr_beginT;
            private String fr_count;
            private String fr_endT;
            private String fr_owe;
            private String frid;
            private String it_name;

            public String getDerate_amou() {
                return derate_amou;
            }

            public void setDerate_amou(String derate_amou) {
                this.derate_amou = derate_amou;
            }

            public String getFa_date() {
                return fa_date;
            }

            public void setFa_date(String fa_date) {
                this.fa_date = fa_date;
            }

            public String getFaid() {
                return faid;
            }

            public void setFaid(String faid) {
                this.faid = faid;
            }

            public String getFas_amou() {
                return fas_amou;
            }

            public void setFas_amou(String fas_amou) {
                this.fas_amou = fas_amou;
            }

            public String getFr_amou() {
                return fr_amou;
            }

            public void setFr_amou(String fr_amou) {
                this.fr_amou = fr_amou;
            }

            public String getFr_beginT() {
                return fr_beginT;
            }

            public void setFr_beginT(String fr_beginT) {
                this.fr_beginT = fr_beginT;
            }

            public String getFr_count() {
                return fr_count;
            }

            public void setFr_count(String fr_count) {
                this.fr_count = fr_count;
            }

            public String getFr_endT() {
                return fr_endT;
            }

            public void setFr_endT(String fr_endT) {
                this.fr_endT = fr_endT;
            }

            public String getFr_owe() {
                return fr_owe;
            }

            public void setFr_owe(String fr_owe) {
                this.fr_owe = fr_owe;
            }

            public String getFrid() {
                return frid;
            }

            public void setFrid(String frid) {
                this.frid = frid;
            }

            public String getIt_name() {
                return it_name;
            }

            public void setIt_name(String it_name) {
                this.it_name = it_name;
            }
        }
    }
}
