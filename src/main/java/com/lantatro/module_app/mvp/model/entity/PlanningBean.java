/*
 * Holds seven text fields of one work item, each with a getter and setter and no logic. Dates stay
 * strings, so comparing, sorting or formatting them is left to the caller.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * A planned or overdue work item of the planning list.
 */
public class PlanningBean implements BaseEntity {

    private String plaim;
    /**
     * Begin and end dates are plain strings. Nothing here parses them or checks that the end comes
     * after the begin.
     */
    private String it_begin_date_new;
    private String it_end_date_new;
    /**
     * pl_reco and it_charge_men each have an _alias field beside them. Each value is set on its
     * own, so nothing here keeps a value and its alias in step.
     */
    private String pl_reco;
    private String pl_reco_alias;
    private String it_charge_men;
    private String it_charge_men_alias;

    public String getPlaim() {
        return plaim;
    }

    public void setPlaim(String plaim) {
        this.plaim = plaim;
    }

    public String getIt_begin_date_new() {
        return it_begin_date_new;
    }

    public void setIt_begin_date_new(String it_begin_date_new) {
        this.it_begin_date_new = it_begin_date_new;
    }

    public String getIt_end_date_new() {
        return it_end_date_new;
    }

    public void setIt_end_date_new(String it_end_date_new) {
        this.it_end_date_new = it_end_date_new;
    }

    public String getPl_reco() {
        return pl_reco;
    }

    public void setPl_reco(String pl_reco) {
        this.pl_reco = pl_reco;
    }

    public String getPl_reco_alias() {
        return pl_reco_alias;
    }

    public void setPl_reco_alias(String pl_reco_alias) {
        this.pl_reco_alias = pl_reco_alias;
    }

    public String getIt_charge_men() {
        return it_charge_men;
    }

    public void setIt_charge_men(String it_charge_men) {
        this.it_charge_men = it_charge_men;
    }

    public String getIt_charge_men_alias() {
        return it_charge_men_alias;
    }

    public void setIt_charge_men_alias(String it_charge_men_alias) {
        this.it_charge_men_alias = it_charge_men_alias;
    }
}
