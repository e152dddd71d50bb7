/*
 * Models a reply holding an error string and a list of NoteBean rows, each pairing values read
 * from the reply with two flags, canChange and isSelect. Both classes implement Serializable, so a
 * decoded reply or a single row can pass through Java serialization as long as every field stays
 * serializable.
 */
package com.pm.enterprise.response;

import java.io.Serializable;
import java.util.ArrayList;

public class TransSelectDetailResponse extends ECResponse implements Serializable {

    private String error;
    /**
     * Null when the reply has no such key; callers must check for null before looping over it.
     */
    private ArrayList<NoteBean> note ;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public ArrayList<NoteBean> getNote() {
        return note;
    }

    public void setNote(ArrayList<NoteBean> note) {
        this.note = note;
    }

    public static class NoteBean implements Serializable{
        /**
         * Starts true whenever a row is built through its no-arg constructor and stays true until
         * set false; TransSampleDetailResponse reuses this class for its other list.
         */
        private boolean canChange = true;

        public boolean isCanChange() {
            return canChange;
        }

        public void setCanChange(boolean canChange) {
            this.canChange = canChange;
        }

        /**
         * Defaults to false; the accessors name the property select, so isSelect() reads it and
         * setSelect writes it.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * doid and do_num are primitive ints, so a missing key leaves 0, which cannot be told
         * apart from a real zero.
         */
        private int doid;
        private String do_class;
        private int do_num;
        private String do_unit;
        private String do_name;

        public int getDoid() {
            return doid;
        }

        public void setDoid(int doid) {
            this.doid = doid;
        }

        public String getDo_class() {
            return do_class;
        }

        public void setDo_class(String do_class) {
            this.do_class = do_class;
        }

        public int getDo_num() {
            return do_num;
        }

        public void setDo_num(int do_num) {
            this.do_num = do_num;
        }

        public String getDo_unit() {
            return do_unit;
        }

        public void setDo_unit(String do_unit) {
            this.do_unit = do_unit;
        }

        public String getDo_name() {
            return do_name;
        }

        public void setDo_name(String do_name) {
            this.do_name = do_name;
        }
    }
}
