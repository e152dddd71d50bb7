/*
 * Shows a refreshable list of check records for one month, fetched with the signed-in user's
 * company and user ids read from shared preferences. onCreateView keeps one root view across view
 * recreations and calls initData each time. initData reads the ids, sets up the list, shows a
 * progress dialog and starts loadListInfo. The response either fills the adapter or swaps in an
 * empty-state image, which can be tapped to reload. Pull-to-refresh also reloads, as does a detail
 * screen that returns result data; onDestroyView cancels the pending request and the dialog
 * timeout.
 */
package com.pm.enterprise.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.CheckCheckDetailActivity;
import com.pm.enterprise.adapter.CheckCheckListAdapter;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.CheckCheckListResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.MyProgressDialog;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class DailyCheckFragment extends Fragment implements XListView.IXListViewListener{
    private View rootView;
    private String userid;
    private String coid;
    private String usid;
    private String us_db;
    private CheckCheckListAdapter orderAdapter;
    private HashMap<String, String> params;
    private Resources mResources;
    private MyProgressDialog pd;
    private Intent intent;
    private Activity mActivity;
    @BindView(R.id.document_list)
    XListView mXListView;
    private Handler handler;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    /**
     * The month sent to the server. It defaults to the current month in yyyy-M form, so
     * single-digit months have no leading zero.
     */
    private String search_date;

    public DailyCheckFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        mResources = mActivity.getResources();
        // The inflated view lives in a field. On later calls it is detached from its old parent
        // before being returned again, and the progress dialog is created only the first time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_work_plan, container, false);
            ButterKnife.bind(this, rootView);
            pd = new MyProgressDialog(getActivity(),
                    getActivity().getResources().getString(R.string.hold_on));
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            ButterKnife.bind(this, rootView);
        }
        // 初始化数据
        initData();
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initData() {
        // 获取登陆用户信息
        userid = SpUtils.getString("uid",
                "");
        coid = SpUtils.getString("coid",
                "");
        usid = SpUtils.getString("usid",
                "");
        us_db = SpUtils.getString("us_db",
                "");
        //关闭上拉加载
        mXListView.setPullLoadEnable(false);
        //设置刷新时间
        mXListView.setRefreshTime();
        //设置监听
        mXListView.setXListViewListener(this, 1);
        Date mdate = new Date();
        search_date = DateUtils.DateToString(mdate, "yyyy-M");
        Bundle arguments = getArguments();
        if(arguments != null){
            // When arguments exist, their value replaces the default even if the key is absent,
            // and then search_date becomes null.
            search_date = arguments.getString("search_date");

        }
        pd.show();
        loadListInfo();
        // This hides the dialog after five seconds even if no response has arrived; onDestroyView
        // removes it if it is still pending.
        handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        }, 5000);
        mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // One is subtracted from the list position, so clicked position 1 reads adapter
                // item 0.
                CheckCheckListResponse.NoteBean note = orderAdapter.getItem(position - 1);
                intent = new Intent(EcmobileApp.application, CheckCheckDetailActivity.class);
                intent.putExtra("paid",note.getPaid());
                intent.putExtra("isFromDaily",true);
                // Request code 1 is the code onActivityResult checks before it reloads the list.
                startActivityForResult(intent,1);
                mActivity.overridePendingTransition(R.anim.push_right_in,
                        R.anim.push_right_out);

            }
        });
    }

    @OnClick({R.id.layout_not_data})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_not_data:
                loadListInfo();
                break;
        }
    }


    /**
     * 加载检查列表数据
     */
    private void loadListInfo() {
        // A fresh map is built on each call from the ids read in initData, so initData must have
        // run before the first request.
        params = new HashMap<>();
        params.put("id", "127");
        params.put("coid", coid);// 企业ID
        params.put("usid", usid);
        params.put("search_date", search_date);
        // HttpLoader.cancelRequest in onDestroyView uses the tag, which is this fragment, to drop
        // the request; 679 comes back as requestCode and is checked in the callback.
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                CheckCheckListResponse.class, 679, new HttpLoader.ResponseListener() {

            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (requestCode == 679 && response instanceof CheckCheckListResponse) {
                    CheckCheckListResponse listResponse = (CheckCheckListResponse) response;
                    String error = listResponse.getError();
                    ALog.i(error + "");
                    // Only an error value of "0" counts as success. Any other value, a different
                    // request code or another response type all lead to the empty state.
                    if ("0".equals(error)) {
                        List<CheckCheckListResponse.NoteBean> applyList = listResponse
                                .getNote();
                        if (applyList == null || applyList.size() == 0) {
                            notData();
                        } else {
                            ALog.i("applyList.size()" + applyList.size());
                            mXListView.setVisibility(View.VISIBLE);
                            layoutNotData.setVisibility(View.INVISIBLE);
                            // The adapter is created once. Later responses replace its data and
                            // notify it instead of setting a new adapter.
                            if (orderAdapter == null) {
                                orderAdapter = new CheckCheckListAdapter(mActivity, applyList);
                                mXListView.setAdapter(orderAdapter);
                            } else {
                                orderAdapter.setListData(applyList);
                                orderAdapter.notifyDataSetChanged();
                            }
                        }
                        // The refresh state is ended here and, on the other paths, in notData.
                        mXListView.stopRefresh();
                        mXListView.setRefreshTime();
                    } else {
                        notData();
                    }
                } else {
                    notData();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                ECToastUtils.showNetworkFail();
                notData();
            }
        }).setTag(this);
    }

    /**
     * Hides the list, shows the tappable empty image, and ends any pull-to-refresh in progress.
     */
    private void notData() {
        mXListView.stopRefresh();
        mXListView.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(int id) {
        loadListInfo();
    }

    @Override
    public void onLoadMore(int id) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry an Intent cause a reload, so a detail screen closed without
        // result data leaves the list unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                loadListInfo();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending five-second dismiss so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null);
        HttpLoader.cancelRequest(this);
    }
}
