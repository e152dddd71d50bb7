/*
 * Shows one check order that another screen hands over as a sticky EventBus event: registering for
 * sticky events in initView delivers the CheckDetailBean to onEvent, and initData then fills the
 * header fields, a numbered list of check items and a list of audit entries from it. The check
 * button, and an isOpenModify intent extra at start-up, re-post the bean as a sticky event. A
 * request for the order by its paid is also defined, tagged with this activity so onDestroy can
 * cancel it.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.CheckOrderCheckAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.bean.CheckDetailBean;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.CheckListResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

public class CheckLogDetailActivity extends PropertyBaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_check)
    TextView tvOrderCheck;
    @BindView(R.id.check_name_value)
    TextView checkNameValue;
    @BindView(R.id.check_class_value)
    TextView checkClassValue;
    @BindView(R.id.check_pos_value)
    TextView checkPosValue;
    @BindView(R.id.check_man_value)
    TextView checkManValue;
    @BindView(R.id.lv_check)
    MyListView lvCheck;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    /**
     * Form fields for the order request; replaced with a new map on every loadContent call.
     */
    private HashMap<String, String> params;
    private Intent intent;
    /**
     * Set only by onEvent; stays null if no CheckDetailBean was posted, in which case initData
     * shows nothing and the check button does nothing.
     */
    private CheckDetailBean orderBean;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_checklog_detail);
        ButterKnife.bind(this);
        // 注册粘性事件
        EventBus.getDefault().registerSticky(this);

    }

    @Override
    protected void initData() {
        // initData depends on orderBean already being set, which happens when registerSticky in
        // initView hands the last posted CheckDetailBean to onEvent.
        if (null != orderBean) {
            tvOrderName.setText(orderBean.getAr_name());
            checkClassValue.setText(orderBean.getAr_class());
            checkPosValue.setText((String) orderBean.getPo_name());
            checkManValue.setText(orderBean.getPa_man());

            List<CheckDetailBean.CheckPathBean> note = orderBean.getNote();
            // A null or empty item list hides the item list view instead of showing an empty one.
            if (null != note && note.size() != 0) {
                CheckAdapter checkContentAdapter = new CheckAdapter(note);
                lvCheck.setAdapter(checkContentAdapter);
            } else {
                lvCheck.setVisibility(View.GONE);
            }


            List<CheckDetailBean.AuditBean> audit = orderBean.getAudit();
            if (null != audit && audit.size() != 0) {
                CheckOrderCheckAdapter checkOrderCheckAdapter = new CheckOrderCheckAdapter(audit);
                listview.setAdapter(checkOrderCheckAdapter);
            }

            // When the caller asks for it, the bean is re-posted at once, the same step the check
            // button performs.
            boolean isOpenModify = getIntent().getBooleanExtra("isOpenModify", false);
            if (isOpenModify) {
                toModify(orderBean, true);
            }

        }
    }

    @OnClick({R.id.iv_back, R.id.tv_order_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // Set right after finish so the slide animation replaces the default closing
                // transition.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_order_check:
                // A click before any bean has arrived is ignored.
                if (null != orderBean) {
                    toModify(orderBean, false);
                }
                break;
        }
    }

    /**
     * 获取网络请求内容
     */
    private void loadContent() {
        pd.show();
        params = new HashMap<>();
        // userid and pd come from the base activity; orderBean must already be set, since its paid
        // is read here.
        params.put("type", "42");
        params.put("userid", userid);
        params.put("paid", orderBean.getPaid());
        String url = "https://www.propertyhub.example/mobile/api/Appinterface.php";
        // Request code 611 lets the listener recognise this reply, and the tag set on the returned
        // request lets onDestroy cancel it by activity.
        HttpLoader.post(url, params, CheckListResponse.class, 611, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }

                // Only a CheckListResponse for request 611 with at least one entry counts as
                // success; every other reply shows the same retry toast.
                if (requestCode == 611 && response instanceof CheckListResponse) {
                    List<CheckDetailBean> checklist = ((CheckListResponse) response).getNote();
                    if (null != checklist && checklist.size() != 0) {
                        CheckDetailBean bean = checklist.get(0);
                    } else {
                        ECToastUtils.showEctoast("未获取到工单信息，请稍后再试");
                    }
                } else {
                    ECToastUtils.showEctoast("未获取到工单信息，请稍后再试");
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError e) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }

                // With a network available the failure gets the retry message; without one the
                // generic network error string is shown.
                if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showEctoast("未获取到工单信息，请稍后再试");
                } else {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                }
            }
        }, false).setTag(this);
    }

    /**
     * Posts the bean as the sticky event; because this activity is still registered, onEvent
     * receives the same object again, and any subscriber that later registers for sticky events
     * gets it too.
     */
    private void toModify(CheckDetailBean orderBean, boolean isOpenModify) {
        EventBus.getDefault().postSticky(orderBean);
    }

    /**
     * EventBus callback for CheckDetailBean events, sticky or not; the latest one replaces the
     * previous bean.
     */
    public void onEvent(CheckDetailBean orderBean) {
        this.orderBean = orderBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with data for request code 0 closes this screen, passing result code 0
        // with an empty intent back to the caller.
        if (data != null) {
            if (requestCode == 0) {
                Intent intent = new Intent();
                setResult(0, intent);
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        }
    }

    class CheckAdapter extends BaseAdapter {

        private List<CheckDetailBean.CheckPathBean> noteList;

        public CheckAdapter(List<CheckDetailBean.CheckPathBean> noteList) {
            this.noteList = noteList;
        }

        @Override
        public int getCount() {
            return noteList.size();
        }

        @Override
        public CheckDetailBean.CheckPathBean getItem(int position) {
            return noteList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckHolder holder;
            // Rows are recycled: a row is inflated and its holder stored as the tag only when
            // convertView is null, otherwise the stored holder is reused.
            if (null == convertView) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_check, null);
                holder = new CheckHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (CheckHolder) convertView.getTag();
            }
            CheckDetailBean.CheckPathBean orderResponse = getItem(position);
            // Titles count from one, so position 0 shows 检查项目1： and position 2 shows 检查项目3：.
            holder.tvNameTitle.setText("检查项目" + (position + 1) + "：");
            holder.tvName.setText(orderResponse.getPo_name());

            return convertView;
        }
    }

    /**
     * Static so a holder keeps no reference to the activity; ButterKnife.bind fills its fields
     * from the row view.
     */
    static class CheckHolder {
        @BindView(R.id.tv_name_title)
        TextView tvNameTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_pos)
        TextView tvPos;
        @BindView(R.id.tv_mothod)
        TextView tvMothod;
        @BindView(R.id.tv_dg_name)
        TextView tvDgName;


        CheckHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity so no reply reaches a destroyed screen.
        HttpLoader.cancelRequest(this);
        // You should unregister your entity event when the object (e.g.: Activity, Bean) is destroyed:
        EventBus.getDefault().unregister(this);
    }
}
