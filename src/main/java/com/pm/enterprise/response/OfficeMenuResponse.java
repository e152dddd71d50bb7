/*
 * Lists menu entries under data, each with a keyword, imgurl, count and an AndroidClassBean, under
 * the shared StatusBean status.
 */
package com.pm.enterprise.response;

import com.pm.enterprise.bean.AndroidClassBean;
import java.util.List;

/**
 * 办公/个人服务菜单
 */
public class OfficeMenuResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private List<DataBean> data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String keyword;
        private String imgurl;
        /**
         * count is a String, so displaying it needs no conversion but numeric checks need parsing,
         * e.g. "3" becomes 3.
         */
        private String count;
        private AndroidClassBean android;

        public String getKeyword() {
            return keyword;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getCount() {
            return count;
        }

        public AndroidClassBean getAndroid() {
            return android;
        }
    }
}
