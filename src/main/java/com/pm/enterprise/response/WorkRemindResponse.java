/*
 * Holds a work-reminder reply with two separate lists, plan entries (PlanBean) and pm entries
 * (PmBean), plus an error string. Either list may be null when the reply omits it, so callers
 * check each one before use. Every field, dates included, is text and is filled only by
 * reflection.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 工作提醒
 */
public class WorkRemindResponse extends ECResponse {

    private String error;
    private List<PlanBean> plan;
    private List<PmBean> pm;

    public String getError() {
        return error;
    }

    public List<PlanBean> getPlan() {
        return plan;
    }

    public List<PmBean> getPm() {
        return pm;
    }

    public static class PlanBean {

        private String pl_name;
        /**
         * Begin and end dates arrive as strings, so comparing or sorting them needs parsing first.
         */
        private String it_begin_date;
        private String it_end_date;
        private String it_charge_men;
        private String plaim;
        private String it_content;
        /**
         * pl_crucial and pl_is_sys are kept as text, so any yes/no meaning needs comparing against
         * the reply's own values.
         */
        private String pl_crucial;
        private String pl_is_sys;

        public String getPl_name() {
            return pl_name;
        }

        public String getIt_begin_date() {
            return it_begin_date;
        }

        public String getIt_end_date() {
            return it_end_date;
        }

        public String getIt_charge_men() {
            return it_charge_men;
        }

        public String getPlaim() {
            return plaim;
        }

        public String getIt_content() {
            return it_content;
        }

        public String getPl_crucial() {
            return pl_crucial;
        }

        public String getPl_is_sys() {
            return pl_is_sys;
        }
    }

    public static class PmBean {

        private String pm_name;
        /**
         * pm_cycle is text, so any period it names must be parsed by the caller.
         */
        private String pm_cycle;
        private String ep_asidc_New;
        private String ep_BgDate_New;
        /**
         * The ep_ dates are strings too, like those in PlanBean.
         */
        private String ep_endDate_new;
        private String content;

        public String getPm_name() {
            return pm_name;
        }

        public String getPm_cycle() {
            return pm_cycle;
        }

        public String getEp_asidc_New() {
            return ep_asidc_New;
        }

        public String getEp_BgDate_New() {
            return ep_BgDate_New;
        }

        public String getEp_endDate_new() {
            return ep_endDate_new;
        }

        public String getContent() {
            return content;
        }
    }
}
