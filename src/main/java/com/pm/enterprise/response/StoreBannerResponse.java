/*
 * Holds mall banners as a status block from LoginResponse and a data bean wrapping a list of
 * players. Each player pairs a photo, with thumb and url strings, and its own url string, so the
 * two url fields sit at different levels. PhotoBean is also the image type of
 * PromotionListResponse items, so changing it affects that response as well.
 */
package com.pm.enterprise.response;

import java.io.Serializable;
import java.util.List;

/**
 * 商城轮播图
 */
public class StoreBannerResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private DataBean data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PlayerBean> player;

        public List<PlayerBean> getPlayer() {
            return player;
        }

        public static class PlayerBean {

            private PhotoBean photo;
            private String url;

            public PhotoBean getPhoto() {
                return photo;
            }

            public String getUrl() {
                return url;
            }

            public static class PhotoBean implements Serializable {

                private String thumb;
                private String url;

                public String getThumb() {
                    return thumb;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
