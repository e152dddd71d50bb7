/*
 * Returns repair categories in two levels: each ArrBean names a category in er_ProCategory and
 * lists NoteBean entries with emid and kiname strings.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 报修类别（两级）
 */
public class RepairCategory2Response extends ECResponse {

    private String error;
    private List<ArrBean> arr;

    public String getError() {
        return error;
    }

    public List<ArrBean> getArr() {
        return arr;
    }

    public static class ArrBean {

        private String er_ProCategory;
        private List<NoteBean> note;

        public String getEr_ProCategory() {
            return er_ProCategory;
        }

        public List<NoteBean> getNote() {
            return note;
        }
    }

    /**
     * Declared beside ArrBean rather than inside it, so outside code refers to it as
     * RepairCategory2Response.NoteBean.
     */
    public static class NoteBean {

        private String emid;
        private String kiname;

        public String getEmid() {
            return emid;
        }

        public String getKiname() {
            return kiname;
        }
    }
}
