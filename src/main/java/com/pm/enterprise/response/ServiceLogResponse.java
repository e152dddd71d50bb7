/*
 * Holds a log reply: an int error number, an error message and a list of NoteBean entries. Each
 * entry keeps its values as Strings, adds or_path beyond the sample keys, and has a boolean
 * selected flag that starts false. Every member is a plain field with a getter and setter, with no
 * checks or conversions.
 */
package com.pm.enterprise.response;

import java.util.List;

public class ServiceLogResponse extends ECResponse {

    /**
     * err_msg :
     * err_no : 0
     * note : [{"cu_state":"服务结果","ki_name":"标准服务名称","kiname":"联网","require":"要求工作项","sys_date":"完成时间"}]
     */

    private int err_no;
    private String err_msg;
    /**
     * Null until setNote runs; setNote stores the given list itself.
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

    public static class NoteBean {
        /**
         * cu_state : 服务结果
         * ki_name : 标准服务名称
         * kiname : 联网
         * require : 要求工作项
         * sys_date : 完成时间
         */

        private String cu_state;
        private String ki_name;
        private String kiname;
        private String require;
        private String sys_date;
        /**
         * A String beyond the sample keys; null until setOr_path runs.
         */
        private String or_path;
        /**
         * Starts false and is changed only by setSelected.
         */
        private boolean selected;


        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getKi_name() {
            return ki_name;
        }

        public void setKi_name(String ki_name) {
            this.ki_name = ki_name;
        }

        public String getKiname() {
            return kiname;
        }

        public void setKiname(String kiname) {
            this.kiname = kiname;
        }

        public String getSys_date() {
            return sys_date;
        }

        public void setSys_date(String sys_date) {
            this.sys_date = sys_date;
        }

        public String getRequire() {
            return require;
        }

        public void setRequire(String require) {
            this.require = require;
        }

        public String getCu_state() {
            return cu_state;
        }

        public void setCu_state(String cu_state) {
            this.cu_state = cu_state;
        }

        public String getOr_path() {
            return or_path;
        }

        public void setOr_path(String or_path) {
            this.or_path = or_path;
        }
    }
}
