/*
 * Holds an int error number and a list of questionnaire summaries, each with id, title and
 * start_time as plain strings.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 调查问卷列表
 */
public class QuestionListResponse extends ECResponse {

    private int err_no;
    private List<NoteBean> note;

    public int getErr_no() {
        return err_no;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        private String id;
        private String title;
        /**
         * Kept as an unparsed string; any date handling happens outside this class.
         */
        private String start_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStart_time() {
            return start_time;
        }
    }
}
