/*
 * Shows the emergency-plan notice list through NoticeListActivity.
 */
package com.pm.enterprise.activity;

/**
 * 应急预案（紧急通知）列表（通知类型 n_type 2）。
 */
public class EmergencyActivity extends NoticeListActivity {

    public EmergencyActivity() {
        super("应急预案", "2", 704);
    }
}
