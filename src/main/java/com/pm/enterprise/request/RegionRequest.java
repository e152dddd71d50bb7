/*
 * Carries one int parent_id, which reads 0 until set, for a region lookup.
 */
package com.pm.enterprise.request;

public class RegionRequest extends BaseRequest {


    /**
     * parent_id : 1
     */

    private int parent_id;

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
