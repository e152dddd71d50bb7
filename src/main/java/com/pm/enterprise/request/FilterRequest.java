/*
 * Carries one category id, kept as a string rather than an int, for a filter call.
 */
package com.pm.enterprise.request;

public class FilterRequest extends BaseRequest {
    /**
     * category_id : 1

     */

    private String category_id;

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }
}
