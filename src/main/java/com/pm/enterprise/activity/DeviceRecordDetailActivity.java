/*
 * Shows a device record as four fragment pages inside a NoScrollViewPager, switched by a radio
 * group. initData reads coid and usid from shared preferences and takes the asidc extra from the
 * intent. It gives every page that value in an argument bundle before the adapter is attached.
 * Checking rb_base, rb_main, rb_inspect or rb_repair jumps to page 0, 1, 2 or 3 without animation.
 * The back icon finishes with a slide animation.
 */
package com.pm.enterprise.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.R;
import com.pm.enterprise.adapter.MyFragmentStatePagerAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.fragment.DeviceInfo1Fragment;
import com.pm.enterprise.fragment.DeviceInfo2Fragment;
import com.pm.enterprise.fragment.DeviceInfo3Fragment;
import com.pm.enterprise.fragment.DeviceInfo4Fragment;
import com.pm.enterprise.view.NoScrollViewPager;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 设备详情
 */

public class DeviceRecordDetailActivity extends PropertyBaseActivity {

    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.top_view_menu)
    ImageView topViewMenu;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rb_base)
    RadioButton rbBase;
    @BindView(R.id.rb_main)
    RadioButton rbMain;
    @BindView(R.id.rb_inspect)
    RadioButton rbInspect;
    @BindView(R.id.rb_repair)
    RadioButton rbRepair;
    @BindView(R.id.rg_device)
    RadioGroup rgDevice;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;

/**
 * Passed unchanged to each page; when the intent has no asidc extra it is null, and every page
 * then gets a null string argument.
 */
private String asidc;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_device_record_detail);
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {
        // Each lookup falls back to an empty string when the key is absent; coid and usid are
        // fields inherited from the base class.
        coid = SpUtils.getString("coid","");
        usid = SpUtils.getString("usid","");
        topViewText.setText("设备档案查询");
        asidc = getIntent().getStringExtra("asidc");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new DeviceInfo1Fragment());
        fragments.add(new DeviceInfo2Fragment());
        fragments.add(new DeviceInfo3Fragment());
        fragments.add(new DeviceInfo4Fragment());
        // Arguments are attached before the adapter can add these fragments to the fragment
        // manager.
        for (Fragment fragment : fragments) {
            Bundle bundle=new Bundle();
            bundle.putString("asidc",asidc);
            fragment.setArguments(bundle);
        }
        MyFragmentStatePagerAdapter adapter = new MyFragmentStatePagerAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(adapter);

        // Attached after the adapter is set, so a checked change always finds pages to move to.
        rgDevice.setOnCheckedChangeListener(mRadioListener);
    }

    RadioGroup.OnCheckedChangeListener mRadioListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The cases rely on the order in which the fragments were added to the list, so
            // reordering that list changes which page each button shows. A check of any other id
            // leaves the page as it is.
            switch (checkedId) {
                case R.id.rb_base:
                    vpContent.setCurrentItem(0 ,false);
                    break;
                case R.id.rb_main:
                    vpContent.setCurrentItem(1 ,false);
                    break;
                case R.id.rb_inspect:
                    vpContent.setCurrentItem(2 ,false);
                    break;
                case R.id.rb_repair:
                    vpContent.setCurrentItem(3 ,false);
                    break;
            }
        }
    };





    @OnClick(R.id.top_view_back)
    public void onClick(View view) {
        if (view.getId() == R.id.top_view_back) {
            finish();
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
