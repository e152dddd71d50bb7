/*
 * Pairs an error string with a list of NewlyNotityBean items from another package. Both are plain
 * fields whose setters store the given references, so getNote returns the list that was set, or
 * null before any set.
 */
package com.pm.enterprise.response;

import com.lantatro.module_app.mvp.model.entity.NewlyNotityBean;

import java.util.List;

public class NewlyNotityResponse extends ECResponse {

    private String error;
    private List<NewlyNotityBean> note;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<NewlyNotityBean> getNote() {
        return note;
    }

    public void setNote(List<NewlyNotityBean> note) {
        this.note = note;
    }

}
