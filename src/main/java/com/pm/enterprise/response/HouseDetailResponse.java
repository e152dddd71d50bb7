/*
 * Holds the detail of one house listing under note: title, housetype, address, price, linkman,
 * mobile, content and index_img, with err_no and err_msg. It repeats the summary fields of
 * HouseRentResponse.NoteBean and adds price, linkman, mobile and content, but the two are separate
 * types and this one has no id.
 */
package com.pm.enterprise.response;

/**
 * 房屋租售详情
 */
public class HouseDetailResponse extends ECResponse {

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

        private String title;
        private String housetype;
        private String address;
        /**
         * price is kept as text; sorting or arithmetic on it needs parsing first, e.g. "1500"
         * becomes 1500.
         */
        private String price;
        private String linkman;
        private String mobile;
        private String content;
        private String index_img;

        public String getTitle() {
            return title;
        }

        public String getHousetype() {
            return housetype;
        }

        public String getAddress() {
            return address;
        }

        public String getPrice() {
            return price;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getMobile() {
            return mobile;
        }

        public String getContent() {
            return content;
        }

        public String getIndex_img() {
            return index_img;
        }
    }
}
