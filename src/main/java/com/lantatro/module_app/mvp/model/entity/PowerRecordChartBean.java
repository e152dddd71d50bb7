/*
 * Holds one series for a chart: a year label, a unit string and a list of x/y points, each point a
 * YearvaluesBean of two floats. Nothing here checks the list's length, its order or whether the
 * points match the year.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;
import java.util.List;

/**
 * One year line of the energy chart (267): a point per month.
 */
public class PowerRecordChartBean implements BaseEntity {

    private String energy_year;
    private String ep_unit;
    /**
     * Null until set; the getter hands back this same list, so changes made through it alter the
     * bean.
     */
    private List<YearvaluesBean> yearvalues;

    public String getEnergy_year() {
        return energy_year;
    }

    public void setEnergy_year(String energy_year) {
        this.energy_year = energy_year;
    }

    public String getEp_unit() {
        return ep_unit;
    }

    public void setEp_unit(String ep_unit) {
        this.ep_unit = ep_unit;
    }

    public List<YearvaluesBean> getYearvalues() {
        return yearvalues;
    }

    public void setYearvalues(List<YearvaluesBean> yearvalues) {
        this.yearvalues = yearvalues;
    }

    public static class YearvaluesBean implements BaseEntity {

        /**
         * Primitive floats, so a point read without values holds 0 and 0 rather than null.
         */
        private float x;
        private float y;

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }
    }
}
