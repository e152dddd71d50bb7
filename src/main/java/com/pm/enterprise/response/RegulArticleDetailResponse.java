/*
 * Holds one article or post as a status block from LoginResponse plus a single data bean. The bean
 * keeps author, time, content and agreement fields as strings, a list of image strings, and a
 * nested share bean with title, content, imgurl and url. imgurl is a list in the data bean but a
 * single string in the share bean, so the two are read differently. No setters exist here, unlike
 * the items of RegulationHomeListResponse, so agree_count and is_agree cannot be changed on this
 * object.
 */
package com.pm.enterprise.response;

import java.util.ArrayList;

/**
 * 文章/帖子详情
 */
public class RegulArticleDetailResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private DataBean data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String user_id;
        private String user_name;
        private String headimage;
        private String add_time;
        private String content;
        /**
         * Both agree fields are strings, so a count like "12" needs parsing before any arithmetic.
         */
        private String agree_count;
        private String is_agree;
        private ArrayList<String> imgurl;
        private ShareBean share;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getHeadimage() {
            return headimage;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getContent() {
            return content;
        }

        public String getAgree_count() {
            return agree_count;
        }

        public String getIs_agree() {
            return is_agree;
        }

        public ArrayList<String> getImgurl() {
            return imgurl;
        }

        public ShareBean getShare() {
            return share;
        }

        public static class ShareBean {

            private String title;
            private String content;
            private String imgurl;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
