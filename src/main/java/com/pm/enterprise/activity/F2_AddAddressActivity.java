/*
 * Collects a consignee name, phone, region and street detail, validates them in order, and posts a
 * new address for the stored session. The region is not typed in: tapping the area row opens
 * F3_SelectAreaActivity, and the chosen AddAddressBean arrives through onEvent, which stores it
 * and shows its names. The activity registers with EventBus in initView and unregisters in
 * onDestroy, so events reach it only while it is alive. After a successful post it returns
 * RESULT_OK with "add" true, which makes the list screen reload, then finishes.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.bean.AddAddressBean;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.AddAddressRequest;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.OnlyStatusResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.XWEditText;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import org.seny.android.utils.ALog;

/**
 * 功能：(添加地址)
 */
public class F2_AddAddressActivity extends PropertyBaseActivity {
    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.add_address_name)
    EditText addAddressName;
    @BindView(R.id.iv_select_add)
    ImageView ivSelectAdd;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.add_address_telNum)
    EditText addAddressTelNum;
    @BindView(R.id.add_address_area)
    LinearLayout addAddressArea;
    @BindView(R.id.add_address_address)
    TextView addAddressAddress;
    @BindView(R.id.add_address_detail)
    XWEditText addAddressDetail;
    @BindView(R.id.add_address_add)
    TextView addAddressAdd;
    private Intent intent;
    private HashMap<String, String> params;
    private LoginResponse.DataBean.SessionBean sessionBean;
    /**
     * Null until onEvent delivers a region; the add button will not submit while it is null, and
     * addAddress reads the country, province, city and district values from it.
     */
    private AddAddressBean addressBean;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        // Registration happens before the area screen can be opened, so its event is not missed;
        // it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        topViewText.setText("添加地址");
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
    }

    @OnClick({R.id.top_view_back, R.id.add_address_area, R.id.add_address_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back: //返回
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.add_address_area: //选择所在地区
                // Started without a result; the chosen region comes back through onEvent, not
                // onActivityResult.
                intent = new Intent(this, F3_SelectAreaActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.add_address_add: //添加
                String sureName = addAddressName.getText().toString().trim();
                String telphone = addAddressTelNum.getText().toString().trim();
                String address = addAddressDetail.getText().toString().trim();

                String name = mResources.getString(R.string.add_name);
                String tel = mResources.getString(R.string.add_tel);
                String province = mResources.getString(R.string.select_area);
                String add = mResources.getString(R.string.add_address);
                // Checks follow form order and report only the first gap. For example, a filled
                // name with an empty phone shows only the phone prompt, even if region and detail
                // are also missing.
                if (TextUtils.isEmpty(sureName)) {
                    ECToastUtils.showEctoast(name);
                } else if (TextUtils.isEmpty(telphone)) {
                    ECToastUtils.showEctoast(tel);
                } else if (addressBean == null) {
                    ECToastUtils.showEctoast(province);
                } else if (TextUtils.isEmpty(address)) {
                    ECToastUtils.showEctoast(add);
                } else {
                    addAddress(sureName, telphone, address);
                }
                break;
        }
    }

    /**
     * 添加地址
     */
    private void addAddress(String sureName, String telphone, String address) {
        // Both callbacks dismiss this dialog before doing anything else.
        if (!pd.isShowing()) {
            pd.show();
        }
        params = new HashMap<>();
        AddAddressRequest addAddressRequest = new AddAddressRequest();
        addAddressRequest.setSession(sessionBean);
        AddAddressRequest.AddAddressRequestBean addressRequestBean = new AddAddressRequest.AddAddressRequestBean();
        addressRequestBean.setConsignee(sureName);
        addressRequestBean.setTel(telphone);
        addressRequestBean.setAddress(address);
        // The phone number fills both the tel and mobile fields, and the email is built from the
        // phone number plus a fixed domain.
        addressRequestBean.setMobile(telphone);
        addressRequestBean.setEmail(telphone + "@mailhost.example");
        addressRequestBean.setCountry(addressBean.getCountry());
        addressRequestBean.setProvince(addressBean.getProvince());
        addressRequestBean.setCity(addressBean.getCity());
        addressRequestBean.setDistrict(addressBean.getDistrict());
        addAddressRequest.setAddressBean(addressRequestBean);
        String json = GsonUtils.toJson(addAddressRequest);
        ALog.i("addAddress json: " + json);
        params.put("json", json);
        // Request code 522 is checked before the response is cast; the tag lets onDestroy cancel
        // the call.
        HttpLoaderForPost.post(
                "https://203.0.113.16/wwzs/ecmobile/?url=/address/add", params,
                OnlyStatusResponse.class,
                522,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        // Dismissing first closes the dialog on every branch, including a missing
                        // status or a mismatched response.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 522 && response instanceof OnlyStatusResponse) {
                            LoginResponse.StatusBean statusBean = ((OnlyStatusResponse) response).getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else if (1 == statusBean.getSucceed()) {
                                ALog.i("添加地址成功");
                                ECToastUtils.showEctoast("添加地址成功");
                                // F1_AddressManagerActivity.onActivityResult reads this extra;
                                // without it the list would not reload.
                                Intent intent = new Intent();
                                intent.putExtra("add", true);
                                setResult(RESULT_OK, intent);
                                finish();
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            } else {
                                int errorCode = statusBean.getError_code();
                                String errorDesc = statusBean.getError_desc();
                                ALog.d("Error_code:" + errorCode + ", Error_desc:" + errorDesc);
                                ECToastUtils.showEctoast(errorDesc);
                            }
                        } else {
                            // A response with the wrong code or type shows the generic add-failed
                            // message.
                            ECToastUtils.showEctoast(mResources.getString(R.string.add_address_error));
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // With a network available, the failure is reported as an add error;
                        // otherwise a network-error toast is shown.
                        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                            ECToastUtils.showEctoast(mResources.getString(R.string.add_address_error));
                        } else {
                            ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                        }
                    }
                },
                false).setTag(this);
    }

    /**
     * 从选择地址界面接收返回数据
     */
    public void onEvent(AddAddressBean addressBean) {
        // EventBus calls this by its onEvent name when an AddAddressBean is posted; it replaces
        // any region chosen earlier.
        this.addressBean = addressBean;
        String thirdAddress = addressBean.getDistrict_name();
        // The district is optional. Province "A" and city "B" with no district show "A B"; adding
        // district "C" shows "A B C".
        if (!TextUtils.isEmpty(thirdAddress)) {
            addAddressAddress.setText(addressBean.getProvince_name() + " " + addressBean.getCity_name() + " " + thirdAddress);
        } else {
            addAddressAddress.setText(addressBean.getProvince_name() + " " + addressBean.getCity_name());
        }
        // Switches the region text to the common text color once a region is set.
        addAddressAddress.setTextColor(mResources.getColor(R.color.common_text_color));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus delivering to the destroyed activity, and cancelling drops
        // any add request still in flight.
        EventBus.getDefault().unregister(this);
        HttpLoaderForPost.cancelRequest(this);
    }
}
