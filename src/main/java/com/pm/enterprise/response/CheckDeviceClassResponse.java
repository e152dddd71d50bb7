/*
 * Carries device classes: an error string and a list named date, whose entries pair a syid with a
 * list of notes, each holding one clid.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 设备分类
 */
public class CheckDeviceClassResponse extends ECResponse {

    private String error;
    /**
     * Despite its name, this field holds the list of ArrBean entries, not a date.
     */
    private List<ArrBean> date;

    public String getError() {
        return error;
    }

    public List<ArrBean> getDate() {
        return date;
    }

    public static class ArrBean {

        private String syid;
        private List<NoteBean> note;

        public String getSyid() {
            return syid;
        }

        public List<NoteBean> getNote() {
            return note;
        }

        public static class NoteBean {

            private String clid;

            public String getClid() {
                return clid;
            }
        }
    }
}
