// Plain stand-in for the Baidu trace SDK (contacts no service): asks for the entities that match a filter.
package com.baidu.trace.api.entity;

import com.baidu.trace.model.BaseRequest;

public class EntityListRequest extends BaseRequest {
    private FilterCondition filterCondition = new FilterCondition();

    public void setFilterCondition(FilterCondition filterCondition) {
        this.filterCondition = filterCondition;
    }

    public FilterCondition getFilterCondition() {
        return filterCondition;
    }
}
