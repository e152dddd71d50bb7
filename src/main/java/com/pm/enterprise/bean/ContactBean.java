/*
 * Contact list entry that holds only its group header text, which lists use to split entries into
 * sections.
 */
package com.pm.enterprise.bean;

/**
 * 通讯录条目，indexTag 为分组标题（首字母）
 */
public class ContactBean {

    private String indexTag;

    public String getIndexTag() {
        return indexTag;
    }

    public void setIndexTag(String indexTag) {
        this.indexTag = indexTag;
    }
}
