/*
 * Runs NoticeListActivity for notice type "3" under request code 620.
 */
package com.pm.enterprise.activity;

/**
 * 最新通知与公告列表（通知类型 n_type 3）。
 */
public class NewlyNotifyActivity extends NoticeListActivity {

    public NewlyNotifyActivity() {
        super("最新通知与公告", "3", 620);
    }
}
