/*
 * Holds one news article: title, author, read and share counts, add_time, image URLs and content.
 * It also has a share block and a today_hot list. today_hot reuses ArticleListResponse.DataBean,
 * so those entries have the same shape as article list items.
 */
package com.pm.enterprise.response;

import java.util.ArrayList;

/**
 * 新闻详情
 */
public class NewsDetailResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private DataBean data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String author;
        /**
         * read_count and share_count are Strings; adding to them needs parsing, e.g. "41" becomes
         * 41, plus 1 gives 42, then "42" again.
         */
        private String read_count;
        private String share_count;
        private String add_time;
        /**
         * imgurl is a list of plain strings, unlike ShareBean's single imgurl string.
         */
        private ArrayList<String> imgurl;
        private String content;
        private ShareBean share;
        private ArrayList<ArticleListResponse.DataBean> today_hot;

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getRead_count() {
            return read_count;
        }

        public String getShare_count() {
            return share_count;
        }

        public String getAdd_time() {
            return add_time;
        }

        public ArrayList<String> getImgurl() {
            return imgurl;
        }

        public String getContent() {
            return content;
        }

        public ShareBean getShare() {
            return share;
        }

        public ArrayList<ArticleListResponse.DataBean> getToday_hot() {
            return today_hot;
        }

        /**
         * ShareBean keeps its own title, content, imgurl and url apart from the article's title
         * and content, so the shared text can differ from what is shown.
         */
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
