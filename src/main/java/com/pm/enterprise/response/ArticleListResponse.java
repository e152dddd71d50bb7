/*
 * One page of articles, with paging data in GoodsSearchResponse's paginated type. Each entry has
 * an id, a title, an author, a time and an image address, all strings.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 文章列表
 */
public class ArticleListResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private GoodsSearchResponse.PaginatedBean paginated;
    /**
     * null when the reply has no data key.
     */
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
        private String title;
        private String author;
        private String add_time;
        private String index_img;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getIndex_img() {
            return index_img;
        }
    }
}
