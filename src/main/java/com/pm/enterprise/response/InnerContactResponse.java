/*
 * Holds an error string and a three-level tree. At the top is a list of DateBean groups, each with
 * co_simplename and a list of NoteBean entries; each NoteBean has de_name and a list of DeArrBean
 * leaf records. No list is initialized, so reaching a leaf, as in
 * getDate().get(i).getNote().get(j).getDe_arr().get(k), needs a null check at every level. Values
 * pass through getters and setters unchanged.
 */
package com.pm.enterprise.response;

import java.util.List;

public class InnerContactResponse extends ECResponse {

    private String error;

    /**
     * Null until setDate; getDate() returns this same list, so edits made through it change the
     * response.
     */
    private List<DateBean> date;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<DateBean> getDate() {
        return date;
    }

    public void setDate(List<DateBean> date) {
        this.date = date;
    }

    public static class DateBean {
        private String co_simplename;

        private List<NoteBean> note;

        public String getCo_simplename() {
            return co_simplename;
        }

        public void setCo_simplename(String co_simplename) {
            this.co_simplename = co_simplename;
        }

        public List<NoteBean> getNote() {
            return note;
        }

        public void setNote(List<NoteBean> note) {
            this.note = note;
        }

        /**
         * Nested inside DateBean, so its full name is InnerContactResponse.DateBean.NoteBean,
         * distinct from the NoteBean classes of the other responses.
         */
        public static class NoteBean {
            private String de_name;

            private List<DeArrBean> de_arr;

            public String getDe_name() {
                return de_name;
            }

            public void setDe_name(String de_name) {
                this.de_name = de_name;
            }

            public List<DeArrBean> getDe_arr() {
                return de_arr;
            }

            public void setDe_arr(List<DeArrBean> de_arr) {
                this.de_arr = de_arr;
            }

            /**
             * Eight fields, all text except selected; none is initialized, so an unset String
             * reads null.
             */
            public static class DeArrBean {
                private String is_name;
                private String company_tel;
                private String fax;
                /**
                 * Stored as given; nothing here builds it from is_name, us_name or the other
                 * fields.
                 */
                private String combined;
                /**
                 * Defaults to false and changes only through setSelected; it is not filled from
                 * any other field.
                 */
                private boolean selected;
                private String us_name;
                private String le_name;
                /**
                 * Held as a String, so comparing two values compares text: "10" orders before "9"
                 * under compareTo.
                 */
                private String orderid;

                public String getOrderid() {
                    return orderid;
                }

                public void setOrderid(String orderid) {
                    this.orderid = orderid;
                }

                public String getUs_name() {
                    return us_name;
                }

                public void setUs_name(String us_name) {
                    this.us_name = us_name;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public String getLe_name() {
                    return le_name;
                }

                public void setLe_name(String le_name) {
                    this.le_name = le_name;
                }

                public String getIs_name() {
                    return is_name;
                }

                public void setIs_name(String is_name) {
                    this.is_name = is_name;
                }

                public String getCompany_tel() {
                    return company_tel;
                }

                public void setCompany_tel(String company_tel) {
                    this.company_tel = company_tel;
                }

                public String getFax() {
                    return fax;
                }

                public void setFax(String fax) {
                    this.fax = fax;
                }

                public String getCombined() {
                    return combined;
                }

                public void setCombined(String combined) {
                    this.combined = combined;
                }
            }
        }
    }
}
