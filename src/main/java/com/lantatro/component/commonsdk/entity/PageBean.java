package com.lantatro.component.commonsdk.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * The "paginated" part of a list answer: how many records there are in all, and how many one
 * page holds. The list screens work out the page count from them.
 */
public class PageBean implements BaseEntity {

    private int total;

    private int count;

    public int getTotal() {
        return total;
    }

    public int getCount() {
        return count;
    }
}
