/*
 * Holds a reply listing people: an error string plus NoteBean entries with id, us_alias and
 * us_tel, all text and filled only by reflection because nothing sets them.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 运送人员
 */
public class TransPeopleListResponse extends ECResponse {

    private String error;
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        private String id;
        private String us_alias;
        private String us_tel;

        public String getId() {
            return id;
        }

        public String getUs_alias() {
            return us_alias;
        }

        public String getUs_tel() {
            return us_tel;
        }
    }
}
