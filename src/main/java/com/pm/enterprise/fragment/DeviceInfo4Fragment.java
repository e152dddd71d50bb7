/*
 * Loads the repair orders for one device in a single POST and passes a non-empty note list to a
 * new DeviceInfo4Adapter. initViews gathers the views, the stored coid and usid, the progress
 * dialog and the asidc argument. initData depends on all of these, so the two must run in that
 * order. Pending requests tagged with the fragment are cancelled in onDestroyView.
 */
package com.pm.enterprise.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.DeviceInfo4Adapter;
import com.pm.enterprise.base.BaseAppFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.DeviceInfo4Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.MyProgressDialog;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * Lists the repair orders of the device whose asidc is given in the arguments. An empty
 * list or a failure shows the placeholder image.
 */
public class DeviceInfo4Fragment extends BaseAppFragment {
    private FragmentActivity mActivity;
    private Resources mResources;
    private String coid;
    private String usid;
    private String asidc;

    ListView lvDevice;
    ImageView layoutNotData;
    private HashMap<String, String> params;

    @Override
    protected void initViews() {
        mActivity = getActivity();
        lvDevice = (ListView) getView().findViewById(R.id.lv_device);
        layoutNotData = (ImageView) getView().findViewById(R.id.layout_not_data);
        // Both ids come from shared preferences and default to an empty string, which is still
        // posted.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        mResources = mActivity.getResources();
        pd = new MyProgressDialog(mActivity, mResources.getString(R.string.hold_on));
        // The fragment must carry arguments, or this call throws a NullPointerException.
        asidc = getArguments().getString("asidc");
    }

    @Override
    protected void initData() {
        pd.show();
        params = new HashMap<>();
        // Request id 125 picks the repair order list. Code 726 ties the response back to this
        // call.
        params.put("id", "125");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("asidc", asidc);
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                DeviceInfo4Response.class, 726, new HttpLoader.ResponseListener() {

            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (requestCode == 726 && response instanceof DeviceInfo4Response) {
                    DeviceInfo4Response listResponse = (DeviceInfo4Response) response;
                    String error = listResponse.getError();
                    ALog.i(error + "");
                    // Success requires error "0" and at least one note; every other outcome ends
                    // in notData.
                    if ("0".equals(error)) {
                        List<DeviceInfo4Response.NoteBean> list = listResponse.getNote();
                        if (list == null || list.size() == 0) {
                            notData();
                        } else {
                            lvDevice.setVisibility(View.VISIBLE);
                            layoutNotData.setVisibility(View.GONE);
                            // A fresh adapter is attached on every success.
                            lvDevice.setAdapter(new DeviceInfo4Adapter(mActivity, list));
                        }
                    } else {
                        notData();
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A failed request both shows the placeholder and toasts the network error.
                notData();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    private void notData() {
        // INVISIBLE keeps the list's layout space while the image is shown.
        layoutNotData.setVisibility(View.VISIBLE);
        lvDevice.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_info;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the request tagged in initData so its callback cannot reach views that are gone.
        HttpLoader.cancelRequest(this);
    }

    @Override
    protected void initListener() {

    }
}
