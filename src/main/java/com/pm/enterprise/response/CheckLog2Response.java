/*
 * Holds an err_no/err_msg status and a list of CheckOrderBean records, forming the deepest tree
 * among these responses. Each CheckOrderBean carries flat String values plus four lists: po_name
 * of PoNameBean, note of CheckPathBean, audit of AuditBean and imgurl of String. Each
 * CheckPathBean in turn carries its own list of CheckItemBean. Data moves only through plain
 * getters and setters; nothing parses, validates or copies, so lists are shared by reference,
 * unset objects stay null and err_no stays 0. Readers walk response.getNote(), then each order's
 * getNote(), then each path's getNote(), null-checking at every level.
 */
package com.pm.enterprise.response;

import java.util.List;

public class CheckLog2Response extends ECResponse {

    /**
     * An int, so an unset err_no reads as 0 and cannot be told apart from an explicit 0.
     */
    private int err_no;
    private String err_msg;
    /**
     * The first of three note fields in this file: here the elements are CheckOrderBean,
     * CheckOrderBean.note holds CheckPathBean, and CheckPathBean.note holds CheckItemBean.
     */
    private List<CheckOrderBean> note;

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

    public List<CheckOrderBean> getNote() {
        return note;
    }

    public void setNote(List<CheckOrderBean> note) {
        this.note = note;
    }

    /**
     * Static nested record with twenty fields, all starting as null, including the four lists, so
     * getPo_name, getNote, getAudit and getImgurl may each return null.
     */
    public static class CheckOrderBean {

        private String paid;
        private String db_name;
        private String arid;
        private String ar_name;
        private String ar_class;
        private String ar_man;
        private String ar_timeask;
        private String pa_dateB;
        private String pa_dateE;
        private String pa_man;
        /**
         * Stored as a String without conversion, so whatever text was set is returned unchanged.
         */
        private String pa_result;
        private String get_id;
        private String betime;
        private String edtime;
        private String is_jl;
        /**
         * Held as a String; any comparison against expected values is left to the code that reads
         * it.
         */
        private String sh_status;
        /**
         * Unlike the String po_name in CheckPathBean, po_name here is a list of id/name pairs, so
         * values cannot be moved between the two without converting.
         */
        private List<PoNameBean> po_name;
        private List<CheckPathBean> note;
        private List<AuditBean> audit;
        /**
         * Held as plain Strings in a list; nothing here checks their content.
         */
        private List<String> imgurl;

        public String getPaid() {
            return paid;
        }

        public void setPaid(String paid) {
            this.paid = paid;
        }

        public String getAr_man() {
            return ar_man;
        }

        public void setAr_man(String ar_man) {
            this.ar_man = ar_man;
        }

        public String getDb_name() {
            return db_name;
        }

        public void setDb_name(String db_name) {
            this.db_name = db_name;
        }

        public String getArid() {
            return arid;
        }

        public void setArid(String arid) {
            this.arid = arid;
        }

        public String getAr_name() {
            return ar_name;
        }

        public void setAr_name(String ar_name) {
            this.ar_name = ar_name;
        }

        public String getAr_class() {
            return ar_class;
        }

        public void setAr_class(String ar_class) {
            this.ar_class = ar_class;
        }

        public String getAr_timeask() {
            return ar_timeask;
        }

        public void setAr_timeask(String ar_timeask) {
            this.ar_timeask = ar_timeask;
        }

        public String getPa_dateB() {
            return pa_dateB;
        }

        public void setPa_dateB(String pa_dateB) {
            this.pa_dateB = pa_dateB;
        }

        public String getPa_dateE() {
            return pa_dateE;
        }

        public void setPa_dateE(String pa_dateE) {
            this.pa_dateE = pa_dateE;
        }

        public String getPa_man() {
            return pa_man;
        }

        public void setPa_man(String pa_man) {
            this.pa_man = pa_man;
        }

        public String getPa_result() {
            return pa_result;
        }

        public void setPa_result(String pa_result) {
            this.pa_result = pa_result;
        }

        public String getGet_id() {
            return get_id;
        }

        public void setGet_id(String get_id) {
            this.get_id = get_id;
        }

        public String getBetime() {
            return betime;
        }

        public void setBetime(String betime) {
            this.betime = betime;
        }

        public String getEdtime() {
            return edtime;
        }

        public void setEdtime(String edtime) {
            this.edtime = edtime;
        }

        public String getIs_jl() {
            return is_jl;
        }

        public void setIs_jl(String is_jl) {
            this.is_jl = is_jl;
        }

        public String getSh_status() {
            return sh_status;
        }

        public void setSh_status(String sh_status) {
            this.sh_status = sh_status;
        }

        public List<PoNameBean> getPo_name() {
            return po_name;
        }

        /**
         * Assigns the caller's list directly, so later changes to that list are visible through
         * getPo_name(). The same applies to setNote, setAudit and setImgurl.
         */
        public void setPo_name(List<PoNameBean> po_name) {
            this.po_name = po_name;
        }

        public List<CheckPathBean> getNote() {
            return note;
        }

        public void setNote(List<CheckPathBean> note) {
            this.note = note;
        }

        public List<AuditBean> getAudit() {
            return audit;
        }

        public void setAudit(List<AuditBean> audit) {
            this.audit = audit;
        }

        /**
         * Returns the stored list itself, so removing an entry from the returned list also removes
         * it from this record.
         */
        public List<String> getImgurl() {
            return imgurl;
        }

        public void setImgurl(List<String> imgurl) {
            this.imgurl = imgurl;
        }

        /**
         * Smallest record here: an id and a name, both Strings that start as null.
         */
        public static class PoNameBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Middle level of the tree, holding four String values plus its own note list of
         * CheckItemBean, which is null until setNote is called.
         */
        public static class CheckPathBean {

            /**
             * A single String at this level, in contrast to the list-typed po_name of
             * CheckOrderBean.
             */
            private String po_name;
            private String dg_name;
            private String pt_name;
            private String content;
            private List<CheckItemBean> note;

            public String getPo_name() {
                return po_name;
            }

            public void setPo_name(String po_name) {
                this.po_name = po_name;
            }

            public String getDg_name() {
                return dg_name;
            }

            public void setDg_name(String dg_name) {
                this.dg_name = dg_name;
            }

            public String getPt_name() {
                return pt_name;
            }

            public void setPt_name(String pt_name) {
                this.pt_name = pt_name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<CheckItemBean> getNote() {
                return note;
            }

            public void setNote(List<CheckItemBean> note) {
                this.note = note;
            }

            /**
             * Leaf level with eight String fields and no further list. Its accessors are declared
             * in a different order from its fields, which has no effect on behaviour.
             */
            public static class CheckItemBean {

                /**
                 * Camel-case, unlike the snake_case names around it; the bean property derived
                 * from getStandContent is standContent.
                 */
                private String standContent;
                /**
                 * dg_name exists both here and in CheckPathBean as separate fields on separate
                 * objects, so setting one does not change the other.
                 */
                private String dg_name;
                private String obj_name;
                private String demo;
                private String image;
                private String demo4;
                private String ptid;
                private String ptsid;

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

                public String getDemo4() {
                    return demo4;
                }

                public void setDemo4(String demo4) {
                    this.demo4 = demo4;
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

                public String getDg_name() {
                    return dg_name;
                }

                public void setDg_name(String dg_name) {
                    this.dg_name = dg_name;
                }

                public String getDemo() {
                    return demo;
                }

                public void setDemo(String demo) {
                    this.demo = demo;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }
        }

        /**
         * Holds three String values for each entry of the audit list; like the other nested
         * classes, it does no checking and starts with all fields null.
         */
        public static class AuditBean {

            private String prc_note;
            private String prc_over;
            private String prc_owner;

            public String getPrc_owner() {
                return prc_owner;
            }

            public void setPrc_owner(String prc_owner) {
                this.prc_owner = prc_owner;
            }

            public String getPrc_over() {
                return prc_over;
            }

            public void setPrc_over(String prc_over) {
                this.prc_over = prc_over;
            }

            public String getPrc_note() {
                return prc_note;
            }

            public void setPrc_note(String prc_note) {
                this.prc_note = prc_note;
            }
        }
    }
}
