/*
 * Holds an error string and a list of NoteBean rows, each with two int fields (YunSongState,
 * si_state) and two strings (si_date, si_Address); none of them are parsed or validated here.
 */
package com.pm.enterprise.response;

import java.util.List;

public class AttendCheckLogResponse extends ECResponse {

    private String error;
    private List<NoteBean> note;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    public static class NoteBean {

        /**
         * Both int fields in NoteBean default to 0 when absent, so a 0 read back may mean either
         * an unset value or a real 0.
         */
        private int YunSongState;
        private String si_date;
        private int si_state;
        /**
         * si_Address mixes case, and its getter and setter keep that same spelling after the
         * prefix.
         */
        private String si_Address;

        public int getYunSongState() {
            return YunSongState;
        }

        public void setYunSongState(int YunSongState) {
            this.YunSongState = YunSongState;
        }

        public String getSi_date() {
            return si_date;
        }

        public void setSi_date(String si_date) {
            this.si_date = si_date;
        }

        public int getSi_state() {
            return si_state;
        }

        public void setSi_state(int si_state) {
            this.si_state = si_state;
        }

        public String getSi_Address() {
            return si_Address;
        }

        public void setSi_Address(String si_Address) {
            this.si_Address = si_Address;
        }
    }
}
