/*
 * Returns the replies as a list of CommentListResponse comment beans, so changes to that nested
 * class change this response too.
 */
package com.pm.enterprise.response;

import java.util.List;

/**
 * 单条评论的回复
 */
public class SingleCommentResponse extends ECResponse {

    /**
     * A string here, unlike the int err_no elsewhere, so compare it as text.
     */
    private String err_no;
    private String err_msg;
    private List<CommentListResponse.NoteBean.CommentBean> note;

    public String getErr_no() {
        return err_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public List<CommentListResponse.NoteBean.CommentBean> getNote() {
        return note;
    }
}
