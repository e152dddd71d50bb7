/*
 * Holds a list of house listing summaries under note, each with id, title, housetype, address and
 * index_img, plus err_no and err_msg.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 房屋租售
 */
public class HouseRentResponse extends ECResponse {

    private int err_no;
    private String err_msg;
    private List<NoteBean> note;

    public int getErr_no() {
        return err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        /**
         * id is present here but not in HouseDetailResponse.NoteBean, so a detail object cannot
         * report which listing it came from.
         */
        private String id;
        private String title;
        private String housetype;
        private String address;
        private String index_img;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getHousetype() {
            return housetype;
        }

        public String getAddress() {
            return address;
        }

        public String getIndex_img() {
            return index_img;
        }
    }
}
