/*
 * Hosts two pages, a list fragment and a log fragment, in a view pager that is switched by a
 * two-button radio group under a title bar. initView sets the layout and binds the views. initData
 * relies on those bound views: it copies the stored ids into inherited fields, builds the pager
 * adapter and attaches the radio listener. switchTab lets other code jump straight to the log
 * page.
 */
package com.pm.enterprise.activity;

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
import com.pm.enterprise.fragment.PowerListFragment;
import com.pm.enterprise.fragment.PowerLogFragment;
import com.pm.enterprise.view.NoScrollViewPager;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class PowerRecordActivity extends PropertyBaseActivity {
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
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rg_menu)
    RadioGroup rgMenu;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    /**
     * Page order matters: index 0 is the list and index 1 is the log, and both the radio listener
     * and switchTab use these indexes.
     */
    private List<Fragment> fragmentList;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_power_record);
        ButterKnife.bind(this);
        topViewText.setText("能源抄表");
    }

    @Override
    protected void initData() {
        // The stored ids go into fields that are not declared in this class.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        fragmentList = new ArrayList<>();
        fragmentList.add(new PowerListFragment());
        fragmentList.add(new PowerLogFragment());
        MyFragmentStatePagerAdapter adapter = new MyFragmentStatePagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(adapter);
        // The listener is set after the adapter, so any check change has pages to select.
        rgMenu.setOnCheckedChangeListener(mRadioListener);
    }

    @OnClick({R.id.top_view_back})
    public void onClick(View v) {
        if (v.getId() == R.id.top_view_back) {
            finish();
            // The slide animation is applied right after finish so the exit uses it instead of the
            // default transition.
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * Maps the checked button to a page; any id other than rb1 or rb2 leaves the current page
     * unchanged.
     */
    RadioGroup.OnCheckedChangeListener mRadioListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb1:
                    vpContent.setCurrentItem(0);
                    break;
                case R.id.rb2:
                    vpContent.setCurrentItem(1);
                    break;
                default:
                    break;
            }
        }
    };


    /****
     * 切换Tab
     */
    public void switchTab(int num) {
        // Checking rb2 also fires mRadioListener when the selection changes; the explicit
        // setCurrentItem then selects page 1 either way.
        rgMenu.check(R.id.rb2);
        vpContent.setCurrentItem(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
