/*
 * Carries the comments under a post: err_no and err_msg as strings and a note list of top-level
 * comments. Each comment carries counts, a collect flag and a nested list of CommentBean replies.
 * Those four fields have setters, unlike the rest, so callers can change them in place on an
 * already-loaded list.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 帖子评论列表
 */
public class CommentListResponse extends ECResponse {

    private String err_no;
    private String err_msg;
    private List<NoteBean> note;

    public String getErr_no() {
        return err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public List<NoteBean> getNote() {
        return note;
    }

    public static class NoteBean {

        private String id;
        private String userid;
        private String username1;
        private String content;
        private String add_time;
        /**
         * Counts are strings; to raise one, parse, add and write it back, e.g. "4" becomes "5" via
         * setCollect_count(String.valueOf(Integer.parseInt(c) + 1)), which throws
         * NumberFormatException on a null or non-numeric value.
         */
        private String collect_count;
        private String comment_count;
        private String is_collect;
        /**
         * Replies live one level under each comment, and CommentBean has no list of its own, so
         * the tree has at most two levels.
         */
        private List<CommentBean> comment;

        public String getId() {
            return id;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsername1() {
            return username1;
        }

        public String getContent() {
            return content;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getCollect_count() {
            return collect_count;
        }

        public void setCollect_count(String collect_count) {
            this.collect_count = collect_count;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        /**
         * Replaces the list reference rather than appending, so adding one reply means building a
         * new list or changing the one from getComment.
         */
        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        public static class CommentBean {

            private String id;
            /**
             * parent_id holds an id as a string, and nothing here resolves it to another entry.
             */
            private String parent_id;
            private String userid;
            private String username1;
            private String username2;
            private String content;

            public String getId() {
                return id;
            }

            public String getParent_id() {
                return parent_id;
            }

            public String getUserid() {
                return userid;
            }

            public String getUsername1() {
                return username1;
            }

            public String getUsername2() {
                return username2;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
