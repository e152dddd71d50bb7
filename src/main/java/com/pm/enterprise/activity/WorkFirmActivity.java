/*
 * Loads the companies linked to the current user and lists them by name. Tapping a company posts
 * that company and the loaded personnel record as sticky EventBus events, then opens
 * WorkUnitActivity with request code 2. If that activity returns a data intent, this screen
 * finishes too. Any error, empty list or failed request shows the no-data image instead of the
 * list.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.pm.enterprise.response.WorkInfoResponse;
import com.pm.enterprise.utils.ECToastUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

public class WorkFirmActivity extends PropertyBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.lv_name)
    ListView lvName;
    /**
     * Set from the last successful response. It is posted alongside the chosen company, so a tap
     * relies on a completed load.
     */
    private WorkInfoResponse.NoteBean.PersonnelBean personnel;
    /**
     * Created on the first non-empty load. Later loads reuse it and only swap its list.
     */
    private MyAdapter adapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_project_name);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        pd.show();
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("选择公司");
        loadInfo();
        lvName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WorkInfoResponse.NoteBean.PersonnelBean.CompayBean compayBean = adapter.getItem(position);
                // Sticky posts stay in the bus, so WorkUnitActivity can pick up both objects after
                // it registers. The company is posted before the personnel record.
                EventBus.getDefault().postSticky(compayBean);
                EventBus.getDefault().postSticky(personnel);
                // Request code 2 is the value onActivityResult checks.
                startActivityForResult(new Intent(EcmobileApp.application, WorkUnitActivity.class), 2);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });
    }

    private void loadInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "46");
        params.put("userid", userid);
        // The request code is echoed to the listener and compared there. The tag lets onDestroy
        // cancel the call.
        HttpLoader.post("https://api.example/app/mobile/api/Appinterface.php", params, WorkInfoResponse.class, 0x267, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (requestCode == 0x267 && response instanceof WorkInfoResponse) {
                    WorkInfoResponse resultResponse = (WorkInfoResponse) response;
                    // err_no 0 means success. Any other value shows the server's err_msg and the
                    // no-data image.
                    int result = resultResponse.getErr_no();
                    ALog.i(result + "");
                    if (result == 0) {
                        personnel = resultResponse.getNote().getPersonnel();
                        // A null personnel record, a null company list and an empty company list
                        // all lead to the no-data image.
                        if (personnel == null || personnel.getCompay() == null || personnel.getCompay().size() == 0) {
                            notData();
                        } else {
                            List<WorkInfoResponse.NoteBean.PersonnelBean.CompayBean> compay = personnel.getCompay();
                            if (compay != null && compay.size() != 0) {
                                // The first load creates and attaches the adapter. Later loads
                                // replace its list and call notifyDataSetChanged so the ListView
                                // redraws.
                                if (adapter == null) {
                                    adapter = new MyAdapter(compay);
                                    lvName.setAdapter(adapter);
                                } else {
                                    adapter.setCompayList(compay);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                notData();
                            }
                        }
                    } else {
                        notData();
                        ECToastUtils.showEctoast(resultResponse.getErr_msg());
                    }
                } else {
                    notData();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                notData();
                ECToastUtils.showNetworkFail();
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        }).setTag(this);
    }

    private void notData() {
        lvName.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any non-null result intent for request code 2 closes this
        // screen as well.
        if (data != null && requestCode == 2) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the tag set in loadInfo, so no callback touches views after destroy.
        HttpLoader.cancelRequest(this);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    /**
     * Adapter over the company list. getCount and getItem dereference the list directly, so it
     * must be non-null.
     */
    public class MyAdapter extends BaseAdapter {
        private List<WorkInfoResponse.NoteBean.PersonnelBean.CompayBean> compayList;

        /**
         * Only swaps the reference. The caller must call notifyDataSetChanged for the list to
         * update.
         */
        public void setCompayList(List<WorkInfoResponse.NoteBean.PersonnelBean.CompayBean> compayList) {
            this.compayList = compayList;
        }

        public MyAdapter(List<WorkInfoResponse.NoteBean.PersonnelBean.CompayBean> compayList) {
            this.compayList = compayList;
        }

        @Override
        public int getCount() {
            return compayList.size();
        }


        @Override
        public WorkInfoResponse.NoteBean.PersonnelBean.CompayBean getItem(int position) {
            return compayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id, because the adapter holds no stable ids.
            return position;
        }

        /**
         * Reuses recycled rows through the ViewHolder stored in the view tag, so views are looked
         * up once per inflated row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                // Inflated with the application context and no parent, so the root layout
                // parameters come from the ListView.
                convertView = View.inflate(EcmobileApp.application, R.layout.item_auth_project, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            WorkInfoResponse.NoteBean.PersonnelBean.CompayBean compayBean = getItem(position);
            // Only the company name is set. The arrow icon keeps its layout defaults.
            viewHolder.authProjectValue.setText(compayBean.getCo_name());
            return convertView;
        }
    }

    static class ViewHolder {
        @BindView(R.id.auth_project_value)
        TextView authProjectValue;
        @BindView(R.id.iv_next)
        ImageView ivNext;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
