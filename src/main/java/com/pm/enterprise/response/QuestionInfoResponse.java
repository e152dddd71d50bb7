/*
 * Models one questionnaire as an id with a list of subjects, each holding options. Subjects and
 * options carry their flags as strings, is_radio and is_check, rather than booleans, so any test
 * on them compares text. Unlike the read-only fields, a subject's option list and an option's
 * is_check have setters, so callers can replace the options or change the mark after the object is
 * filled.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 调查问卷
 */
public class QuestionInfoResponse extends ECResponse {

    private int err_no;
    private String err_msg;
    private NoteBean note;

    public int getErr_no() {
        return err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public NoteBean getNote() {
        return note;
    }

    public static class NoteBean {

        private String id;
        private List<SubjectBean> subject;

        public String getId() {
            return id;
        }

        public List<SubjectBean> getSubject() {
            return subject;
        }

        public static class SubjectBean {

            private String subject_id;
            private String subject_name;
            private String is_radio;
            private List<OptionBean> option;

            public String getSubject_id() {
                return subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getIs_radio() {
                return is_radio;
            }

            public List<OptionBean> getOption() {
                return option;
            }

            /**
             * Replaces the list reference itself; the previous list object is left unaltered.
             */
            public void setOption(List<OptionBean> option) {
                this.option = option;
            }

            public static class OptionBean {

                private String id;
                private String name;
                private String is_check;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getIs_check() {
                    return is_check;
                }

                /**
                 * The only mutable field of an option; id and name stay as filled.
                 */
                public void setIs_check(String is_check) {
                    this.is_check = is_check;
                }
            }
        }
    }
}
