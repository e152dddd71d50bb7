/*
 * Carries questionnaire statistics: a count on the note and, per subject, a list of options each
 * with its own count. Counts are strings at both levels, so comparing or dividing them needs
 * parsing first. OptionBean has a field named option while SubjectBean's option is the list of
 * those beans, so the same name means different things at adjacent levels.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 问卷统计
 */
public class QuestionStatResponse extends ECResponse {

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

        private String count;
        private List<SubjectBean> subject;

        public String getCount() {
            return count;
        }

        public List<SubjectBean> getSubject() {
            return subject;
        }

        public static class SubjectBean {

            private String subject_name;
            private List<OptionBean> option;

            public String getSubject_name() {
                return subject_name;
            }

            public List<OptionBean> getOption() {
                return option;
            }

            public static class OptionBean {

                private String option;
                private String name;
                private String count;

                public String getOption() {
                    return option;
                }

                public String getName() {
                    return name;
                }

                public String getCount() {
                    return count;
                }
            }
        }
    }
}
