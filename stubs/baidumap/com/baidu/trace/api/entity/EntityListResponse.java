// Plain stand-in for the Baidu trace SDK (contacts no service): the entities that matched.
package com.baidu.trace.api.entity;

import com.baidu.trace.model.BaseResponse;

import java.util.List;

public class EntityListResponse extends BaseResponse {
    private final List<EntityInfo> entities;

    public EntityListResponse(int tag, int status, String message, List<EntityInfo> entities) {
        super(tag, status, message);
        this.entities = entities;
    }

    public int getTotal() {
        return entities.size();
    }

    public List<EntityInfo> getEntities() {
        return entities;
    }
}
