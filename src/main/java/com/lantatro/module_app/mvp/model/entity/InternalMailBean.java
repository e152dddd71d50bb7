/*
 * Holds one message, with a list of PictureBean attachments. The getter for msg_time turns the
 * stored timestamp into display text through DateUtils. Every other accessor passes its value
 * through unchanged, including rpl_time, so the two time fields come back in different forms. The
 * attachment list is stored and returned by reference, not copied.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;
import com.lantatro.component.commonsdk.entity.PictureBean;
import com.lantatro.component.commonsdk.utils.DateUtils;

import java.util.List;

public class InternalMailBean implements BaseEntity {

    private String msg_subject;
    private String msg_from;
    private String msg_detail;
    private String msg_time;
    private String log_id;
    private String inb_new;
    private String inb_owner;
    private String inb_prompt;
    private String rpl_author;
    private String rpl_time;
    private String  msgid;
    /**
     * Stays null until set; getMsg_path returns this same list instance.
     */
    private List<PictureBean> msg_path;

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getMsg_from() {
        return msg_from;
    }

    public void setMsg_from(String msg_from) {
        this.msg_from = msg_from;
    }

    public String getMsg_subject() {
        return msg_subject;
    }

    public void setMsg_subject(String msg_subject) {
        this.msg_subject = msg_subject;
    }

    public String getMsg_detail() {
        return msg_detail;
    }

    public void setMsg_detail(String msg_detail) {
        this.msg_detail = msg_detail;
    }

    /**
     * Parses the stored text with pattern yyyy-MM-dd HH:mm:ss into a long, then passes that long
     * to generateDisplayTime. A value that does not match the pattern therefore goes into the
     * display step as whatever formatToLong yields.
     */
    public String getMsg_time() {
        return DateUtils.generateDisplayTime(DateUtils.formatToLong(msg_time,"yyyy-MM-dd HH:mm:ss"));
    }

    public void setMsg_time(String msg_time) {
        this.msg_time = msg_time;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getInb_new() {
        return inb_new;
    }

    public void setInb_new(String inb_new) {
        this.inb_new = inb_new;
    }

    public List<PictureBean> getMsg_path() {
        return msg_path;
    }

    public void setMsg_path(List<PictureBean> msg_path) {
        this.msg_path = msg_path;
    }

    public String getInb_owner() {
        return inb_owner;
    }

    public void setInb_owner(String inb_owner) {
        this.inb_owner = inb_owner;
    }

    public String getInb_prompt() {
        return inb_prompt;
    }

    public void setInb_prompt(String inb_prompt) {
        this.inb_prompt = inb_prompt;
    }

    public String getRpl_author() {
        return rpl_author;
    }

    public void setRpl_author(String rpl_author) {
        this.rpl_author = rpl_author;
    }

    /**
     * Unlike getMsg_time, this returns the raw stored string without parsing or formatting.
     */
    public String getRpl_time() {
        return rpl_time;
    }

    public void setRpl_time(String rpl_time) {
        this.rpl_time = rpl_time;
    }
}
