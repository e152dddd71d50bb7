/*
 * Holds one forum post directly on the response object, with no status or note wrapper. The post
 * has the author's uid, username and headimg, add_time, title, content, the collect and comment
 * fields, and a list of images.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 帖子详情
 */
public class NoteDetailResponse extends ECResponse {

    private String uid;
    private String username;
    private String headimg;
    private String add_time;
    private String title;
    private String content;
    /**
     * is_collect, collect, comment and nocollect are all Strings, so any numeric or flag use
     * requires parsing or text comparison.
     */
    private String is_collect;
    private String collect;
    private String comment;
    private String nocollect;
    /**
     * Images arrive as ImgurlBean objects, each wrapping one imgurl string, rather than the plain
     * string list used by HeadLineResponse.
     */
    private List<ImgurlBean> imgurl;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public String getCollect() {
        return collect;
    }

    public String getComment() {
        return comment;
    }

    public String getNocollect() {
        return nocollect;
    }

    public List<ImgurlBean> getImgurl() {
        return imgurl;
    }

    public static class ImgurlBean {

        private String imgurl;

        public String getImgurl() {
            return imgurl;
        }
    }
}
