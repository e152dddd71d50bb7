/*
 * Base for the sign-in and registration screens: onCreate reads the stored login values into
 * fields and builds the shared waiting dialog, and subclasses set their own layout afterwards.
 */
package com.pm.enterprise.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lantatro.component.commonsdk.utils.SpUtils;
import com.pm.enterprise.R;
import com.pm.enterprise.view.MyProgressDialog;

/**
 * 登录、注册页面的基类：等待框与登录信息（uid/coid/usid/leid），子类自行设置布局
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * 企业ID，退出登录或重新认证时由外部清空
     */
    public static String coid = "";

    public String userid = "";
    public String usid = "";
    public String leid = "";
    public MyProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userid = SpUtils.getString("uid", "");
        // coid is static, so this line overwrites the single value every class sees with whatever
        // is stored at that moment.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        leid = SpUtils.getString("leid", "");
        pd = new MyProgressDialog(this, getResources().getString(R.string.hold_on));
    }
}
