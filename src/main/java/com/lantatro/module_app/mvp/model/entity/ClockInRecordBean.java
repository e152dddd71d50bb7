/*
 * Holds three date strings; only the si_date getter transforms its value on the way out.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;
import com.lantatro.component.commonsdk.utils.DateUtils;

public class ClockInRecordBean implements BaseEntity {

    private String si_date;
    private String si_date_s;
    private String si_date_e;

    /**
     * Parses the stored text with pattern yyyy-MM-dd into a long through DateUtils.formatToLong,
     * then formats that long back with formatDateToyyyyMMdd. So the text returned can differ from
     * what setSi_date stored, while si_date_s and si_date_e come back raw.
     */
    public String getSi_date() {
        return DateUtils.formatDateToyyyyMMdd(DateUtils.formatToLong(si_date,"yyyy-MM-dd"));
    }

    public void setSi_date(String si_date) {
        this.si_date = si_date;
    }

    public String getSi_date_s() {
        return si_date_s;
    }

    public void setSi_date_s(String si_date_s) {
        this.si_date_s = si_date_s;
    }

    public String getSi_date_e() {
        return si_date_e;
    }

    public void setSi_date_e(String si_date_e) {
        this.si_date_e = si_date_e;
    }


}
