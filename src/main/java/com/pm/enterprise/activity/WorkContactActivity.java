/*
 * Switches one screen between two tabs. The left tab puts a new WorkContactFragment into
 * fl_container. The right tab hides that container and posts a request for the user's
 * contact-sheet log; the reply fills logList, and LogAdapter shows it in lvLog. The enabled state
 * of textLeft and textRight also records which tab is current: the disabled label is the active
 * tab. showLog reads that state, so a log reply that arrives after the user has gone back to the
 * form does not reveal the list. Pull-down reloads the log, and requests tagged with the activity
 * are cancelled in onDestroy.
 */
package com.pm.enterprise.activity;

import android.text.TextUtils;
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
import com.pm.enterprise.fragment.WorkContactFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.ContactLogResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 工作联系单：左标签为填写联系单（WorkContactFragment），右标签为本人的联系单记录。
 */
public class WorkContactActivity extends PropertyBaseActivity implements XListView.IXListViewListener {
    private TextView textLeft;
    private TextView textRight;
    private View flContainer;
    private XListView lvLog;
    private ImageView layoutNotData;
    /**
     * Backing list for LogAdapter. Each reply clears and refills it, success or failure, so rows
     * from two loads never mix.
     */
    private final List<ContactLogResponse.NoteBean> logList = new ArrayList<>();
    private LogAdapter logAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_work_contact);
        textLeft = findViewById(R.id.text_left);
        textRight = findViewById(R.id.text_right);
        flContainer = findViewById(R.id.fl_container);
        lvLog = findViewById(R.id.lv_news);
        layoutNotData = findViewById(R.id.layout_not_data);
        textLeft.setText("工作联系单");
        textRight.setText("联系记录");
        // Only pull-down refresh is used; onLoadMore is empty.
        lvLog.setPullLoadEnable(false);
        lvLog.setXListViewListener(this, 1);
        logAdapter = new LogAdapter();
        lvLog.setAdapter(logAdapter);
        // One listener serves three views, and any click that is neither iv_back nor text_left is
        // taken as the right tab. Only the three views registered below may use it.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else if (v.getId() == R.id.text_left) {
                    // textLeft is disabled while the form shows, so this runs only when switching
                    // back from the log tab.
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
     * 显示新的联系单（左标签）
     */
    @Override
    public void initData() {
        // Disabling the left label marks the form as current. showLog then sees textRight enabled
        // and ignores a late log reply.
        textLeft.setEnabled(false);
        textRight.setEnabled(true);
        flContainer.setVisibility(View.VISIBLE);
        lvLog.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace drops the fragment already in the container, so every switch to this tab gives a
        // blank form.
        transaction.replace(R.id.fl_container, new WorkContactFragment());
        transaction.commit();
    }

    /**
     * 切换到右边的联系记录
     */
    public void jumpToRightFragment() {
        // lvLog is not made visible here. Once the reply arrives, showLog chooses between the list
        // and the empty image.
        textLeft.setEnabled(true);
        textRight.setEnabled(false);
        flContainer.setVisibility(View.GONE);
        pd.show();
        // With isRefresh false, the reply leaves the pull-refresh header alone.
        loadLog(false);
    }

    /**
     * Called on a tab switch (isRefresh false) and on pull-down (true). Both callbacks dismiss pd
     * if it is showing, clear logList and end in showLog, so the view reflects only the latest
     * reply.
     */
    private void loadLog(final boolean isRefresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "48");
        params.put("userid", userid);
        HttpLoader.post("https://www.community-cloud.example/wwzs/mobile/api/Appinterface.php", params, ContactLogResponse.class, 617, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (isRefresh) {
                    lvLog.setRefreshTime();
                    lvLog.stopRefresh();
                }
                logList.clear();
                // The request-code and type check guard the cast; a reply that fails it leaves
                // logList empty and shows the empty image.
                if (requestCode == 617 && response instanceof ContactLogResponse) {
                    ContactLogResponse logResponse = (ContactLogResponse) response;
                    // An err_no of 0 with a null note list counts as no records, with no toast.
                    // Any non-zero err_no toasts the server's message and leaves the list empty.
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

    private void showLog() {
        // 已切回联系单时不再显示记录
        if (textRight.isEnabled()) {
            return;
        }
        // A failed request always reaches this with size 0, so the no-data image replaces the
        // list.
        boolean empty = logList.size() == 0;
        lvLog.setVisibility(empty ? View.GONE : View.VISIBLE);
        layoutNotData.setVisibility(empty ? View.VISIBLE : View.GONE);
        logAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(int id) {
        loadLog(true);
    }

    @Override
    public void onLoadMore(int id) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpLoader.cancelRequest(this);
    }

    /**
     * Binds logList rows to item_newly_notify with the notify icon hidden.
     */
    class LogAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return logList.size();
        }

        @Override
        public ContactLogResponse.NoteBean getItem(int position) {
            return logList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A recycled view keeps its old texts, so every field is set again below.
                convertView = View.inflate(EcmobileApp.application, R.layout.item_newly_notify, null);
            }
            ContactLogResponse.NoteBean bean = getItem(position);
            convertView.findViewById(R.id.iv_notify).setVisibility(View.GONE);
            ((TextView) convertView.findViewById(R.id.tv_notify_title)).setText(bean.getWork_name());
            String content = bean.getApply_content();
            // 已回复的处理人及其回复列在内容下
            if (bean.getNote() != null) {
                for (ContactLogResponse.NoteBean.WorkNoteBean step : bean.getNote()) {
                    // Steps without a done time are skipped. Example: content "A" with two steps,
                    // only one done by X with note "ok", becomes "A\nX回复：ok".
                    if (!TextUtils.isEmpty(step.getPrc_donetime())) {
                        content += "\n" + step.getPrc_owner() + "回复：" + step.getPrc_note();
                    }
                }
            }
            ((TextView) convertView.findViewById(R.id.tv_notify_content)).setText(content);
            ((TextView) convertView.findViewById(R.id.tv_class)).setText(bean.getWork_class());
            ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getRequesttime());
            return convertView;
        }
    }
}
