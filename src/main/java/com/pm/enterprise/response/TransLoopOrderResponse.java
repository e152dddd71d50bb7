/*
 * Describes loop transport orders: a string error field and a list of ArrBean orders, each with
 * header strings and a list of NoteBean items. Each item in turn holds a list of LogBean entries
 * and a childList of TransChildBean from the bean package. The field name note is reused at two
 * levels, holding NoteBean items under ArrBean and LogBean entries under NoteBean. Header fields
 * are mostly read-only, but ys_man, pa_dateB, selectedList and most item fields have setters, so
 * callers can edit an order after it is filled. NoteBean and LogBean implement Serializable while
 * ArrBean does not.
 */
package com.pm.enterprise.response;

import com.pm.enterprise.bean.TransChildBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 循环运送单
 */
public class TransLoopOrderResponse extends ECResponse {

    private String error;
    private List<ArrBean> arr;

    public String getError() {
        return error;
    }

    public List<ArrBean> getArr() {
        return arr;
    }

    public static class ArrBean {

        private String arid;
        private String ar_name;
        private String ar_class;
        private String ar_code;
        private String ar_timeask;
        private String po_name;
        private String pa_man;
        private String ys_man;
        private String pa_dateB;
        /**
         * Only a getter exists, so the list reference stays as filled, though its items can still
         * change through their own setters.
         */
        private ArrayList<NoteBean> note;
        /**
         * Holds the same NoteBean type as note; if the same objects are placed in both lists, a
         * select change on one shows in the other, since ArrayList stores references.
         */
        private ArrayList<NoteBean> selectedList;

        public String getArid() {
            return arid;
        }

        public String getAr_name() {
            return ar_name;
        }

        public String getAr_class() {
            return ar_class;
        }

        public String getAr_code() {
            return ar_code;
        }

        public String getAr_timeask() {
            return ar_timeask;
        }

        public String getPo_name() {
            return po_name;
        }

        public String getPa_man() {
            return pa_man;
        }

        public String getYs_man() {
            return ys_man;
        }

        /**
         * Besides selectedList, only ys_man and pa_dateB can be reassigned on an order.
         */
        public void setYs_man(String ys_man) {
            this.ys_man = ys_man;
        }

        public String getPa_dateB() {
            return pa_dateB;
        }

        public void setPa_dateB(String pa_dateB) {
            this.pa_dateB = pa_dateB;
        }

        public ArrayList<NoteBean> getNote() {
            return note;
        }

        public ArrayList<NoteBean> getSelectedList() {
            return selectedList;
        }

        public void setSelectedList(ArrayList<NoteBean> selectedList) {
            this.selectedList = selectedList;
        }

        public static class NoteBean implements Serializable {

            /**
             * An int defaulting to 0, unlike the string ids ptid and ptsid; setId overwrites it.
             */
            private int id;
            private String ptid;
            private String ptsid;
            private String obj_name;
            private String standContent;
            /**
             * Read-only, unlike the neighbouring item fields, so it keeps the filled value.
             */
            private String po_name;
            private String demo;
            /**
             * Starts false; setSelect changes it in place.
             */
            private boolean select;
            /**
             * Entries of type LogBean for this item; only a getter exists, so the list reference
             * is fixed once filled.
             */
            private ArrayList<LogBean> note;
            /**
             * Can be replaced wholesale through setChildList and stays null until set or filled.
             */
            private ArrayList<TransChildBean> childList;


            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPtid() {
                return ptid;
            }

            public void setPtid(String ptid) {
                this.ptid = ptid;
            }

            public String getPtsid() {
                return ptsid;
            }

            public void setPtsid(String ptsid) {
                this.ptsid = ptsid;
            }

            public String getObj_name() {
                return obj_name;
            }

            public void setObj_name(String obj_name) {
                this.obj_name = obj_name;
            }

            public String getStandContent() {
                return standContent;
            }

            public void setStandContent(String standContent) {
                this.standContent = standContent;
            }

            public String getPo_name() {
                return po_name;
            }

            public String getDemo() {
                return demo;
            }

            public void setDemo(String demo) {
                this.demo = demo;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public ArrayList<LogBean> getNote() {
                return note;
            }

            public ArrayList<TransChildBean> getChildList() {
                return childList;
            }

            public void setChildList(ArrayList<TransChildBean> childList) {
                this.childList = childList;
            }

            /**
             * Repeats ptid, ptsid, obj_name, standContent and demo from NoteBean and adds sd_name
             * and corr_time, all read-only strings with no setters.
             */
            public static class LogBean implements Serializable {

                private String ptid;
                private String ptsid;
                private String obj_name;
                private String standContent;
                private String sd_name;
                /**
                 * Kept as text; any time parsing happens outside this class.
                 */
                private String corr_time;
                private String demo;

                public String getPtid() {
                    return ptid;
                }

                public String getPtsid() {
                    return ptsid;
                }

                public String getObj_name() {
                    return obj_name;
                }

                public String getStandContent() {
                    return standContent;
                }

                public String getSd_name() {
                    return sd_name;
                }

                public String getCorr_time() {
                    return corr_time;
                }

                public String getDemo() {
                    return demo;
                }
            }
        }
    }
}
