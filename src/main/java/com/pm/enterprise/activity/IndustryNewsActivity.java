/*
 * Shows the industry-news list through NoticeListActivity.
 */
package com.pm.enterprise.activity;

/**
 * 行业动态列表（通知类型 n_type 6）。
 */
public class IndustryNewsActivity extends NoticeListActivity {

    public IndustryNewsActivity() {
        super("行业动态", "6", 652);
    }
}
