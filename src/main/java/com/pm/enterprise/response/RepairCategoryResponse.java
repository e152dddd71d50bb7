/*
 * Holds a category list reply: an error string and a list of entries. Each entry has an int emid
 * and three text fields, and everything is stored behind getters and setters. The sample shows
 * error as null, so callers receive null there rather than an empty string.
 */
package com.pm.enterprise.response;

import java.util.List;

public class RepairCategoryResponse extends ECResponse  {

    /**
     * error : null
     * note : [{"emid":5,"kiname":"私信预警类","er_ProCategory":"私信预警类","er_etc":""}]
     */
    private String error;
    /**
     * Null until setNote is called. The getter returns this same list object.
     */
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
     * One category entry. emid is an int, so it reads 0 when absent. er_etc may be an empty
     * string, as in the sample.
     */
    public static class NoteBean {
        /**
         * emid : 5
         * kiname : 私信预警类
         * er_ProCategory : 私信预警类
         * er_etc :
         */

        private int emid;
        private String kiname;
        private String er_ProCategory;
        private String er_etc;

        public int getEmid() {
            return emid;
        }

        public void setEmid(int emid) {
            this.emid = emid;
        }

        public String getKiname() {
            return kiname;
        }

        public void setKiname(String kiname) {
            this.kiname = kiname;
        }

        public String getEr_ProCategory() {
            return er_ProCategory;
        }

        public void setEr_ProCategory(String er_ProCategory) {
            this.er_ProCategory = er_ProCategory;
        }

        public String getEr_etc() {
            return er_etc;
        }

        public void setEr_etc(String er_etc) {
            this.er_etc = er_etc;
        }
    }
}
