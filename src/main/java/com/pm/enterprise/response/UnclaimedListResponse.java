/*
 * Models a reply whose status comes as a numeric err_no with a text err_msg, unlike the sibling
 * responses that use one error string, followed by a list of NoteBean rows. Each row is a flat set
 * of string fields with no flags or nested objects, so every value, including id, stays as the
 * text sent. Unlike several of its siblings, this class does not implement Serializable.
 */
package com.pm.enterprise.response;

import java.util.List;

public class UnclaimedListResponse extends ECResponse {

    /**
     * An int, so a reply without this key reads as 0; if callers treat 0 as success, they cannot
     * tell success from a missing key.
     */
    private int err_no;
    private String err_msg;
    /**
     * Declared as List rather than ArrayList, so any List implementation can be set; null when the
     * key is absent.
     */
    private List<NoteBean> note;

    public int getErr_no() {
        return err_no;
    }

    public void setErr_no(int err_no) {
        this.err_no = err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    /**
     * Holds one row; static, so it can be built without an outer instance.
     */
    public static class NoteBean {

        /**
         * Kept as a string, so comparing or sorting by id is textual: "10" sorts before "9".
         */
        private String id;
        private String owner_mobile;
        private String owner_name;
        private String owner_address;
        private String express_number;
        private String express_company;
        private String express_img;
        private String add_time;
        private String worker_mobile;
        private String worker_address;
        private String worker_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOwner_mobile() {
            return owner_mobile;
        }

        public void setOwner_mobile(String owner_mobile) {
            this.owner_mobile = owner_mobile;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public String getOwner_address() {
            return owner_address;
        }

        public void setOwner_address(String owner_address) {
            this.owner_address = owner_address;
        }

        public String getExpress_number() {
            return express_number;
        }

        public void setExpress_number(String express_number) {
            this.express_number = express_number;
        }

        public String getExpress_company() {
            return express_company;
        }

        public void setExpress_company(String express_company) {
            this.express_company = express_company;
        }

        public String getExpress_img() {
            return express_img;
        }

        public void setExpress_img(String express_img) {
            this.express_img = express_img;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getWorker_mobile() {
            return worker_mobile;
        }

        public void setWorker_mobile(String worker_mobile) {
            this.worker_mobile = worker_mobile;
        }

        public String getWorker_address() {
            return worker_address;
        }

        public void setWorker_address(String worker_address) {
            this.worker_address = worker_address;
        }

        public String getWorker_time() {
            return worker_time;
        }

        public void setWorker_time(String worker_time) {
            this.worker_time = worker_time;
        }
    }
}
