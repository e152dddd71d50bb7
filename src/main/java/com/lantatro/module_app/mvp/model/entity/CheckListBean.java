/*
 * Holds one entry made of six text fields, each read and written through its own getter and setter
 * with no checks, defaults or conversion, so any field stays null until it is set. The class
 * implements Serializable, and every field is a String, so Java serialization of an instance needs
 * no extra handling.
 */
package com.lantatro.module_app.mvp.model.entity;

import java.io.Serializable;

public class CheckListBean implements Serializable {
    private String msg_subject;
    private String inb_prompt;
    private String inb_over;
    private String msg_from;
    private String msg_type;
    private String msg_id;

    public String getMsg_subject() {
        return msg_subject;
    }

    public void setMsg_subject(String msg_subject) {
        this.msg_subject = msg_subject;
    }


    public String getInb_prompt() {
        return inb_prompt;
    }

    public void setInb_prompt(String inb_prompt) {
        this.inb_prompt = inb_prompt;
    }

    public String getInb_over() {
        return inb_over;
    }

    public void setInb_over(String inb_over) {
        this.inb_over = inb_over;
    }

    public String getMsg_from() {
        return msg_from;
    }

    public void setMsg_from(String msg_from) {
        this.msg_from = msg_from;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }
}
