package com.lantatro.component.commonsdk.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * The answer shape of the module's ApiService: {"status":{"succeed":1,"error_desc":""},
 * "data":...,"paginated":{"total":..,"count":..}}. Some operations answer with
 * "error" ("0" = done) instead of a status.
 */
public class ResultBean<T> implements BaseEntity {

    private StatusBean status;

    private T data;

    private PageBean paginated;

    private String error;

    public StatusBean getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public PageBean getPaginated() {
        return paginated;
    }

    public String getError() {
        return error;
    }

    public static class StatusBean implements BaseEntity {

        /**
         * 1 when the operation succeeded, 0 otherwise.
         */
        private int succeed;

        private String error_desc;

        public boolean getSucceed() {
            return succeed == 1;
        }

        public String getError_desc() {
            return error_desc;
        }
    }
}
