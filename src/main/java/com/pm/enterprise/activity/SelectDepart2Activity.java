/*
 * Shows the second-level departments of a department picked earlier and forwards one chosen entry
 * to the receiver picker. The parent department arrives as a sticky EventBus event, which lands in
 * departItem when the screen registers in initView. initData then either fills the list from its
 * second-level entries or shows the empty-state image. Tapping a row posts that entry as a sticky
 * event and opens SelectReceiverActivity, which reads it the same way. The subscription is dropped
 * in onDestroy.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.ReceiverDepartAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.response.ReceiverInfoResponse;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SelectDepart2Activity extends PropertyBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.lv_name)
    ListView listView;
    private Intent intent;
    private ReceiverDepartAdapter departAdapter;
    /**
     * Set only by onEvent. It stays null when no NoteBean was posted before registration, and
     * initData then shows the empty state.
     */
    private ReceiverInfoResponse.NoteBean departItem;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_project_name);
        ButterKnife.bind(this);
        // Sticky registration hands the last posted NoteBean to onEvent at once, so departItem is
        // already filled when initData reads it.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        tvTitle.setText("选择部门");
        userid = SpUtils.getString("uid", "");
        if (departItem != null) {
            List<ReceiverInfoResponse.NoteBean.SecondBean> second = departItem.getSecond();
            // A null list and an empty list both count as no data.
            if (second == null || second.size() == 0) {
                notData();
            } else {
                departAdapter = new ReceiverDepartAdapter(second);
                listView.setAdapter(departAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ReceiverInfoResponse.NoteBean.SecondBean item = departAdapter.getItem(position);
                        // Posted sticky so the receiver screen, which registers with
                        // registerSticky only after it starts, still gets this entry.
                        EventBus.getDefault().postSticky(item);
                        intent = new Intent(EcmobileApp.application, SelectReceiverActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    }
                });
            }
        } else {
            notData();
        }
    }

    /**
     * EventBus picks handlers by parameter type, so this method receives every NoteBean post while
     * registered.
     */
    public void onEvent(ReceiverInfoResponse.NoteBean slectBean) {
        departItem = slectBean;
    }

    /**
     * INVISIBLE hides the list but keeps its layout space, while the placeholder image is shown in
     * its place.
     */
    private void notData() {
        listView.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
