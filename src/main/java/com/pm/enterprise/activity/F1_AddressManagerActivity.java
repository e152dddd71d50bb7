/*
 * Shows the signed-in user's delivery addresses in a pull-to-refresh list and lets the user add,
 * edit, delete or set a default address. initData builds a session from the stored uid and sid,
 * and every request carries it, so initData must run before any network call. Each change ends by
 * calling getAddressList again: a delete, a new default, or a successful add that returns through
 * onActivityResult. getAddressList re-fetches the whole list and either creates the adapter once
 * or swaps its data. Pending requests are tagged with this activity and cancelled in onDestroy.
 */
package com.pm.enterprise.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.AddressManagerAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.request.SetAddressRequest;
import com.pm.enterprise.response.AddressListResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.OnlyStatusResponse;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.seny.android.utils.ALog;

/**
 * 功能：(管理收货地址)
 */
public class F1_AddressManagerActivity extends PropertyBaseActivity implements XListView.IXListViewListener {
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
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
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    /**
     * Replaced before each request, so it only holds the latest request's form data: one "json"
     * entry with the serialized request object.
     */
    private HashMap<String, String> params;
    /**
     * Session attached to every request; it is set once in initData, so any request sent before
     * that would carry null.
     */
    private LoginResponse.DataBean.SessionBean sessionBean;
    /**
     * Passed to startActivityForResult, but onActivityResult does not compare request codes; it
     * only reads the "add" extra.
     */
    private static final int REQUEST_CODE_ADD_ADDRESS = 0x01; //添加地址请求码
    private static final int REQUEST_CODE_EDIT_ADDRESS = 0x02; //编辑地址请求码
    /**
     * Created on the first successful list load and reused afterwards, so the row callbacks are
     * registered only once.
     */
    private AddressManagerAdapter addressAdpter;
    /**
     * Shared by the add and edit navigations; each overwrites it before starting the next screen.
     */
    private Intent intent;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_address_manager);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Only pull-to-refresh is used; load-more is switched off, which is why onLoadMore is
        // empty.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        // The 1 is the id passed back into onRefresh and onLoadMore, which both ignore it here.
        mXListView.setXListViewListener(this, 1);
        mXListView.setSmoothScrollbarEnabled(true);
        mXListView.setVerticalScrollBarEnabled(true);
        topViewText.setText("管理收货地址");
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        // The session must exist before getAddressList below builds its request.
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        //获取地址列表
        getAddressList();
    }

    /**
     * 获取地址列表
     */
    private void getAddressList() {
        // The guard avoids showing the dialog twice when a refresh starts while it is already
        // open; every branch of both callbacks below dismisses it.
        if (!pd.isShowing()) {
            pd.show();
        }
        params = new HashMap<>();
        OnlySessionRequest onlySessionRequest = new OnlySessionRequest();
        onlySessionRequest.setSession(sessionBean);
        params.put("json", GsonUtils.toJson(onlySessionRequest));
        // Request code 1026 is checked in the success callback before the response is cast; the
        // tag lets onDestroy cancel the call.
        HttpLoaderForPost.post(
                "https://203.0.113.16/wwzs/ecmobile/?url=/address/list", params,
                AddressListResponse.class,
                1026,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        // A response with another code or type falls to the final else and shows
                        // the empty-state image.
                        if (requestCode == 1026 && response instanceof AddressListResponse) {
                            AddressListResponse addressListResponse = (AddressListResponse) response;
                            LoginResponse.StatusBean statusBean = addressListResponse.getStatus();
                            // A missing status is only logged; the list keeps its current
                            // contents, but the refresh header and dialog are still closed below.
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else if (1 == statusBean.getSucceed()) {
                                ALog.i("获取地址列表成功");
                                mXListView.stopRefresh();
                                mXListView.setRefreshTime();
                                ArrayList<AddressListResponse.AddressBean> addressList = addressListResponse.getData();
                                // Only a null data list counts as no addresses; an empty non-null
                                // list still shows the list view, just with no rows.
                                if (addressList == null) {
                                    mXListView.setVisibility(View.INVISIBLE);
                                    layoutNotData.setVisibility(View.VISIBLE);
                                } else {
                                    mXListView.setVisibility(View.VISIBLE);
                                    layoutNotData.setVisibility(View.INVISIBLE);
                                    // The first load builds the adapter with the application
                                    // context and wires its edit, delete and default callbacks;
                                    // later loads only replace the data and redraw.
                                    if (addressAdpter == null) {
                                        addressAdpter = new AddressManagerAdapter(EcmobileApp.application, addressList);
                                        mXListView.setAdapter(addressAdpter);
                                        addressAdpter.setAddressStateChangeListener(new AddressManagerAdapter.AddressStateChangeListener() {
                                            @Override
                                            public void onDefaultChange(int id) {
                                                setDefault(id);
                                            }

                                            @Override
                                            public void onDelete(int id) {
                                                showDeleteDialog(id);
                                            }

                                            @Override
                                            public void onEdit(int id) {
                                                toEditAddress(id);
                                            }
                                        });
                                    } else {
                                        addressAdpter.setAddressList(addressList);
                                        addressAdpter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                // A server-side failure shows its description as a toast and
                                // switches to the empty-state image.
                                int errorCode = statusBean.getError_code();
                                String errorDesc = statusBean.getError_desc();
                                ALog.d("Error_code:" + errorCode + ", Error_desc:" + errorDesc);
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                                ECToastUtils.showEctoast(errorDesc);
                                mXListView.setVisibility(View.INVISIBLE);
                                layoutNotData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mXListView.setVisibility(View.INVISIBLE);
                            layoutNotData.setVisibility(View.VISIBLE);
                        }
                        // Reached by every success branch, so the pull-to-refresh header always
                        // closes even when the status is missing.
                        mXListView.stopRefresh();
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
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
                },
                false).setTag(this);
    }

    /**
     * 编辑地址，跳转到编辑界面
     */
    private void toEditAddress(int id) {
        // The address id travels under the extra key "id"; the list reloads on return only if the
        // result carries "add" true.
        intent = new Intent(this, F4_EditAddressActivity.class);
        intent.putExtra("id", id);
        startActivityForResult(intent, REQUEST_CODE_EDIT_ADDRESS);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * 显示是否删除地址弹窗
     */
    private void showDeleteDialog(final int id) {
        // Confirming calls toDelete; the negative button has no listener, so it just closes the
        // dialog, and the dialog cannot be dismissed by back or outside taps.
        DialogHelper.getConfirmDialog(F1_AddressManagerActivity.this, mResources.getString(R.string.app_tip), "确认要删除该地址吗？", "删除", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                toDelete(id);
            }
        }, null).setCancelable(false).show();
    }

    /**
     * 删除地址
     */
    private void toDelete(int id) {
        // No progress dialog is shown here; on success getAddressList shows one while it reloads.
        params = new HashMap<>();
        SetAddressRequest deleteAddressRequest = new SetAddressRequest();
        deleteAddressRequest.setSession(sessionBean);
        // The id is sent as a decimal string, so 42 becomes "42".
        deleteAddressRequest.setAddress_id(id + "");
        params.put("json", GsonUtils.toJson(deleteAddressRequest));
        HttpLoaderForPost.post(
                "https://203.0.113.16/wwzs/ecmobile/?url=/address/delete", params,
                OnlyStatusResponse.class,
                517,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 517 && response instanceof OnlyStatusResponse) {
                            LoginResponse.StatusBean statusBean = ((OnlyStatusResponse) response).getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else if (1 == statusBean.getSucceed()) {
                                // The whole list is re-fetched instead of removing the row
                                // locally, so the screen matches the server.
                                getAddressList();
                            } else {
                                int errorCode = statusBean.getError_code();
                                String errorDesc = statusBean.getError_desc();
                                ALog.d("Error_code:" + errorCode + ", Error_desc:" + errorDesc);
                                ECToastUtils.showEctoast(errorDesc);
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        ECToastUtils.showNetworkFail();
                    }
                },
                false).setTag(this);
    }

    /**
     * 设置为默认地址
     */
    private void setDefault(int id) {
        // Sends the same SetAddressRequest shape as toDelete, but to the setDefault endpoint with
        // request code 516; on success, reloading the list shows the new default.
        params = new HashMap<>();
        SetAddressRequest setAddressRequest = new SetAddressRequest();
        setAddressRequest.setSession(sessionBean);
        setAddressRequest.setAddress_id(id + "");
        params.put("json", GsonUtils.toJson(setAddressRequest));
        HttpLoaderForPost.post(
                "https://203.0.113.16/wwzs/ecmobile/?url=/address/setDefault", params,
                OnlyStatusResponse.class,
                516,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 516 && response instanceof OnlyStatusResponse) {
                            LoginResponse.StatusBean statusBean = ((OnlyStatusResponse) response).getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else if (1 == statusBean.getSucceed()) {
                                getAddressList();
                            } else {
                                int errorCode = statusBean.getError_code();
                                String errorDesc = statusBean.getError_desc();
                                ALog.d("Error_code:" + errorCode + ", Error_desc:" + errorDesc);
                                ECToastUtils.showEctoast(errorDesc);
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        ECToastUtils.showNetworkFail();
                    }
                },
                false).setTag(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list refreshes only when the returned intent has "add" set to true, as
        // F2_AddAddressActivity sets on success; a cancelled or data-less result leaves the list
        // unchanged.
        if (resultCode == RESULT_OK && null != data) {
            boolean isAddSuccess = data.getBooleanExtra("add", false);
            if (isAddSuccess) {
                getAddressList();
            }
        }
    }

    /**
     * Back closes the screen with a left-slide animation; the add button opens
     * F2_AddAddressActivity for a result with a right-slide animation.
     */
    @OnClick({R.id.top_view_back, R.id.tv_add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back: //返回
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_add_address: //添加地址
                intent = new Intent(F1_AddressManagerActivity.this, F2_AddAddressActivity.class);
                startActivityForResult(intent, REQUEST_CODE_ADD_ADDRESS);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, so no callback touches views after
        // destruction.
        HttpLoaderForPost.cancelRequest(this);
    }

    @Override
    public void onRefresh(int id) {
        getAddressList();
    }

    /**
     * Left empty because load-more is disabled in initData.
     */
    @Override
    public void onLoadMore(int id) {

    }
}
