/*
 * Holds a two-level result: an error code and message next to a list of NoteBean items, each of
 * which carries its own list of WorkNoteBean entries. Each class only stores values through getter
 * and setter pairs. Nothing is computed, validated or copied, so a caller reading getNote() works
 * on the very list that was set. No field has an initializer, so every String and list reads null
 * and err_no reads 0 until its setter runs. Walking into a nested list therefore needs a null
 * check at each level.
 */
package com.pm.enterprise.response;

import java.util.List;

public class ContactLogResponse extends ECResponse {

    /**
     * Primitive int, so an unset code reads 0 and can't be told apart from a code of 0 that was
     * set on purpose.
     */
    private int err_no;
    private String err_msg;
    /**
     * Null until setNote is called; the outer list and each NoteBean's own note list share the
     * name but hold different element types.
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
     * Each item pairs its own fields with a nested WorkNoteBean list; both levels are static
     * nested classes, so they can be built without an enclosing ContactLogResponse.
     */
    public static class NoteBean {
        private String orid;

        public String getOrid() {
            return orid;
        }

        public void setOrid(String orid) {
            this.orid = orid;
        }

        private String work_name;
        private String work_class;
        private String apply_man;
        private String requesttime;
        private String bm_fix;
        private String bm_path;
        private String bm_file_name;
        private String msgid;
        private String apply_content;
        /**
         * Not filled from the item's other fields; it defaults to false and changes only through
         * setSelected.
         */
        private boolean selected;
        /**
         * Same name as the outer note field but typed List<WorkNoteBean>, so the two getNote()
         * methods return different kinds of list.
         */
        private List<WorkNoteBean> note;

        public String getBm_path() {
            return bm_path;
        }

        public void setBm_path(String bm_path) {
            this.bm_path = bm_path;
        }

        public String getBm_file_name() {
            return bm_file_name;
        }

        public void setBm_file_name(String bm_file_name) {
            this.bm_file_name = bm_file_name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getWork_name() {
            return work_name;
        }

        public void setWork_name(String work_name) {
            this.work_name = work_name;
        }

        public String getWork_class() {
            return work_class;
        }

        public void setWork_class(String work_class) {
            this.work_class = work_class;
        }

        public String getApply_man() {
            return apply_man;
        }

        public void setApply_man(String apply_man) {
            this.apply_man = apply_man;
        }

        public String getRequesttime() {
            return requesttime;
        }

        public void setRequesttime(String requesttime) {
            this.requesttime = requesttime;
        }

        public String getBm_fix() {
            return bm_fix;
        }

        public void setBm_fix(String bm_fix) {
            this.bm_fix = bm_fix;
        }

        public String getMsgid() {
            return msgid;
        }

        public void setMsgid(String msgid) {
            this.msgid = msgid;
        }

        public String getApply_content() {
            return apply_content;
        }

        public void setApply_content(String apply_content) {
            this.apply_content = apply_content;
        }

        public List<WorkNoteBean> getNote() {
            return note;
        }

        public void setNote(List<WorkNoteBean> note) {
            this.note = note;
        }

        /**
         * Four String fields with no initializers, so each reads null until set; prc_donetime is
         * kept as text, and no ordering between entries is enforced here.
         */
        public static class WorkNoteBean {
            private String prc_owner;
            private String prc_donetime;
            private String prc_note;
            private String prc_nextto;


            public String getPrc_owner() {
                return prc_owner;
            }

            public void setPrc_owner(String prc_owner) {
                this.prc_owner = prc_owner;
            }

            public String getPrc_donetime() {
                return prc_donetime;
            }

            public void setPrc_donetime(String prc_donetime) {
                this.prc_donetime = prc_donetime;
            }

            public String getPrc_note() {
                return prc_note;
            }

            public void setPrc_note(String prc_note) {
                this.prc_note = prc_note;
            }

            public String getPrc_nextto() {
                return prc_nextto;
            }

            public void setPrc_nextto(String prc_nextto) {
                this.prc_nextto = prc_nextto;
            }
        }
    }
}
