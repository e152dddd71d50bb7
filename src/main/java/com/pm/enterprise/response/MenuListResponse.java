/*
 * Holds the office menu screen data: one banner image plus a list of MenuBean items under data,
 * with the shared StatusBean status. The menu item type comes from the bean package, so its fields
 * are defined there.
 */
package com.pm.enterprise.response;

import com.pm.enterprise.bean.MenuBean;
import java.util.List;

/**
 * 办公菜单列表
 */
public class MenuListResponse extends ECResponse {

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
        private List<MenuBean> menu;


        public BannerBean getBanner() {
            return banner;
        }

        public List<MenuBean> getMenu() {
            return menu;
        }

        public static class BannerBean {

            private String imgurl;

            public String getImgurl() {
                return imgurl;
            }
        }
    }
}
