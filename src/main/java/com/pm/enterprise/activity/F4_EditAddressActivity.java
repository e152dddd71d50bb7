/*
 * Lets the user edit one saved address. It loads the address by the id passed in the intent, fills
 * the form, and sends the edited form to the update endpoint. The region part lives in
 * addressBean, which is first built from the loaded address and is replaced whenever
 * F3_SelectAreaActivity posts a new selection to onEvent. Saving is allowed only once addressBean
 * exists, and a successful update returns RESULT_OK with an "add" flag and closes the screen. The
 * activity registers with EventBus in initView and unregisters in onDestroy, where its pending
 * requests are also cancelled.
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
import com.pm.enterprise.request.SetAddressRequest;
import com.pm.enterprise.response.AddressInfoResponse;
import com.pm.enterprise.response.AddressListResponse;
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

public class F4_EditAddressActivity extends PropertyBaseActivity {

    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.tv_manage)
    TextView tvManage;

    @BindView(R.id.add_address_name)
    EditText addAddressName;
    @BindView(R.id.add_address_telNum)
    EditText addAddressTelNum;
    @BindView(R.id.add_address_address)
    TextView addAddressAddress;
    @BindView(R.id.iv_select_add)
    ImageView ivSelectAdd;
    @BindView(R.id.add_address_area)
    LinearLayout addAddressArea;
    @BindView(R.id.add_address_detail)
    XWEditText addAddressDetail;
    @BindView(R.id.add_address_add)
    TextView addAddressAdd;

    /**
     * Session built from the stored uid and sid, attached to both the info request and the update
     * request.
     */
    private LoginResponse.DataBean.SessionBean sessionBean;
    private HashMap<String, String> params;
    private Intent intent;
    /**
     * Region codes and names for the form. It stays null until the address loads or a region is
     * picked, and while null it blocks saving.
     */
    private AddAddressBean addressBean;
    /**
     * Address id from the intent extra, defaulting to -1, and sent as a string in both requests.
     */
    private int id;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        // Registered here so region picks posted by F3_SelectAreaActivity reach onEvent. The
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        topViewText.setText("编辑地址");

        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");

        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);

        id = getIntent().getIntExtra("id", -1);
        // The dialog shown here is dismissed by getAddressInfo's callbacks.
        pd.show();
        getAddressInfo();
    }

    @OnClick({R.id.top_view_back, R.id.add_address_area, R.id.add_address_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.add_address_area:
                // The picker reports back through EventBus rather than an activity result, so a
                // plain startActivity is enough.
                intent = new Intent(this, F3_SelectAreaActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;

            case R.id.add_address_add:
                // Fields are trimmed, so input made only of spaces counts as empty.
                String name = addAddressName.getText().toString().trim();
                String tel = addAddressTelNum.getText().toString().trim();
                String detail = addAddressDetail.getText().toString().trim();

                String toast_name = mResources.getString(R.string.add_name);
                String toast_tel = mResources.getString(R.string.add_tel);
                String toast_select_area = mResources.getString(R.string.select_area);
                String toast_add_address = mResources.getString(R.string.add_address);


                // Checks run in form order and stop at the first problem with a single toast:
                // name, phone, region, then street detail.
                if (TextUtils.isEmpty(name)) {
                    ECToastUtils.showEctoast(toast_name);
                } else if (TextUtils.isEmpty(tel)) {
                    ECToastUtils.showEctoast(toast_tel);
                } else if (addressBean == null) {
                    ECToastUtils.showEctoast(toast_select_area);
                } else if (TextUtils.isEmpty(detail)) {
                    ECToastUtils.showEctoast(toast_add_address);
                } else {
                    updateAddress(name, tel, detail);
                }
                break;
        }
    }

    /**
     * Builds the update request from the form and addressBean and posts it under code 524. It is
     * reached only after validation, so addressBean is not null here.
     */
    private void updateAddress(final String consignee, final String tel,
                               final String address) {

        if (!pd.isShowing()) {
            pd.show();
        }


        params = new HashMap<String, String>();
        final AddAddressRequest addAddressRequest = new AddAddressRequest();
        addAddressRequest.setSession(sessionBean);
        // The int id is sent as its decimal string, for example 57 becomes "57".
        addAddressRequest.setAddress_id("" + id);

        AddAddressRequest.AddAddressRequestBean addressRequestBean = new AddAddressRequest.AddAddressRequestBean();
        addressRequestBean.setConsignee(consignee);
        addressRequestBean.setTel(tel);
        addressRequestBean.setAddress(address);
        // The phone number fills both the tel and mobile fields of the request.
        addressRequestBean.setMobile(tel);
        // the e-mail is derived from the phone number
        addressRequestBean.setEmail(tel + "@mailhost.example");
        // Only the region ids are sent. The names kept in addressBean are used just for the
        // on-screen label.
        addressRequestBean.setCountry(addressBean.getCountry());
        addressRequestBean.setProvince(addressBean.getProvince());
        addressRequestBean.setCity(addressBean.getCity());
        addressRequestBean.setDistrict(addressBean.getDistrict());


        addAddressRequest.setAddressBean(addressRequestBean);
        String json = GsonUtils.toJson(addAddressRequest);
        ALog.i("addAddress json: " + json);
        params.put("json", json);

        HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=/address/update", params, OnlyStatusResponse.class,
                524, new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(final int what, ECResponse response) {


                        // Dismissed first, since every branch below either closes the screen or
                        // shows a toast.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // A reply with another code or type is treated as a failure and shows the
                        // generic update error.
                        if (what == 524 && response instanceof OnlyStatusResponse) {
                            final OnlyStatusResponse onlyStatusResponse = (OnlyStatusResponse) response;

                            LoginResponse.StatusBean statusBean = onlyStatusResponse.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else if (1 == statusBean.getSucceed()) {
                                ALog.i("修改地址成功");
                                String toast = "修改地址成功";
                                ECToastUtils.showEctoast(toast);

                                // Returns RESULT_OK with add=true to the screen that started this
                                // one, if it asked for a result.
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
                            String error = mResources.getString(R.string.update_address_error);
                            ECToastUtils.showEctoast(error);
                        }
                    }

                    @Override
                    public void onGetResponseError(int what, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        /** 判断当前网络状态  */
                        if(CommonUtils.CheckNetwork(EcmobileApp.application)) {

                            // With a connection the update error text is shown; without one, the
                            // network error toast is shown instead.
                            String toast = mResources.getString(R.string.update_address_error);
                            ECToastUtils.showEctoast(toast);
                        }else {
                            String error_network = mResources.getString(R.string.error_network);
                            ECToastUtils.showCommonToast(error_network);
                        }
                    }
                }, false).setTag(this);
    }



    /**
     * Fetches the address with this id under code 523. On success, setAddressInfo fills the form
     * and seeds addressBean.
     */
    private void getAddressInfo() {
        params = new HashMap<String, String>();

        SetAddressRequest setAddressRequest = new SetAddressRequest();
        setAddressRequest.setSession(sessionBean);
        setAddressRequest.setAddress_id("" + id);

        String json = GsonUtils.toJson(setAddressRequest);
        params.put("json", json);

        HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=/address/info", params,
                AddressInfoResponse.class, 523, new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(final int what, ECResponse response) {

                        if (what == 523) {
                            if (response instanceof AddressInfoResponse) {
                                final AddressInfoResponse addressInfoResponse = (AddressInfoResponse) response;

                                LoginResponse.StatusBean statusBean = addressInfoResponse.getStatus();
                                if (statusBean == null) {
                                    ALog.e("statusBean==null!!");
                                } else if (1 == statusBean.getSucceed()) {
                                    AddressListResponse.AddressBean addressData = addressInfoResponse.getData();
                                    // The dialog is dismissed after this call by the check at the
                                    // end of the callback.
                                    setAddressInfo(addressData);
                                } else {
                                    if (pd.isShowing()) {
                                        pd.dismiss();
                                    }
                                    int errorCode = statusBean.getError_code();
                                    String errorDesc = statusBean.getError_desc();
                                    ALog.d("Error_code:" + errorCode + ", Error_desc:" + errorDesc);
                                    ECToastUtils.showEctoast(errorDesc);
                                }
                            }
                        }
                        // Runs for every reply, so the dialog opened in initData closes even when
                        // the code or type does not match.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    }

                    @Override
                    public void onGetResponseError(int what, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * A null data object leaves the form empty and addressBean null, so saving stays blocked until
     * a region is picked.
     */
    private void setAddressInfo(AddressListResponse.AddressBean addressData) {
        if(addressData != null) {
            addAddressName.setText(addressData.getConsignee());
            addAddressTelNum.setText(addressData.getTel());
            addAddressDetail.setText(addressData.getAddress());
            String districtName = addressData.getDistrict_name();
            // A missing district becomes an empty string so the label does not read "null". For
            // example, a province and a city with no district give "province city " with a
            // trailing space.
            if(TextUtils.isEmpty(districtName)) {
                districtName = "";
            }
            addAddressAddress.setText(addressData.getProvince_name() + " " + addressData.getCity_name() + " " + districtName);
            addAddressAddress.setTextColor(mResources.getColor(R.color.common_text_color));

            // Rebuilt from the loaded address so an unchanged region can be saved without opening
            // the picker. Country is fixed at "1", as in the picker.
            addressBean = new AddAddressBean();
            addressBean.setCountry("1");
            addressBean.setProvince(addressData.getProvince());
            addressBean.setProvince_name(addressData.getProvince_name());
            addressBean.setCity(addressData.getCity());
            addressBean.setCity_name(addressData.getCity_name());
            addressBean.setDistrict(addressData.getDistrict());
            addressBean.setDistrict_name(addressData.getDistrict_name());
        }
    }

    /**
     * EventBus handler for the region picked in F3_SelectAreaActivity. It replaces addressBean
     * wholesale and rebuilds the region label the same way setAddressInfo does.
     */
    public void onEvent(AddAddressBean addressBean){
        this.addressBean = addressBean;
        String districtName = addressBean.getDistrict_name();
        if(TextUtils.isEmpty(districtName)) {
            districtName = "";
        }
        addAddressAddress.setText(addressBean.getProvince_name() + " " + addressBean.getCity_name() + " " + districtName);
        addAddressAddress.setTextColor(mResources.getColor(R.color.common_text_color));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops region events from reaching this closed activity, and pending
        // requests tagged with it are cancelled next.
        EventBus.getDefault().unregister(this);

        HttpLoaderForPost.cancelRequest(this);
    }
}
