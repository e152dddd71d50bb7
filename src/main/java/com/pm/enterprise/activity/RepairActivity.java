/*
 * Switches between two tabs on one screen: a repair request form hosted in a fragment, and the
 * user's own repair history loaded from the server. The active tab is recorded by which tab label
 * is disabled. initData shows the form and jumpToRightFragment shows the history, and loadLog's
 * callbacks go through showLog, which checks that state before touching the list. The history is
 * kept in logList, which LogAdapter reads directly, and every row shows the ownerName set through
 * setOwnerName instead of a name from the record.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.fragment.OnlineRepairFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.RepairLogResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 在线报修：左标签为报修表单（OnlineRepairFragment，提交按钮在本页），右标签为本人的报修记录。
 */
public class RepairActivity extends PropertyBaseActivity implements XListView.IXListViewListener {
    private TextView textLeft;
    private TextView textRight;
    private TextView repairCommit;
    private View flContainer;
    private XListView lvLog;
    private ImageView layoutNotData;
    private String ownerName;
    /**
     * Shared with LogAdapter. It is cleared and refilled on each load but never replaced, so the
     * adapter always reads the current contents.
     */
    private final List<RepairLogResponse.NoteBean> logList = new ArrayList<>();
    private LogAdapter logAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_repair);
        textLeft = findViewById(R.id.text_left);
        textRight = findViewById(R.id.text_right);
        repairCommit = findViewById(R.id.repair_commit);
        flContainer = findViewById(R.id.fl_container);
        lvLog = findViewById(R.id.lv_news);
        layoutNotData = findViewById(R.id.layout_not_data);
        textLeft.setText("在线报修");
        textRight.setText("报修记录");
        repairCommit.setText("提交");
        // Only pull-to-refresh is used; onLoadMore stays empty.
        lvLog.setPullLoadEnable(false);
        lvLog.setXListViewListener(this, 1);
        logAdapter = new LogAdapter();
        lvLog.setAdapter(logAdapter);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else if (v.getId() == R.id.text_left) {
                    // Tapping the form tab runs initData again, which replaces the fragment.
                    initData();
                } else {
                    jumpToRightFragment();
                }
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(listener);
        textLeft.setOnClickListener(listener);
        textRight.setOnClickListener(listener);
    }

    /**
     * 显示新的报修表单（左标签）
     */
    @Override
    public void initData() {
        // The disabled label marks the active tab; showLog reads textRight to tell which tab is
        // showing.
        textLeft.setEnabled(false);
        textRight.setEnabled(true);
        repairCommit.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.VISIBLE);
        lvLog.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A new OnlineRepairFragment each time, so returning to the form starts a new fragment
        // instance instead of restoring the previous one.
        transaction.replace(R.id.fl_container, new OnlineRepairFragment());
        transaction.commit();
    }

    /**
     * 切换到右边的报修记录
     */
    public void jumpToRightFragment() {
        textLeft.setEnabled(true);
        textRight.setEnabled(false);
        // The list itself stays hidden until showLog chooses between the list and the placeholder.
        repairCommit.setVisibility(View.GONE);
        flContainer.setVisibility(View.GONE);
        pd.show();
        loadLog(false);
    }

    private void loadLog(final boolean isRefresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "9");
        params.put("userid", userid);
        HttpLoader.post("https://www.propertyservice.example/mobile/api/Appinterface.php", params, RepairLogResponse.class, 108, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (isRefresh) {
                    lvLog.setRefreshTime();
                    lvLog.stopRefresh();
                }
                // Cleared before the response is checked, so any failure leaves an empty history
                // instead of the previous one.
                logList.clear();
                if (requestCode == 108 && response instanceof RepairLogResponse) {
                    RepairLogResponse logResponse = (RepairLogResponse) response;
                    // err_no 0 with no records shows the placeholder without a toast; a nonzero
                    // err_no shows the server message.
                    if (logResponse.getErr_no() == 0 && logResponse.getNote() != null) {
                        logList.addAll(logResponse.getNote());
                    } else if (logResponse.getErr_no() != 0) {
                        ECToastUtils.showEctoast(logResponse.getErr_msg());
                    }
                }
                showLog();
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (isRefresh) {
                    lvLog.stopRefresh();
                }
                logList.clear();
                showLog();
                ECToastUtils.showNetworkFail();
            }
        }).setTag(this);
    }

    /**
     * Called by both load callbacks, which can arrive after the user has switched tabs.
     */
    private void showLog() {
        // 已切回表单时不再显示记录
        if (textRight.isEnabled()) {
            return;
        }
        // No records shows the placeholder and hides the list; otherwise the reverse.
        boolean empty = logList.size() == 0;
        lvLog.setVisibility(empty ? View.GONE : View.VISIBLE);
        layoutNotData.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Notifying makes the adapter read logList again, which the callback has already refilled.
        logAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(int id) {
        loadLog(true);
    }

    @Override
    public void onLoadMore(int id) {
    }

    /**
     * The value set here appears as the name on every history row, whatever the record.
     */
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity in loadLog.
        HttpLoader.cancelRequest(this);
    }

    class LogAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return logList.size();
        }

        @Override
        public RepairLogResponse.NoteBean getItem(int position) {
            return logList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_live_rep_log, null);
            }
            // Every field comes from the record except the name, which is ownerName and stays null
            // until setOwnerName has run.
            RepairLogResponse.NoteBean bean = getItem(position);
            ((TextView) convertView.findViewById(R.id.or_id_value)).setText(bean.getOrid());
            ((TextView) convertView.findViewById(R.id.or_requesttime_value)).setText(bean.getOr_requestTime());
            ((TextView) convertView.findViewById(R.id.or_servertime_value)).setText(bean.getOr_servertime());
            ((TextView) convertView.findViewById(R.id.or_name_value)).setText(ownerName);
            ((TextView) convertView.findViewById(R.id.or_phone_value)).setText(bean.getOr_tel());
            ((TextView) convertView.findViewById(R.id.or_loc_value)).setText(bean.getOr_location());
            ((TextView) convertView.findViewById(R.id.or_states_value)).setText(bean.getSstates());
            ((TextView) convertView.findViewById(R.id.or_desc_value)).setText(bean.getEr_desc());
            return convertView;
        }
    }
}
