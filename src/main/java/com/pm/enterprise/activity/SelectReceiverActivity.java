/*
 * Lets the user tick people from one department and hands the ticked set to the email composer.
 * The department arrives as a sticky EventBus SecondBean posted by the department picker. Its per
 * list drives a checkbox list: a row tap toggles one person, and the select-all box sets every
 * person. switchState keeps the select-all box in step with the rows. Confirming builds a
 * SelectedReceiverBean from the ticked people, posts it as a plain event and opens
 * WriteEmailActivity.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.EmailReceiverAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.bean.SelectedReceiverBean;
import com.pm.enterprise.response.ReceiverInfoResponse;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SelectReceiverActivity extends PropertyBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.lv_name)
    ListView listView;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.cb_check_all)
    CheckBox cbCheckAll;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    /**
     * This is the department's own list, so the isChcked flags are written onto the shared beans
     * themselves.
     */
    private List<ReceiverInfoResponse.NoteBean.SecondBean.PerBean> personList;
    private EmailReceiverAdapter receiverAdapter;
    /**
     * Filled by onEvent from the sticky post delivered during registerSticky in initView.
     */
    private ReceiverInfoResponse.NoteBean.SecondBean departItem;
    private List<ReceiverInfoResponse.NoteBean.SecondBean.PerBean> selectList;
    private SelectedReceiverBean receiverBean;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_receiver);
        ButterKnife.bind(this);
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        tvTitle.setText("选择收件人");
        tvManage.setText("确定");
        userid = SpUtils.getString("uid", "");
        // The confirm button stays hidden unless there is at least one person to pick.
        tvManage.setVisibility(View.INVISIBLE);
        if (departItem != null) {
            personList = departItem.getPer();
            if (personList == null || personList.size() == 0) {
                notData();
            } else {
                llCheck.setVisibility(View.VISIBLE);
                tvManage.setVisibility(View.VISIBLE);
                receiverAdapter = new EmailReceiverAdapter(personList);
                listView.setAdapter(receiverAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ReceiverInfoResponse.NoteBean.SecondBean.PerBean item = personList.get(position);
                        // Flips the flag on the bean, then redraws the list and refreshes the
                        // select-all box.
                        personList.get(position).setIsChcked(!item.isChcked());
                        receiverAdapter.notifyDataSetChanged();
                        switchState();
                    }
                });
                // Sets the select-all box from the initial flags. For example, if every person
                // arrives already ticked, the box starts checked.
                switchState();
                // A click listener rather than a change listener, so setChecked in switchState
                // does not reset every row.
                cbCheckAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean checked = cbCheckAll.isChecked();
                        for (ReceiverInfoResponse.NoteBean.SecondBean.PerBean perBean : personList) {
                            perBean.setIsChcked(checked);
                        }
                        receiverAdapter.notifyDataSetChanged();
                    }
                });
            }
        } else {
            notData();
        }
    }

    /**
     * The box is checked only when every person is ticked, and the loop stops at the first
     * unticked one. An empty list would give true, but this is only called when the list has
     * entries.
     */
    private void switchState() {
        boolean checkAll = true;
        for (ReceiverInfoResponse.NoteBean.SecondBean.PerBean bean : personList) {
            if (!bean.isChcked()) {
                checkAll = false;
                break;
            }
        }
        cbCheckAll.setChecked(checkAll);
    }

    public void onEvent(ReceiverInfoResponse.NoteBean.SecondBean slectBean) {
        departItem = slectBean;
    }

    private void notData() {
        listView.setVisibility(View.INVISIBLE);
        // GONE removes the select-all row from the layout, while the list only turns invisible.
        llCheck.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.tv_manage})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_manage:
                // A fresh list on each confirm, so repeated taps do not add the same people again.
                selectList = new ArrayList<>();
                if (personList != null && personList.size() != 0) {
                    for (ReceiverInfoResponse.NoteBean.SecondBean.PerBean per : personList) {
                        if (per.isChcked()) {
                            selectList.add(per);
                        }
                    }
                }
                receiverBean = new SelectedReceiverBean();
                receiverBean.setSelectList(selectList);
                intent = new Intent(EcmobileApp.application, WriteEmailActivity.class);
                // A plain post reaches only subscribers registered at this moment, and it is sent
                // before the composer activity is started.
                EventBus.getDefault().post(receiverBean);
                startActivity(intent);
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
