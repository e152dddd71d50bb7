/*
 * Holds a two-level reply: an int error number and a message, then a list of NoteBean groups, each
 * with a name, an int kiid and its own list of DetailBean rows. The field name note appears at
 * both depths: getNote on the reply returns groups, while getNote on a group returns rows. Both
 * levels carry an int kiid, and the ids and seid read 0 when unset.
 */
package com.pm.enterprise.response;

import java.util.List;

public class ServiceInfoResponse extends ECResponse {

    /**
     * err_msg : string
     * err_no : 0
     * note : [{"ki_name":"string","kiid":0,"note":[{"kiid":0,"kiname":"string","price1":"string","seid":0,"unit1":"string"}]}]
     */

    private String err_msg;
    private int err_no;
    /**
     * Outer list of groups; null until setNote runs.
     */
    private List<NoteBean> note;

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public int getErr_no() {
        return err_no;
    }

    public void setErr_no(int err_no) {
        this.err_no = err_no;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    public static class NoteBean {
        /**
         * ki_name : string
         * kiid : 0
         * note : [{"kiid":0,"kiname":"string","price1":"string","seid":0,"unit1":"string"}]
         */

        private String ki_name;
        private int kiid;
        /**
         * Same name as the outer note field but holding DetailBean rows; null until setNote runs.
         */
        private List<DetailBean> note;

        public String getKi_name() {
            return ki_name;
        }

        public void setKi_name(String ki_name) {
            this.ki_name = ki_name;
        }

        public int getKiid() {
            return kiid;
        }

        public void setKiid(int kiid) {
            this.kiid = kiid;
        }

        public List<DetailBean> getNote() {
            return note;
        }

        public void setNote(List<DetailBean> note) {
            this.note = note;
        }

        /**
         * One row; price1 and unit1 are Strings while kiid and seid are ints, so any price
         * arithmetic needs parsing first.
         */
        public static class DetailBean {
            /**
             * kiid : 0
             * kiname : string
             * price1 : string
             * seid : 0
             * unit1 : string
             */

            private int kiid;
            private String kiname;
            private String price1;
            private int seid;
            private String unit1;

            public int getKiid() {
                return kiid;
            }

            public void setKiid(int kiid) {
                this.kiid = kiid;
            }

            public String getKiname() {
                return kiname;
            }

            public void setKiname(String kiname) {
                this.kiname = kiname;
            }

            public String getPrice1() {
                return price1;
            }

            public void setPrice1(String price1) {
                this.price1 = price1;
            }

            public int getSeid() {
                return seid;
            }

            public void setSeid(int seid) {
                this.seid = seid;
            }

            public String getUnit1() {
                return unit1;
            }

            public void setUnit1(String unit1) {
                this.unit1 = unit1;
            }
        }
    }
}
