/*
 * Holds an error string and a list of ArrBean records. Each ArrBean carries meid, msgid, huiyi and
 * a set of me_ strings, along with its own list of NoteBean entries, giving three levels:
 * response, ArrBean and NoteBean. Every accessor just stores or returns a reference, so the lists
 * handed in are the lists handed back, and unset fields read as null. No field is derived from
 * another; every value stays as the string it was set to.
 */
package com.pm.enterprise.response;

import java.util.List;

public class MeetingApplyResponse extends ECResponse {

    /**
     * A String rather than a numeric code, unlike the err_no used by some sibling responses.
     */
    private String error;
    /**
     * Named arr, where most sibling responses use note for their top-level list.
     */
    private List<ArrBean> arr;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    /**
     * A static nested record whose note list belongs to each ArrBean, so two ArrBean items hold
     * independent NoteBean lists unless the same list object is set on both.
     */
    public static class ArrBean {

        private String meid;
        private String me_name;
        /**
         * A String here, whereas OutboxListResponse.OutboxBean keeps msgid as an int, so values
         * passed between the two need conversion.
         */
        private String msgid;
        private String me_organizer;
        private String me_host;
        private String me_recordman;
        private String me_arranger;
        private String me_photographer;
        /**
         * Kept as a String; nothing here parses or checks it.
         */
        private String me_num;
        private String huiyi;
        private String me_recordtime;
        private String me_plait;
        /**
         * me_sdate and me_edate are independent strings, and no ordering between them is checked.
         */
        private String me_sdate;
        private String me_join;
        private String me_edate;
        private String me_goal;
        private String me_desc;
        private List<NoteBean> note;

        public String getMeid() {
            return meid;
        }

        public void setMeid(String meid) {
            this.meid = meid;
        }

        public String getMe_name() {
            return me_name;
        }

        public void setMe_name(String me_name) {
            this.me_name = me_name;
        }

        public String getMsgid() {
            return msgid;
        }

        public void setMsgid(String msgid) {
            this.msgid = msgid;
        }

        public String getMe_organizer() {
            return me_organizer;
        }

        public void setMe_organizer(String me_organizer) {
            this.me_organizer = me_organizer;
        }

        public String getMe_host() {
            return me_host;
        }

        public void setMe_host(String me_host) {
            this.me_host = me_host;
        }

        public String getMe_recordman() {
            return me_recordman;
        }

        public void setMe_recordman(String me_recordman) {
            this.me_recordman = me_recordman;
        }

        public String getMe_arranger() {
            return me_arranger;
        }

        public void setMe_arranger(String me_arranger) {
            this.me_arranger = me_arranger;
        }

        public String getMe_photographer() {
            return me_photographer;
        }

        public void setMe_photographer(String me_photographer) {
            this.me_photographer = me_photographer;
        }

        public String getMe_num() {
            return me_num;
        }

        public void setMe_num(String me_num) {
            this.me_num = me_num;
        }

        public String getHuiyi() {
            return huiyi;
        }

        public void setHuiyi(String huiyi) {
            this.huiyi = huiyi;
        }

        public String getMe_recordtime() {
            return me_recordtime;
        }

        public void setMe_recordtime(String me_recordtime) {
            this.me_recordtime = me_recordtime;
        }

        public String getMe_plait() {
            return me_plait;
        }

        public void setMe_plait(String me_plait) {
            this.me_plait = me_plait;
        }

        public String getMe_sdate() {
            return me_sdate;
        }

        public void setMe_sdate(String me_sdate) {
            this.me_sdate = me_sdate;
        }

        public String getMe_join() {
            return me_join;
        }

        public void setMe_join(String me_join) {
            this.me_join = me_join;
        }

        public String getMe_edate() {
            return me_edate;
        }

        public void setMe_edate(String me_edate) {
            this.me_edate = me_edate;
        }

        public String getMe_goal() {
            return me_goal;
        }

        public void setMe_goal(String me_goal) {
            this.me_goal = me_goal;
        }

        public String getMe_desc() {
            return me_desc;
        }

        public void setMe_desc(String me_desc) {
            this.me_desc = me_desc;
        }

        public List<NoteBean> getNote() {
            return note;
        }

        public void setNote(List<NoteBean> note) {
            this.note = note;
        }

        /**
         * A third-level record that is distinct from every other NoteBean in this package despite
         * the shared simple name; refer to it as MeetingApplyResponse.ArrBean.NoteBean where the
         * name is ambiguous.
         */
        public static class NoteBean {

            private String geid;
            /**
             * Stored as raw text, with no check on its format.
             */
            private String time_limit;
            private String ge_item;
            private String ge_note;

            public String getGeid() {
                return geid;
            }

            public void setGeid(String geid) {
                this.geid = geid;
            }

            public String getTime_limit() {
                return time_limit;
            }

            public void setTime_limit(String time_limit) {
                this.time_limit = time_limit;
            }

            public String getGe_item() {
                return ge_item;
            }

            public void setGe_item(String ge_item) {
                this.ge_item = ge_item;
            }

            public String getGe_note() {
                return ge_note;
            }

            public void setGe_note(String ge_note) {
                this.ge_note = ge_note;
            }
        }
    }
}
