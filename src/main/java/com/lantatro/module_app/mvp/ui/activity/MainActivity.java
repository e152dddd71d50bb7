package com.lantatro.module_app.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.utils.FragmentChangeManager;
import com.lantatro.component.commonsdk.base.BaseActivity;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.module_app.R;

import java.util.ArrayList;

/**
 * The module's main screen: its three pages (management, mobile office, personal), created from
 * their routes, and a bottom tab bar that shows one of them. No presenter is injected.
 */
@Route(path = "/newApp/MainActivity")
public class MainActivity extends BaseActivity {

    /**
     * The pages in the order of the tabs.
     */
    private static final String[] PAGES = {
            "/newApp/ManagementFragment", "/newApp/MobileOfficeFragment", "/newApp/PersonalFragment"
    };

    private FragmentChangeManager fm;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (String path : PAGES) {
            fragments.add(ARouterUtils.newFragment(path));
        }
        fm = new FragmentChangeManager(getSupportFragmentManager(), R.id.fl_container, fragments);
        RadioGroup tabs = findViewById(R.id.rg_tab);
        tabs.setOnCheckedChangeListener((group, checkedId) -> fm.setFragments(group.indexOfChild(group.findViewById(checkedId))));
    }

    @Override
    protected void onEventRefresh(Message message) {

    }
}
