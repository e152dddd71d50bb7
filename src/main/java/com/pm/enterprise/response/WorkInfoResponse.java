/*
 * Holds an employee's work info reply: err_no as an int, err_msg, and a NoteBean holding personnel
 * lists and WorkBean entries. PersonnelBean keeps companies, departments and people as three
 * separate lists, and each entry carries coid, which is what relates them. NameBean is the only
 * class with a setter, for the isChcked flag that callers can change after parsing.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 员工工作信息
 */
public class WorkInfoResponse extends ECResponse {

    /**
     * An int, unlike the string err_no in UserPostListResponse, so a missing key leaves it at 0
     * rather than null.
     */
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

        private PersonnelBean personnel;
        private List<WorkBean> work;

        public PersonnelBean getPersonnel() {
            return personnel;
        }

        public List<WorkBean> getWork() {
            return work;
        }

        public static class PersonnelBean {

            private List<CompayBean> compay;
            private List<DeptBean> dept;
            private List<NameBean> name;

            public List<CompayBean> getCompay() {
                return compay;
            }

            public List<DeptBean> getDept() {
                return dept;
            }

            public List<NameBean> getName() {
                return name;
            }

            public static class CompayBean {

                private String coid;
                private String co_name;

                public String getCoid() {
                    return coid;
                }

                public String getCo_name() {
                    return co_name;
                }
            }

            /**
             * Shares coid with CompayBean, and de_name with NameBean, so these values relate a
             * department to its company and its people.
             */
            public static class DeptBean {

                private String coid;
                private String de_name;

                public String getCoid() {
                    return coid;
                }

                public String getDe_name() {
                    return de_name;
                }
            }

            public static class NameBean {

                /**
                 * coid and de_name match those of a CompayBean and a DeptBean, which ties this
                 * person to that company and department.
                 */
                private String coid;
                private String de_name;
                private String us_name;
                private String us_alias;
                /**
                 * The only field with a setter; it is false until setChcked is called or the
                 * parsed data sets it.
                 */
                private boolean isChcked;

                public String getCoid() {
                    return coid;
                }

                public String getDe_name() {
                    return de_name;
                }

                /**
                 * A boolean has no null, so an unset flag reads as false.
                 */
                public boolean isChcked() {
                    return isChcked;
                }

                public void setChcked(boolean isChcked) {
                    this.isChcked = isChcked;
                }

                public String getUs_name() {
                    return us_name;
                }

                public String getUs_alias() {
                    return us_alias;
                }
            }
        }

        /**
         * Pairs work_kind with work_name, both kept as text.
         */
        public static class WorkBean {

            private String work_kind;
            private String work_name;

            public String getWork_kind() {
                return work_kind;
            }

            public String getWork_name() {
                return work_name;
            }
        }
    }
}
