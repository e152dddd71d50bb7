/*
 * Carries the data-query menu: a status plus data with one banner image URL and a list of nav
 * entries, each a display name and a keyword string.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 数据查询菜单
 */
public class CheckDataMenuResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private DataBean data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private BannerBean banner;
        private List<NavBean> nav;

        public BannerBean getBanner() {
            return banner;
        }

        public List<NavBean> getNav() {
            return nav;
        }

        public static class BannerBean {

            private String imgurl;

            public String getImgurl() {
                return imgurl;
            }
        }

        public static class NavBean {

            private String name;
            /**
             * keyword is separate from name, so the label shown can differ from the value the
             * entry carries.
             */
            private String keyword;

            public String getName() {
                return name;
            }

            public String getKeyword() {
                return keyword;
            }
        }
    }
}
