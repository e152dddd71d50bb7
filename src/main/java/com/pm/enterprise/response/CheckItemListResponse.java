/*
 * Carries the check items of one inspection route, reusing CheckDetailBean's nested item type
 * inside an arr wrapper next to an error string.
 */
package com.pm.enterprise.response;

import com.pm.enterprise.bean.CheckDetailBean;
import java.util.List;

/**
 * 巡检路线的巡检项目
 */
public class CheckItemListResponse extends ECResponse {

    private String error;
    private ArrBean arr;

    public String getError() {
        return error;
    }

    public ArrBean getArr() {
        return arr;
    }

    public static class ArrBean {

        /**
         * Items reach callers only through arr, two levels down, so a null arr hides the whole
         * list.
         */
        private List<CheckDetailBean.CheckPathBean.CheckItemBean> note;

        public List<CheckDetailBean.CheckPathBean.CheckItemBean> getNote() {
            return note;
        }
    }
}
