/*
 * Holds an error string and a list of ArrBean records under arr, each with a nested list of
 * NoteBean line items under note. The class comments give a sample record whose keys match the
 * field names. Every field, counts and prices included, is a String, so all numeric work is up to
 * the caller. No field has an initializer, so every value and both lists read null until set.
 * Reaching a line item means checking arr and then each record's note for null.
 */
package com.pm.enterprise.response;

import java.util.List;

public class GetSuppliesResponse extends ECResponse {

    private String error;
    /**
     * Named arr, unlike the note list used by most other responses in this package; null until
     * setArr is called.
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
     * Static nested record; its sample shows a note array of three line items, each object
     * carrying the same thirteen keys as NoteBean.
     */
    public static class ArrBean {
        /**
         * ap_type : 1
         * db_name_link : MaintainInfo
         * ap_date : 2019-01-17 09:48
         * ap_memo : 装备更换
         * apid : 1068
         * it_name : door
         * msgid : c2401319000151
         * re_name : door(机修)
         * usinfo :
         * note : [{"ad_memo":"测试01","ad_number":"1","ad_price":"2","amou":"2","me_curnum":"5","me_max":"5","me_min":"4","me_name":"配件1","me_old":"0.0","me_spec":"5","me_unit":"5","meid":"1701","types":"0"},{"ad_memo":"配件01","ad_number":"0","ad_price":"1","amou":"1","me_curnum":"32","me_max":"3","me_min":"2","me_name":"配件01","me_old":"0.0","me_spec":"2","me_unit":"1","meid":"5250","types":"0"},{"ad_memo":"测试02","ad_number":"2","ad_price":"3","amou":"6","me_curnum":"2","me_max":"6","me_min":"5","me_name":"配件2","me_old":"0.0","me_spec":"2","me_unit":"2","meid":"5301","types":"0"}]
         */

        private String ap_type;
        private String db_name_link;
        private String ap_date;
        private String ap_memo;
        private String apid;
        private String it_name;
        /**
         * log_name is the one field here with no key in the sample above, so a record filled only
         * from keys like those leaves it null.
         */
        private String log_name;
        private String msgid;
        private String re_name;
        private String usinfo;
        /**
         * Null until setNote; getNote() returns this same list, so changes made through it show in
         * the record.
         */
        private List<NoteBean> note;

        public String getAp_type() {
            return ap_type;
        }

        public void setAp_type(String ap_type) {
            this.ap_type = ap_type;
        }

        public String getDb_name_link() {
            return db_name_link;
        }

        public void setDb_name_link(String db_name_link) {
            this.db_name_link = db_name_link;
        }

        public String getAp_date() {
            return ap_date;
        }

        public void setAp_date(String ap_date) {
            this.ap_date = ap_date;
        }

        public String getAp_memo() {
            return ap_memo;
        }

        public void setAp_memo(String ap_memo) {
            this.ap_memo = ap_memo;
        }

        public String getApid() {
            return apid;
        }

        public void setApid(String apid) {
            this.apid = apid;
        }

        public String getIt_name() {
            return it_name;
        }

        public void setIt_name(String it_name) {
            this.it_name = it_name;
        }

        public String getLog_name() {
            return log_name;
        }

        public void setLog_name(String log_name) {
            this.log_name = log_name;
        }

        public String getMsgid() {
            return msgid;
        }

        public void setMsgid(String msgid) {
            this.msgid = msgid;
        }

        public String getRe_name() {
            return re_name;
        }

        public void setRe_name(String re_name) {
            this.re_name = re_name;
        }

        public String getUsinfo() {
            return usinfo;
        }

        public void setUsinfo(String usinfo) {
            this.usinfo = usinfo;
        }

        public List<NoteBean> getNote() {
            return note;
        }

        public void setNote(List<NoteBean> note) {
            this.note = note;
        }

        /**
         * Its simple name NoteBean is also used by nested classes in other responses here, so code
         * mixing them must qualify it as GetSuppliesResponse.ArrBean.NoteBean.
         */
        public static class NoteBean {
            /**
             * ad_memo : 测试01
             * ad_number : 1
             * ad_price : 2
             * amou : 2
             * me_curnum : 5
             * me_max : 5
             * me_min : 4
             * me_name : 配件1
             * me_old : 0.0
             * me_spec : 5
             * me_unit : 5
             * meid : 1701
             * types : 0
             */

            private String ad_memo;
            /**
             * In the sample note array every value, numbers included, is quoted, which fits the
             * String type of every field in this class.
             */
            private String ad_number;
            private String ad_price;
            /**
             * amou is stored as received; nothing here derives it from ad_number and ad_price or
             * checks it against them.
             */
            private String amou;
            /**
             * me_curnum, me_max and me_min are independent strings with no range enforced; the
             * sample's second item lists a current count of 32 against a max of 3.
             */
            private String me_curnum;
            private String me_max;
            private String me_min;
            private String me_name;
            /**
             * Held as text exactly as given, for example the sample's "0.0", so comparing it with
             * "0" by equals gives false even though both parse to zero.
             */
            private String me_old;
            private String me_spec;
            private String me_unit;
            /**
             * Text, so ids must be matched with equals, not ==; the sample values 1701, 5250 and
             * 5301 are all kept as strings.
             */
            private String meid;
            private String types;

            public String getAd_memo() {
                return ad_memo;
            }

            public void setAd_memo(String ad_memo) {
                this.ad_memo = ad_memo;
            }

            public String getAd_number() {
                return ad_number;
            }

            public void setAd_number(String ad_number) {
                this.ad_number = ad_number;
            }

            public String getAd_price() {
                return ad_price;
            }

            public void setAd_price(String ad_price) {
                this.ad_price = ad_price;
            }

            public String getAmou() {
                return amou;
            }

            public void setAmou(String amou) {
                this.amou = amou;
            }

            public String getMe_curnum() {
                return me_curnum;
            }

            public void setMe_curnum(String me_curnum) {
                this.me_curnum = me_curnum;
            }

            public String getMe_max() {
                return me_max;
            }

            public void setMe_max(String me_max) {
                this.me_max = me_max;
            }

            public String getMe_min() {
                return me_min;
            }

            public void setMe_min(String me_min) {
                this.me_min = me_min;
            }

            public String getMe_name() {
                return me_name;
            }

            public void setMe_name(String me_name) {
                this.me_name = me_name;
            }

            public String getMe_old() {
                return me_old;
            }

            public void setMe_old(String me_old) {
                this.me_old = me_old;
            }

            public String getMe_spec() {
                return me_spec;
            }

            public void setMe_spec(String me_spec) {
                this.me_spec = me_spec;
            }

            public String getMe_unit() {
                return me_unit;
            }

            public void setMe_unit(String me_unit) {
                this.me_unit = me_unit;
            }

            public String getMeid() {
                return meid;
            }

            public void setMeid(String meid) {
                this.meid = meid;
            }

            /**
             * Text field; the sample uses "0" for each item, and no other values are defined here.
             */
            public String getTypes() {
                return types;
            }

            public void setTypes(String types) {
                this.types = types;
            }
        }
    }
}
