/*
 * Only getters exist, so values come from deserializing into the private fields, whose names match
 * JSON keys such as `type_id`.
 */
package com.pm.enterprise.jpush;

/**
 * 推送或菜单携带的 attribute（JSON），由 ECCommonUtils.getPushInfo 解析
 */
public class PushTypeBean {

    private String keyword;
    private String name;
    private int page;
    private int type_id;

    public String getKeyword() {
        return keyword;
    }

    public String getName() {
        return name;
    }

    public int getPage() {
        return page;
    }

    public int getType_id() {
        return type_id;
    }
}
