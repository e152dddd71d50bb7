/*
 * Holds a page of articles or posts: a status block from LoginResponse, paging data from
 * GoodsSearchResponse and a list of item beans. Each item carries author, time, content, category,
 * comment and agreement strings plus a list of image strings. Only agree_count and is_agree have
 * setters, so an item's agreement state can be updated in place while everything else stays as
 * filled.
 */
package com.pm.enterprise.response;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章/帖子列表
 */
public class RegulationHomeListResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private GoodsSearchResponse.PaginatedBean paginated;
    private List<DataBean> data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public GoodsSearchResponse.PaginatedBean getPaginated() {
        return paginated;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String user_name;
        private String headimage;
        private String add_time;
        private String content;
        private String cat_name;
        private String comment;
        private String agree_count;
        private String is_agree;
        private ArrayList<String> imgurl;

        public String getId() {
            return id;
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

        public String getCat_name() {
            return cat_name;
        }

        public String getComment() {
            return comment;
        }

        public String getAgree_count() {
            return agree_count;
        }

        /**
         * The count is a string, so raising it means parsing and writing text back, for example
         * "3" parsed to 3, plus 1, stored as "4".
         */
        public void setAgree_count(String agree_count) {
            this.agree_count = agree_count;
        }

        public String getIs_agree() {
            return is_agree;
        }

        public void setIs_agree(String is_agree) {
            this.is_agree = is_agree;
        }

        public ArrayList<String> getImgurl() {
            return imgurl;
        }
    }
}
