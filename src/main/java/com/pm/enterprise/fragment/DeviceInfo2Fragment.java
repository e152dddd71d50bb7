/*
 * Shows device records for the asidc argument and uses the same fragment_device_info layout as
 * DeviceInfo1Fragment. initViews reads the company and user ids and that argument, and it creates
 * the progress dialog from BaseAppFragment. initData posts one request, and the result fills the
 * list or shows an empty-state image. Nothing reloads it afterwards, and onDestroyView cancels the
 * request through its tag.
 */
package com.pm.enterprise.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.DeviceInfo2Adapter;
import com.pm.enterprise.base.BaseAppFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.DeviceInfo2Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.MyProgressDialog;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class DeviceInfo2Fragment extends BaseAppFragment {
    private FragmentActivity mActivity;
    private Resources mResources;
    private String coid;
    private String usid;
    private String asidc;

    @BindView(R.id.lv_device)
    ListView lvDevice;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    private HashMap<String, String> params;

    @Override
    protected void initViews() {

        mActivity = getActivity();
        coid = SpUtils.getString(
                "coid", "");
        usid = SpUtils.getString(
                "usid", "");
        mResources = mActivity.getResources();
        // pd is inherited and shown in initData, so initViews must run first. The fragment must be
        // created with an arguments bundle holding asidc.
        pd = new MyProgressDialog(mActivity, mResources.getString(R.string.hold_on));
        //获取
        asidc = getArguments().getString("asidc");
    }

    @Override
    protected void initData() {
        // The dialog is shown before posting. Every success and error callback below dismisses it
        // if it is still showing.
        pd.show();
        // 调用接口，获取数据
        params = new HashMap<>();
        params.put("id", "126");
        params.put("coid", coid);// 企业ID
        params.put("usid", usid);
        params.put("asidc", asidc);
        // 724 comes back as requestCode, and the callback checks it before casting the response.
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                DeviceInfo2Response.class, 724, new HttpLoader.ResponseListener() {

            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // Any other request code or response type changes no views.
                if (requestCode == 724) {
                    if (response instanceof DeviceInfo2Response) {
                        DeviceInfo2Response listResponse = (DeviceInfo2Response) response;
                        String error = listResponse.getError();
                        ALog.i(error + "");
                        if ("0".equals(error)) {
                            List<DeviceInfo2Response.NoteBean> deviceList = listResponse
                                    .getNote();
                            if (deviceList == null || deviceList.size() == 0) {
                                notData();
                            } else {
                                lvDevice.setVisibility(View.VISIBLE);
                                // A new adapter is built from each successful response, because
                                // this is the only place the list is filled.
                                DeviceInfo2Adapter deviceInfoAdapter = new DeviceInfo2Adapter(mActivity, deviceList);
                                lvDevice.setAdapter(deviceInfoAdapter);
                            }
                        } else {
                            notData();
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A network failure shows the empty image and a toast.
                notData();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    private void notData() {
        layoutNotData.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the list's space in the layout while the empty image shows.
        lvDevice.setVisibility(View.INVISIBLE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_info;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HttpLoader.cancelRequest(this);
    }

    @Override
    protected void initListener() {

    }
}
