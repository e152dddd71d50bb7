/*
 * One page of comments, with paging data in GoodsSearchResponse's paginated type. Each comment can
 * carry its parent's author and text in parent_info.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 文章评论列表
 */
public class ArticleCommentListResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    /**
     * Shares its paging type with the goods search reply.
     */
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

        private String comment_id;
        private String user_name;
        private String headimage;
        private String comment_content;
        private String add_time;
        /**
         * The count is kept as a string, both as read and as set.
         */
        private String agree_count;
        /**
         * is_agree is an int, and a missing key leaves it 0.
         */
        private int is_agree;
        private ParentInfo parent_info;

        public String getComment_id() {
            return comment_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getHeadimage() {
            return headimage;
        }

        public String getComment_content() {
            return comment_content;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getAgree_count() {
            return agree_count;
        }

        /**
         * Along with setIs_agree, these are the only setters in this reply. They change the object
         * in memory only, not the server's data.
         */
        public void setAgree_count(String agree_count) {
            this.agree_count = agree_count;
        }

        public int getIs_agree() {
            return is_agree;
        }

        public void setIs_agree(int is_agree) {
            this.is_agree = is_agree;
        }

        public ParentInfo getParent_info() {
            return parent_info;
        }
    }

    /**
     * A static nested class of the response, not of DataBean. Gson fills it from parent_info,
     * which stays null when the reply omits it.
     */
    public static class ParentInfo {

        private String user_name;
        private String comment_content;

        public String getUser_name() {
            return user_name;
        }

        public String getComment_content() {
            return comment_content;
        }
    }
}
