/*
 * Lists forum categories as id, name and imgurl entries under the shared StatusBean status, with
 * ids as strings. MenuTitleResponse.NoteBean has the same three fields but is a separate type, so
 * entries do not convert between the two.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 论坛分类
 */
public class ForumCategoryResponse extends ECResponse {

    private LoginResponse.StatusBean status;
    private List<DataBean> data;

    public LoginResponse.StatusBean getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String imgurl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgurl() {
            return imgurl;
        }
    }
}
