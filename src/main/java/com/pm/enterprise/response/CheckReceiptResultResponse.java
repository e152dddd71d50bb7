/*
 * Carries receipt query results: an error string and a note list of charge rows, each with
 * amounts, a price, begin and end times, a note, a name, a unit and further codes, all held as
 * strings.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 收款数据查询
 */
public class CheckReceiptResultResponse extends ECResponse {

    private String error;
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        /**
         * Amounts are strings, so sums need parsing first; adding them as strings concatenates,
         * e.g. "10" + "5" gives "105".
         */
        private String derate_amou;
        private String fa_man;
        private String fas_amou;
        /**
         * The only field in upper-case form; its getter, getFAS_derateType, keeps the same case.
         */
        private String FAS_derateType;
        private String fr_amou;
        /**
         * fr_beginT and fr_endT are two separate strings, and nothing here checks that the begin
         * time comes before the end time.
         */
        private String fr_beginT;
        private String fr_endT;
        private String fr_note;
        private String fr_pric;
        private String it_name;
        private String it_unit;
        private String ysja;
        private String qfja;
        private String po_name;

        public String getDerate_amou() {
            return derate_amou;
        }

        public String getFa_man() {
            return fa_man;
        }

        public String getFas_amou() {
            return fas_amou;
        }

        public String getFAS_derateType() {
            return FAS_derateType;
        }

        public String getFr_amou() {
            return fr_amou;
        }

        public String getFr_beginT() {
            return fr_beginT;
        }

        public String getFr_endT() {
            return fr_endT;
        }

        public String getFr_note() {
            return fr_note;
        }

        public String getFr_pric() {
            return fr_pric;
        }

        public String getIt_name() {
            return it_name;
        }

        public String getIt_unit() {
            return it_unit;
        }

        public String getYsja() {
            return ysja;
        }

        public String getQfja() {
            return qfja;
        }

        public String getPo_name() {
            return po_name;
        }
    }
}
