/*
 * Holds a decoded payment-information reply with an integer error code, an error message and a
 * two-level list. Each outer entry carries naming, contact and id text plus its own inner list of
 * charge lines. Each charge line holds an amount, a price, a unit, an item name and begin/end
 * date-times, all kept as text. The class only stores values behind getters and setters. Nothing
 * is computed, validated or copied, and both lists stay null until a setter fills them.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 物业费支付信息响应类
 */

public class PaymentInfoResponse extends ECResponse {

    /**
     * err_no : 0
     */

    private String err_msg;
    /**
     * Kept as an int, so an absent code reads as 0, the same as the sample value above. A missing
     * code and a sent zero look the same here.
     */
    private int err_no;
    /**
     * Null until set. The getter returns this same list object, so changes made through it are
     * seen by anyone else holding this response.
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
     * One outer entry. It is static, so it can be built without an enclosing response. Every field
     * is a String, including the id poid.
     */
    public static class NoteBean {

        private String le_name;
        private String le_name1;
        private String po_name;
        private String poid;
        private String sp_spua;
        private String tel;
        /**
         * The inner list is also called note, so two levels of the reply use one name for
         * different element types. It is null until setNote runs.
         */
        private List<DetailBean> note;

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

        public String getPoid() {
            return poid;
        }

        public void setPoid(String poid) {
            this.poid = poid;
        }

        public String getSp_spua() {
            return sp_spua;
        }

        public void setSp_spua(String sp_spua) {
            this.sp_spua = sp_spua;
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
         * One charge line. Amount, price and unit are decimal text, and the two times are
         * date-time text, so any sum or date comparison must parse them first. A value may be an
         * empty string, as frid is in the sample, and parsing an empty string as a number throws.
         */
        public static class DetailBean {


            /**
             * fr_amou : 400.00
             * fr_beginT : 2016-12-27 00:00:00
             * fr_endT : 2017-10-26 00:00:00
             * fr_pric : 0.76
             * fr_unit : 0.00
             * frid :
             * it_name : 物业费17221
             */

            private String fr_amou;
            private String fr_beginT;
            private String fr_endT;
            private String fr_pric;
            private String fr_unit;
            private String frid;
            private String it_name;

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

            public String getFr_endT() {
                return fr_endT;
            }

            public void setFr_endT(String fr_endT) {
                this.fr_endT = fr_endT;
            }

            public String getFr_pric() {
                return fr_pric;
            }

            public void setFr_pric(String fr_pric) {
                this.fr_pric = fr_pric;
            }

            public String getFr_unit() {
                return fr_unit;
            }

            public void setFr_unit(String fr_unit) {
                this.fr_unit = fr_unit;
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
