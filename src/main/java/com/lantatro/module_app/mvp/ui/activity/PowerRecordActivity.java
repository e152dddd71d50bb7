/*
 * Two-tab screen: the first tab shows PowerRecordControlFragment and the second PowerLogFragment
 * inside fl_container, switched in tab order by a FragmentChangeManager. The toolbar's right text
 * view changes job with the tab. On the first tab it opens PowerSearchActivity for a result with
 * request code 100. On the second it reads 编辑 and posts a Message with what 110 on the EventBus.
 * initData also asks the presenter to query records with dataMap, and showList caches the returned
 * list in ACache. A refresh message with what 108 triggers a save through the presenter.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.mauker.materialsearchview.MaterialSearchView;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.FragmentChangeManager;
import com.lantatro.component.commonsdk.base.BaseActivity;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.utils.ACache;
import com.lantatro.module_app.R;
import com.lantatro.module_app.R2;
import com.lantatro.module_app.di.component.DaggerPowerRecordComponent;
import com.lantatro.module_app.di.module.PowerRecordModule;
import com.lantatro.module_app.mvp.contract.PowerRecordContract;
import com.lantatro.module_app.mvp.model.entity.PowerRecordBean;
import com.lantatro.module_app.mvp.presenter.PowerRecordPresenter;
import com.lantatro.module_app.mvp.ui.fragment.PowerLogFragment;
import com.lantatro.module_app.mvp.ui.fragment.PowerRecordControlFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class PowerRecordActivity extends BaseActivity<PowerRecordPresenter> implements PowerRecordContract.View {

    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R2.id.segmentTabLayout)
    SegmentTabLayout mSegmentTabLayout;
    @BindView(R2.id.public_toolbar_right)
    TextView publicToolbarRight;
    @BindView(R2.id.search_view)
    MaterialSearchView searchView;
    private final String[] mTitles = {
            "能源抄表", "能源记录"
    };
    FragmentChangeManager fm;
    /**
     * Drawables of the right text view, saved when leaving the first tab so switching back can
     * restore them. The field is null until the second tab is first selected and is never set
     * below API 17.
     */
    private Drawable[] mRightDrawables;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPowerRecordComponent
                .builder()
                .appComponent(appComponent)
                .powerRecordModule(new PowerRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_power_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The label starts empty. The first tab's search action is set here until a tab is selected.
        publicToolbarRight.setText("");
        publicToolbarRight.setOnClickListener(view -> {
            startActivityForResult(new Intent(mContext, PowerSearchActivity.class), 100);
        });
        mSegmentTabLayout.setTabData(mTitles);
        ArrayList<Fragment> fragments = new ArrayList<>();
        PowerRecordControlFragment powerRecordControlFragment = PowerRecordControlFragment.newInstance();
        PowerLogFragment powerLogFragment = PowerLogFragment.newInstance();
        fragments.add(powerRecordControlFragment);
        fragments.add(powerLogFragment);
        fm = new FragmentChangeManager(getSupportFragmentManager(), R.id.fl_container, fragments);
        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                fm.setFragments(position);
                // Back on the first tab: restore the saved drawables if there are any, clear the
                // text and reattach the search action. Without this, the second tab's handler that
                // posts 110 would stay attached.
                if (position == 0) {
                    if (mRightDrawables != null) {
                        publicToolbarRight.setCompoundDrawablesWithIntrinsicBounds(mRightDrawables[0],
                                mRightDrawables[1], mRightDrawables[2], mRightDrawables[3]);
                    }
                    publicToolbarRight.setText("");
                    publicToolbarRight.setOnClickListener(view -> {
                        startActivityForResult(new Intent(mContext, PowerSearchActivity.class), 100);
                    });
                } else {
                    // The drawables are captured before being cleared, then removed so 编辑 shows as
                    // plain text. On devices below API 17 they stay in place and nothing is saved.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        mRightDrawables = publicToolbarRight.getCompoundDrawables();
                        publicToolbarRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    publicToolbarRight.setText("编辑");
                    publicToolbarRight.setOnClickListener(view -> {
                        Message message = new Message();
                        message.what = 110;
                        EventBus.getDefault().post(message);
                    });
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Records are requested once at start with the inherited dataMap. showList is where this
        // view receives the resulting list.
        mPresenter.queryPowerRecord(dataMap);
    }

    @Override
    protected void onEventRefresh(Message message) {
        if (message.what == 108) {
            // message.obj must be a HashMap<String, Object>, or the cast throws. It replaces
            // dataMap, so later uses of dataMap see these save parameters.
            dataMap = (HashMap<String, Object>) message.obj;
            mPresenter.savePowerRecord(dataMap);
        }
    }

    @Override
    public void onBackPressed() {
        // An open search view consumes the back press first. Only a closed one lets the default
        // back handling run.
        if (searchView.isOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showList(ArrayList<PowerRecordBean> powerRecordBeanArrayList) {
        // Each result overwrites the list stored under the key CACHE_POWERRECORDACTIVITY in the
        // app's ACache.
        ACache.get(mContext).put("CACHE_POWERRECORDACTIVITY", powerRecordBeanArrayList);
    }
}
