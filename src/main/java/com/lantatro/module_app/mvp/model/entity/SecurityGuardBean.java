package com.lantatro.module_app.mvp.model.entity;

import com.pm.enterprise.response.SecurityListResponse;

/**
 * A security task: the same task as SecurityListResponse's NoteBean (the ERP lists it under both
 * names), plus its recorder.
 */
public class SecurityGuardBean extends SecurityListResponse.NoteBean {

    private String sc_reco;

    public String getSc_reco() {
        return sc_reco;
    }

    public void setSc_reco(String sc_reco) {
        this.sc_reco = sc_reco;
    }
}
