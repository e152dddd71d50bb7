/*
 * Work-rule notice list: passes its title, notice type "1" and 703 to NoticeListActivity.
 */
package com.pm.enterprise.activity;

/**
 * 工作制度列表（通知类型 n_type 1）。
 */
public class RegularActivity extends NoticeListActivity {

    public RegularActivity() {
        super("工作制度", "1", 703);
    }
}
