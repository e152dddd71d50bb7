/*
 * Holds one notification entry in the same shape as NewlyNotityBean, but with error and newsid as
 * strings, an extra n_log_name field and PictureBean attachments. getN_photourl is the only
 * accessor with logic: it maps the stored text "null" to an empty string and returns every other
 * value, null included, unchanged.
 */
package com.lantatro.module_app.mvp.model.entity;

import android.text.TextUtils;

import com.lantatro.component.commonsdk.entity.PictureBean;

import java.util.ArrayList;

/**
 * @describe 最新通知
 */

public class NotificationBean {
    /**
     * error and newsid are strings here, so an unset value reads as null rather than 0 and any
     * check against them needs equals.
     */
    private String error;
    private String newsid;
    private String n_title;
    private String n_source;
    private String ns_name;
    private String n_update;
    private String n_link;
    private String n_text;
    private String n_photourl;
    private String log_id;
    private String n_log_name; // 录入人
    private ArrayList<PictureBean> file_path;

    public String getN_log_name() {
        return n_log_name;
    }

    public void setN_log_name(String n_log_name) {
        this.n_log_name = n_log_name;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getNewsid() {
        return newsid;
    }

    public void setNewsid(String newsid) {
        this.newsid = newsid;
    }

    public String getN_title() {
        return n_title;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }

    public String getNs_name() {
        return ns_name;
    }

    public void setNs_name(String ns_name) {
        this.ns_name = ns_name;
    }

    public String getN_update() {
        return n_update;
    }

    public void setN_update(String n_update) {
        this.n_update = n_update;
    }

    public String getN_source() {
        return n_source;
    }

    public void setN_source(String n_source) {
        this.n_source = n_source;
    }

    public String getN_link() {
        return n_link;
    }

    public void setN_link(String n_link) {
        this.n_link = n_link;
    }

    public String getN_text() {
        return n_text;
    }

    public void setN_text(String n_text) {
        this.n_text = n_text;
    }

    public String getN_photourl() {
        // isEmpty guards the equals call against a null field; for example "null" gives "", null
        // gives null and "" gives "".
        if (!TextUtils.isEmpty(n_photourl) && n_photourl.equals("null")) {
            return "";
        }
        return n_photourl;
    }

    public void setN_photourl(String n_photourl) {
        this.n_photourl = n_photourl;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    /**
     * Returns the stored list itself, so additions a caller makes show up in this bean.
     */
    public ArrayList<PictureBean> getFile_path() {
        return file_path;
    }

    public void setFile_path(ArrayList<PictureBean> file_path) {
        this.file_path = file_path;
    }
}
