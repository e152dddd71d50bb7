/*
 * Carries repair statistics: an error string, a date string and a note list of rows, each a
 * request time with four counts.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 报修统计
 */
public class CheckStatisResponse extends ECResponse {

    private String error;
    private String date;
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public String getDate() {
        return date;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        private String or_requesttime;
        /**
         * Counts are strings, so totals need parsing: rows with num "3" and "4" sum to 7 only
         * after Integer.parseInt.
         */
        private String num;
        private String w_num;
        private String j_num;
        private String m_num;

        public String getOr_requesttime() {
            return or_requesttime;
        }

        public String getNum() {
            return num;
        }

        public String getW_num() {
            return w_num;
        }

        public String getJ_num() {
            return j_num;
        }

        public String getM_num() {
            return m_num;
        }
    }
}
