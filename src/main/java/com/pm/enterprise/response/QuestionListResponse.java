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

        private String start_time;

        public String getStart_time() {
            return start_time;
        }
    }
}
