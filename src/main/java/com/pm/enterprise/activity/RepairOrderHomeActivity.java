/*
 * Shows a three-tab screen of repair-order lists: new, in progress and done. Each list is a
 * fragment in a pager, and a radio group selects among them. initView sets the layout and binds
 * the views. initData uses those bound views, so it depends on initView having run first. initData
 * reads the stored company and user ids and the optional push payload, builds the three fragments
 * with their index as argument, and picks the title, the visible buttons and the starting page
 * from the push type and page. Other code can call switchPage to move tabs and refresh a list, and
 * setTabNum to show a count in a tab label.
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
import com.pm.enterprise.fragment.RepairOrderDoingFragment;
import com.pm.enterprise.fragment.RepairOrderDoneFragment;
import com.pm.enterprise.fragment.RepairOrderNewFragment;
import com.pm.enterprise.jpush.PushTypeBean;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.view.NoScrollViewPager;
import com.umeng.analytics.MobclickAgent;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * coid, usid and mResources are not declared in this class; initData assigns or uses them as
 * members inherited from PropertyBaseActivity.
 */
public class RepairOrderHomeActivity extends PropertyBaseActivity {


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
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rg_menu)
    RadioGroup rgMenu;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    /**
     * Index order is shared with rbIds, rbs and tabNames: 0 new, 1 in progress, 2 done.
     * switchPage's casts depend on this order.
     */
    private List<Fragment> fragmentList;
    private int[] rbIds;
    private RadioButton[] rbs;
    /**
     * Base tab labels; setTabNum appends a count to these.
     */
    private  String[] tabNames;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_repair_order);
        // Binding must come after setContentView, because ButterKnife looks the ids up in the
        // window that layout populates.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics page timing. onPause ends it under the same name, and the two strings
        // must match for the pair to be recorded.
        MobclickAgent.onPageStart("维修记录");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("维修记录");
    }

    @Override
    protected void initData() {
        // Missing preferences yield empty strings rather than null.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        // The push info is null when the screen was not opened from a push, which leaves type_id
        // and page at 0.
        PushTypeBean pushTypeBean = ECCommonUtils.getPushInfo(getIntent());
        int type_id = 0;
        int page = 0;
        if (pushTypeBean != null) {
            page = pushTypeBean.getPage();
            type_id = pushTypeBean.getType_id();
        }
        fragmentList = new ArrayList<>();
        fragmentList.add(new RepairOrderNewFragment());
        fragmentList.add(new RepairOrderDoingFragment());
        fragmentList.add(new RepairOrderDoneFragment());
        // Each fragment receives a "type" argument equal to its index, 0, 1 or 2.
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
        }
        MyFragmentStatePagerAdapter adapter = new MyFragmentStatePagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(adapter);
        // With three pages, a limit of two keeps every page within range of whichever page is
        // current.
        vpContent.setOffscreenPageLimit(2);
        rbIds = new int[]{R.id.rb1, R.id.rb2, R.id.rb3};
        rbs = new RadioButton[]{rb1, rb2, rb3};
        tabNames=new String[]{"新任务","待完成","已完成"};
        // The listener is attached before the check calls below, so checking a button also moves
        // the pager to that same item.
        rgMenu.setOnCheckedChangeListener(mRadioListener);
        // With type 0 the "new" tab is hidden and the page is shifted by one. For example, page 0
        // opens item 1 (in progress) and page 1 opens item 2 (done).
        if (type_id == 0) {
            topViewText.setText("维修记录");
            rb1.setVisibility(View.GONE);
            // rb2 is now the leftmost visible button, so it takes the left-edge background.
            rb2.setBackgroundDrawable(mResources.getDrawable(R.drawable.title_left_selector));
            vpContent.setCurrentItem(page + 1, false);
            // The button to check is read back from the pager, so the tab matches the page
            // actually shown.
            rgMenu.check(rbIds[vpContent.getCurrentItem()]);
        } else {
            topViewText.setText("维修抢单");
            // Page 0 skips the explicit move and leaves the pager on its initial item.
            if (page != 0) {
                vpContent.setCurrentItem(page,false);
                rgMenu.check(rbIds[vpContent.getCurrentItem()]);
            }
        }
    }

    RadioGroup.OnCheckedChangeListener mRadioListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Ids other than the three buttons are ignored.
            switch (checkedId) {
                case R.id.rb1:
                    vpContent.setCurrentItem(0);
                    break;
                case R.id.rb2:
                    vpContent.setCurrentItem(1);
                    break;
                case R.id.rb3:
                    vpContent.setCurrentItem(2);
                    break;
            }
        }
    };

    @OnClick(R.id.top_view_back)
    public void onClick(View view) {
        // The id check keeps this handler inert if more views are ever routed to it.
        if (view.getId() == R.id.top_view_back) {
            this.finish();
            // Called right after finish so the slide animation applies to this exit.
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * i must be 0, 1 or 2, or rbIds[i] throws. Tabs 1 and 2 also have their list reloaded with
     * onRefresh(1); tab 0 is only selected.
     */
    public void switchPage(int i) {
        vpContent.setCurrentItem(i);
        rgMenu.check(rbIds[i]);
        if (i==1){
            // The cast is valid only because initData placed a RepairOrderDoingFragment at index
            // 1.
            RepairOrderDoingFragment repairOrderDoing= (RepairOrderDoingFragment) fragmentList.get(1);
            repairOrderDoing.onRefresh(1);
        }else if (i==2){
            RepairOrderDoneFragment repairOrderDone= (RepairOrderDoneFragment) fragmentList.get(2);
            repairOrderDone.onRefresh(1);
        }
    }


    /**
     * For example, setTabNum(1, 3) shows "待完成(3)", while setTabNum(1, 0) restores plain "待完成". i
     * indexes both rbs and tabNames, so it must be 0 to 2.
     */
    public void setTabNum(int i, int num) {
        if (num==0){
            rbs[i].setText(tabNames[i]);
        }else {
            rbs[i].setText(String.format("%s(%d)",tabNames[i],num));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
