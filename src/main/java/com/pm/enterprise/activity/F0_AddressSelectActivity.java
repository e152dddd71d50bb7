/*
 * Lets the user pick a delivery address from the account's saved list, hands the choice back
 * through EventBus and then closes. Each time the screen resumes, and on each pull-to-refresh,
 * getAddressList posts the stored session to the address list endpoint and fills the list from the
 * reply. It switches to an empty-state image when the reply has no data, reports failure or the
 * request errors. The adapter is created on the first successful load and reused after that.
 * Tapping a row posts that address and finishes; the manage button opens the address manager, and
 * its changes show up because resuming reloads the list.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.SelectAddressAdpter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.response.AddressListResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.seny.android.utils.ALog;

/**
 * 描述: 选择收货地址页面
 */

public class F0_AddressSelectActivity extends PropertyBaseActivity implements XListView.IXListViewListener {

    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.address_list)
    XListView mXListView;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;

    /**
     * Rebuilt on every getAddressList call; it holds only the serialized request, under the key
     * json.
     */
    private HashMap<String, String> params;
    private Intent intent;
    private SelectAddressAdpter addressAdpter;
    /**
     * Built once in initData from the stored uid and sid, which default to empty strings when
     * absent.
     */
    private LoginResponse.DataBean.SessionBean sessionBean;

    @Override
    protected void initView() {
        // The layout must be set before binding, because binding looks the annotated views up in
        // it.
        setContentView(R.layout.activity_select_address);

        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Load-more is switched off, which is why onLoadMore does nothing; only pull-to-refresh
        // starts a load.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        // The id 1 is passed back to onRefresh and onLoadMore, and both ignore it.
        mXListView.setXListViewListener(this, 1);
        mXListView.setSmoothScrollbarEnabled(true);
        mXListView.setVerticalScrollBarEnabled(true);

        topViewText.setText("选择收货地址");
        tvManage.setText("管理");
        tvManage.setVisibility(View.VISIBLE);

        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);

        mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is shifted down by one before indexing the adapter, so the row
                // at position 1 maps to adapter item 0.
                AddressListResponse.AddressBean addressBean = addressAdpter.getItem(position-1);
                if(addressBean!=null){
                    // Subscribers registered with EventBus receive the chosen address; the screen
                    // closes whether or not an address was found.
                    EventBus.getDefault().post(addressBean);
                }
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        ALog.i("执行地址刷新");
        // Reloading here rather than in initData means the list shows edits made in the manager
        // screen once the user returns from it.
        getAddressList();
    }

    /**
     * 获取地址列表
     */
    private void getAddressList() {
        // The guard keeps a refresh that arrives while a load is running from calling show again.
        if (!pd.isShowing()) {
            pd.show();
        }

        params = new HashMap<>();

        OnlySessionRequest request = new OnlySessionRequest();
        request.setSession(sessionBean);

        params.put("json",GsonUtils.toJson(request));

        // Request code 513 tags this call, and the success callback checks it along with the reply
        // type. The request is also tagged with this activity so onDestroy can cancel it.
        HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=/address/list", params, AddressListResponse.class, 513, new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse responseBean) {
                        if (requestCode == 513 && responseBean instanceof AddressListResponse) {
                            AddressListResponse addressListResponse = (AddressListResponse) responseBean;
                            LoginResponse.StatusBean statusBean = addressListResponse.getStatus();
                            // A reply with no status is only logged, so the list and the
                            // empty-state image stay as they were.
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else if (1 == statusBean.getSucceed()) {
                                ALog.i("获取地址列表成功");
                                //刷新listview
                                mXListView.stopRefresh();
                                mXListView.setRefreshTime();
                                //请求成功
                                ArrayList<AddressListResponse.AddressBean> data = addressListResponse.getData();
                                // A null data list shows the empty-state image; an empty but
                                // non-null list keeps the list visible with no rows.
                                if(data==null){
                                    mXListView.setVisibility(View.INVISIBLE);
                                    layoutNotData.setVisibility(View.VISIBLE);

                                }else{
                                    mXListView.setVisibility(View.VISIBLE);
                                    layoutNotData.setVisibility(View.INVISIBLE);

                                    // The adapter is built once with the application context and
                                    // is later handed each new list, so the same adapter stays
                                    // attached across refreshes.
                                    if(addressAdpter == null){
                                        addressAdpter = new SelectAddressAdpter(EcmobileApp.application,data);
                                        mXListView.setAdapter(addressAdpter);
                                    }else{
                                        addressAdpter.setAddressList(data);
                                        addressAdpter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                //提示错误信息
                                int error_code = statusBean.getError_code();
                                String error_desc = statusBean.getError_desc();
                                ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                                // The server's error description is shown to the user as a toast.
                                ECToastUtils.showEctoast(error_desc);

                                mXListView.setVisibility(View.INVISIBLE);
                                layoutNotData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mXListView.setVisibility(View.INVISIBLE);
                            layoutNotData.setVisibility(View.VISIBLE);
                        }
                        // This runs after every success-callback branch, so neither the refresh
                        // header nor the progress dialog is left showing.
                        mXListView.stopRefresh();
                        if (pd.isShowing())
                            pd.dismiss();
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        mXListView.setVisibility(View.INVISIBLE);
                        layoutNotData.setVisibility(View.VISIBLE);
                        mXListView.stopRefresh();
                        ECToastUtils.showNetworkFail();
                    }

                }, false)
                .setTag(this);
    }

    @OnClick({R.id.top_view_back, R.id.tv_manage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_manage:
                //管理页面
                intent = new Intent(F0_AddressSelectActivity.this, F1_AddressManagerActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
        }
    }

    @Override
    public void onRefresh(int id) {
        getAddressList();
    }

    @Override
    public void onLoadMore(int id) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any list request still running that is tagged with this activity, so its
        // callback does not touch views after destruction.
        HttpLoaderForPost.cancelRequest(this);
    }
}
