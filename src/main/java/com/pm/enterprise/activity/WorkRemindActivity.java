/*
 * Lists reminders that mix two bean types in one list: plans from getPlan first, then maintenance
 * items from getPm, both held as Object. RemindAdapter and the item click tell them apart with
 * instanceof PlanBean and treat anything else as PmBean. A tap posts the bean as a sticky event
 * and opens the matching detail screen, which can pick the bean up when it registers. ButterKnife
 * binds the views in initView; initData wires the list and starts the first load, and pull-down
 * reloads.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.WorkRemindResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 工作提醒：列出工作计划（PlanBean）与设备保养计划（PmBean），点击以粘性事件交给
 * WorkRemindDetailActivity / WorkRemindDetailPmActivity 显示详情。
 */
public class WorkRemindActivity extends PropertyBaseActivity implements XListView.IXListViewListener {
    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.XListView)
    XListView mXListView;
    /**
     * Holds Object because plans and maintenance items share one list; each load puts plans before
     * maintenance items.
     */
    private final List<Object> remindList = new ArrayList<>();
    private RemindAdapter remindAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_work_remind);
        // Must run after setContentView and before any bound field is used.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        topViewText.setText("工作提醒");
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        mXListView.setXListViewListener(this, 1);
        remindAdapter = new RemindAdapter();
        mXListView.setAdapter(remindAdapter);
        mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is taken as the list header, so row 1 is remindList[0]. Clicks on 0
                // or past the last item, such as a footer, are ignored.
                if (position < 1 || position > remindList.size()) {
                    return;
                }
                Object bean = remindList.get(position - 1);
                // Sticky, so the detail screen still receives the bean although it registers after
                // this post.
                EventBus.getDefault().postSticky(bean);
                // Anything that is not a PlanBean opens the maintenance detail, matching the
                // adapter's else branch.
                Class<?> detail = bean instanceof WorkRemindResponse.PlanBean ? WorkRemindDetailActivity.class : WorkRemindDetailPmActivity.class;
                startActivity(new Intent(EcmobileApp.application, detail));
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });
        pd.show();
        loadRemind(false);
    }

    private void loadRemind(final boolean isRefresh) {
        HashMap<String, String> params = new HashMap<>();
        // Same id "gztx" that WorkPlanDetailActivity uses for one plan, here sent without plid, to
        // get the whole list.
        params.put("id", "gztx");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post("https://203.0.113.10/weixin/", params, WorkRemindResponse.class, 641, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (isRefresh) {
                    mXListView.setRefreshTime();
                    mXListView.stopRefresh();
                }
                remindList.clear();
                if (requestCode == 641 && response instanceof WorkRemindResponse) {
                    WorkRemindResponse remindResponse = (WorkRemindResponse) response;
                    ALog.i(remindResponse.getError() + "");
                    // error is compared as a string. Any other value leaves the list empty with no
                    // toast.
                    if ("0".equals(remindResponse.getError())) {
                        // Either part may be absent; a null plan or pm list just adds nothing.
                        if (remindResponse.getPlan() != null) {
                            remindList.addAll(remindResponse.getPlan());
                        }
                        if (remindResponse.getPm() != null) {
                            remindList.addAll(remindResponse.getPm());
                        }
                    }
                }
                showList();
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (isRefresh) {
                    mXListView.stopRefresh();
                }
                remindList.clear();
                showList();
                ECToastUtils.showNetworkFail();
            }
        }).setTag(this);
    }

    private void showList() {
        boolean empty = remindList.size() == 0;
        // INVISIBLE rather than GONE keeps the list's place in the layout.
        mXListView.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        layoutNotData.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
        remindAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.top_view_back})
    public void onClick(View view) {
        if (view.getId() == R.id.top_view_back) {
            finish();
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    @Override
    public void onRefresh(int id) {
        loadRemind(true);
    }

    @Override
    public void onLoadMore(int id) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpLoader.cancelRequest(this);
    }

    class RemindAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return remindList.size();
        }

        @Override
        public Object getItem(int position) {
            return remindList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view keeps its old texts, so every field below is set on each call.
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_newly_notify, null);
            }
            convertView.findViewById(R.id.iv_notify).setVisibility(View.GONE);
            TextView tvTitle = convertView.findViewById(R.id.tv_notify_title);
            TextView tvContent = convertView.findViewById(R.id.tv_notify_content);
            TextView tvClass = convertView.findViewById(R.id.tv_class);
            TextView tvTime = convertView.findViewById(R.id.tv_time);
            Object item = getItem(position);
            // Example: a plan with begin B and end E shows "B ~ E" under the class 工作计划; a
            // maintenance item shows its own begin and end the same way under 保养计划.
            if (item instanceof WorkRemindResponse.PlanBean) {
                WorkRemindResponse.PlanBean plan = (WorkRemindResponse.PlanBean) item;
                tvTitle.setText(plan.getPl_name());
                tvContent.setText(plan.getIt_content());
                tvClass.setText("工作计划");
                tvTime.setText(plan.getIt_begin_date() + " ~ " + plan.getIt_end_date());
            } else {
                // The cast holds because loadRemind adds only PlanBean and PmBean entries.
                WorkRemindResponse.PmBean pm = (WorkRemindResponse.PmBean) item;
                tvTitle.setText(pm.getPm_name());
                tvContent.setText(pm.getContent());
                tvClass.setText("保养计划");
                tvTime.setText(pm.getEp_BgDate_New() + " ~ " + pm.getEp_endDate_new());
            }
            return convertView;
        }
    }
}
