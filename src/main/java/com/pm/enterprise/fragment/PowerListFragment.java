/*
 * Shows the pending meters for the coid, usid and leid stored in preferences as an expandable
 * list, and submits the readings entered in its rows. initViews finds the views and reads the ids,
 * and initListener hooks the empty-state image, the submit button and row taps. initData shows the
 * progress dialog and starts the first load. Pull-to-refresh and a tap on the empty image reload
 * through the same loadData. Both requests post to one endpoint, told apart by the id parameter
 * and their request codes, and are tagged with the fragment so onDestroyView can cancel them.
 */
package com.pm.enterprise.fragment;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.PowerRecordActivity;
import com.pm.enterprise.adapter.PowerListAdapter;
import com.pm.enterprise.base.BaseAppFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.PowerListResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.MyProgressDialog;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

/**
 * @desc  抄表：the meters still to be read this month. Readings are typed into the rows
 * (PowerListAdapter works out the usage) and sent together; after a successful submit the
 * host switches to the record tab, whose log loads again.
 */
public class PowerListFragment extends BaseAppFragment implements XListView.IXListViewListener {
    /**
     * The cast requires the host activity to be a PowerRecordActivity; submit relies on its
     * switchTab and fragment manager.
     */
    private PowerRecordActivity mActivity;
    private Resources mResources;
    /**
     * Swapped onto a row's arrow when its detail section is expanded or collapsed.
     */
    private Drawable upDraw, downDraw;//箭头  上下

    ImageView layoutNotData;
    XListView mListView;
    LinearLayout llInfo;
    TextView tvSubmit;

    /**
     * Read once in initViews with an empty default, so missing preferences are sent as empty
     * strings in every request.
     */
    private String coid, usid, leid;

    private PowerListAdapter listAdapter;
    /**
     * The list last passed to showList, null included; submit reads the typed readings from these
     * beans.
     */
    private List<PowerListResponse.PowerOrderBean> orderBeanList;

    /**
     * Replaced with a new map before each request, so one call's parameters never leak into the
     * other.
     */
    private HashMap<String, String> params;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_power_list;
    }

    @Override
    protected void initViews() {
        mActivity = (PowerRecordActivity) getActivity();
        mResources = mActivity.getResources();
        View view = getView();
        layoutNotData = (ImageView) view.findViewById(R.id.layout_not_data);
        mListView = (XListView) view.findViewById(R.id.lv_order);
        llInfo = (LinearLayout) view.findViewById(R.id.ll_info);
        tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
        // Both request listeners and initData use pd, so it must exist before the first load.
        pd = new MyProgressDialog(mActivity, mResources.getString(R.string.hold_on));

        // The whole list arrives in one response, so load-more stays off and onLoadMore is empty.
        mListView.setPullLoadEnable(false);
        mListView.setRefreshTime();
        // The id 1 registered here is passed back to onRefresh, which ignores it.
        mListView.setXListViewListener(this, 1);
        mListView.setHeaderDividersEnabled(true);
        mListView.setFooterDividersEnabled(false);
        upDraw = mResources.getDrawable(R.drawable.icon_up_arrow);
        downDraw = mResources.getDrawable(R.drawable.icon_down_arrow);

        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        leid = SpUtils.getString("leid", "");
    }

    @Override
    protected void initListener() {
        // The empty-state image doubles as a retry button, reloading without the progress dialog.
        layoutNotData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition counts the list's header rows, so the bean comes from the list
                // view rather than an adapter index. A header or footer tap gives null and is
                // ignored.
                PowerListResponse.PowerOrderBean orderBean = (PowerListResponse.PowerOrderBean) mListView.getItemAtPosition(position);
                if (orderBean == null) {
                    return;
                }
                LinearLayout ll_detail = (LinearLayout) view.findViewById(R.id.ll_detail);
                ImageView iv_up_down = (ImageView) view.findViewById(R.id.iv_up_down);
                // The row's current detail visibility decides the toggle, and the new state is
                // stored on the bean as well as on the row's views.
                if (View.GONE == ll_detail.getVisibility()) {
                    orderBean.setSelected(true);
                    ll_detail.setVisibility(View.VISIBLE);
                    iv_up_down.setImageDrawable(upDraw);
                } else {
                    orderBean.setSelected(false);
                    ll_detail.setVisibility(View.GONE);
                    iv_up_down.setImageDrawable(downDraw);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Only this first load shows the dialog; the listeners dismiss it only if it is showing,
        // so refreshes without it are unaffected.
        pd.show();
        loadData();
    }

    private void loadData() {
        params = new HashMap<>();
        // The same endpoint serves submit with id 146; here 145 selects the list request, matched
        // by request code 824.
        params.put("id", "145");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("leid", leid);
        params.put("eg_types", "全部");

        HttpLoader.post("https://203.0.113.10/weixin/", params, PowerListResponse.class, 824,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse basicResponse) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // Stopped on every outcome so the pull-to-refresh header never stays open.
                        mListView.stopRefresh();
                        // list stays null unless the request code, response type and error "0" all
                        // match. A server error therefore reaches showList the same way as an
                        // empty list and shows the empty state.
                        List<PowerListResponse.PowerOrderBean> list = null;
                        if (requestCode == 824 && basicResponse instanceof PowerListResponse) {
                            PowerListResponse listResponse = (PowerListResponse) basicResponse;
                            String error = listResponse.getError();
                            ALog.i(error + "");
                            if ("0".equals(error)) {
                                mListView.stopRefresh();
                                mListView.setRefreshTime();
                                list = listResponse.getNote();
                            }
                        }
                        showList(list);
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        mListView.stopRefresh();
                        // A network failure shows the empty state plus a toast, but orderBeanList
                        // keeps its previous value.
                        notData();
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    private void showList(List<PowerListResponse.PowerOrderBean> list) {
        // Stored before the empty check, so after an empty load submit finds no beans and sends
        // nothing.
        orderBeanList = list;
        if (null == list || list.isEmpty()) {
            notData();
            return;
        }
        llInfo.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the empty-state image's layout space.
        layoutNotData.setVisibility(View.INVISIBLE);
        // The adapter is created on the first non-empty load and reused afterwards, with the new
        // list swapped in and a redraw requested.
        if (null == listAdapter) {
            listAdapter = new PowerListAdapter(mActivity, list, false);
            mListView.setAdapter(listAdapter);
        } else {
            listAdapter.setListData(list);
            listAdapter.notifyDataSetChanged();
        }
    }

    private void notData() {
        llInfo.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    /**
     * Sends every meter that has a valid reading (the adapter keeps currentNum at 0 otherwise).
     */
    private void submit() {
        // Builds one map per meter that has a reading; a list with current readings 0, 1520 and 0
        // yields a single entry.
        List<Map<String, String>> readings = new ArrayList<>();
        if (orderBeanList != null) {
            for (PowerListResponse.PowerOrderBean bean : orderBeanList) {
                if (bean.getCurrentNum() > 0) {
                    Map<String, String> reading = new HashMap<>();
                    reading.put("meid", bean.getMeid());
                    reading.put("eg_priv", bean.getEg_priv());
                    reading.put("eg_curr", String.valueOf(bean.getCurrentNum()));
                    reading.put("eg_use", String.valueOf(bean.getUseNum()));
                    readings.add(reading);
                }
            }
        }
        // With nothing to send, the user is prompted instead. No request is made, and the button
        // and dialog are left untouched.
        if (readings.isEmpty()) {
            ECToastUtils.showEctoast("请输入本次读数");
            return;
        }
        pd.show();
        // Disabled until either listener answers, which stops a second tap from sending the same
        // readings twice.
        tvSubmit.setEnabled(false);
        params = new HashMap<>();
        params.put("id", "146");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("leid", leid);
        // The readings go as one JSON array of objects holding meid, eg_priv, eg_curr and eg_use.
        params.put("data", GsonUtils.toJson(readings));
        HttpLoader.post("https://203.0.113.10/weixin/", params, Common3Response.class, 825,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        tvSubmit.setEnabled(true);
                        if (requestCode == 825 && response instanceof Common3Response) {
                            Common3Response common3Response = (Common3Response) response;
                            if ("0".equals(common3Response.getError())) {
                                ECToastUtils.showEctoast("提交成功");
                                // On success this list is reloaded, the host switches to tab 1,
                                // and every attached PowerLogFragment refreshes with id 1. If none
                                // is attached, only the tab switch happens.
                                loadData();
                                mActivity.switchTab(1);
                                for (Fragment fragment : mActivity.getSupportFragmentManager().getFragments()) {
                                    if (fragment instanceof PowerLogFragment) {
                                        ((PowerLogFragment) fragment).onRefresh(1);
                                    }
                                }
                            } else {
                                // On failure the server puts its message in the date field.
                                ECToastUtils.showEctoast(common3Response.getDate());
                            }
                        } else {
                            // Reached when the request code or response type does not match, which
                            // is treated as a failed submit.
                            ECToastUtils.showEctoast("提交失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // Re-enabled on network failure too, so the user can retry the same
                        // readings.
                        tvSubmit.setEnabled(true);
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    @Override
    public void onRefresh(int id) {
        loadData();
    }

    @Override
    public void onLoadMore(int id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both posts were tagged with this fragment, so any request still pending is cancelled
        // when the view goes away.
        HttpLoader.cancelRequest(this);
    }
}
