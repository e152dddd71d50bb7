/*
 * Models a reply holding a StatusBean from LoginResponse and a DataBean with one banner and a nav
 * list of MenuBean items. The banner has exactly three fixed string fields, imgurl, imgurl2 and
 * imgurl3, rather than a list, so a fourth value would need a new field and accessors.
 */
package com.pm.enterprise.response;

import com.pm.enterprise.bean.MenuBean;

import java.util.List;

public class WorkDealMenuResponse extends ECResponse{

    private DataBean data;
    private LoginResponse.StatusBean status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public void setStatus(LoginResponse.StatusBean status) {
        this.status = status;
    }

    public static class DataBean {

        private BannerBean banner;
        /**
         * Null when absent; each MenuBean element's shape is defined by that class, not here.
         */
        private List<MenuBean> nav;

        public BannerBean getBanner() {
            return banner;
        }

        public void setBanner(BannerBean banner) {
            this.banner = banner;
        }

        public List<MenuBean> getNav() {
            return nav;
        }

        public void setNav(List<MenuBean> nav) {
            this.nav = nav;
        }

        /**
         * Static nested, so it can be created without a DataBean instance.
         */
        public static class BannerBean {
            private String imgurl;
            private String imgurl2;
            private String imgurl3;

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getImgurl2() {
                return imgurl2;
            }

            public void setImgurl2(String imgurl2) {
                this.imgurl2 = imgurl2;
            }

            public String getImgurl3() {
                return imgurl3;
            }

            public void setImgurl3(String imgurl3) {
                this.imgurl3 = imgurl3;
            }
        }
    }
}
