/*
 * Describes property projects as two lists: a flat list of province names and a list of note
 * entries grouped by province and city. Each note entry holds le_arr, each of whose items holds
 * add_note, and each add_note bean carries coid, company, leid and le_name strings. Both
 * ProvinceBean and NoteBean carry a province string, but nothing in these classes ties the two
 * lists together. Every list and nested list is null until filled.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 物业项目（省、市、小区）
 */
public class PropertyProjectResponse extends ECResponse {

    private int err_no;
    private String err_msg;
    private List<ProvinceBean> province;
    private List<NoteBean> note;

    public int getErr_no() {
        return err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public List<ProvinceBean> getProvince() {
        return province;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class ProvinceBean {

        private String province;

        public String getProvince() {
            return province;
        }
    }

    public static class NoteBean {

        private String province;
        private String city;
        private List<LeArrBean> le_arr;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public List<LeArrBean> getLe_arr() {
            return le_arr;
        }

        public static class LeArrBean {

            /**
             * A single-field wrapper, so reaching a project takes note, then le_arr, then
             * add_note.
             */
            private List<AddNoteBean> add_note;

            public List<AddNoteBean> getAdd_note() {
                return add_note;
            }

            public static class AddNoteBean {

                private String coid;
                private String company;
                private String leid;
                private String le_name;

                public String getCoid() {
                    return coid;
                }

                public String getCompany() {
                    return company;
                }

                public String getLeid() {
                    return leid;
                }

                public String getLe_name() {
                    return le_name;
                }
            }
        }
    }
}
