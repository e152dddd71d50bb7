/*
 * Fetches a list of records from the server, shows it in a pull-to-refresh list, and writes the
 * record count into the host activity's tv_tab4 label. initView inflates and binds the layout and
 * registers with EventBus. initData then wires the list, reads coid and usid from SpUtils and
 * makes the first request. Every reload goes through loadTransList: pull-to-refresh, a tap on the
 * empty placeholder, a returning detail screen or a TransChangeBean event. Its callback hands the
 * response to dealData or falls back to notData, and tapping a row opens a detail screen chosen by
 * the row's isobj value.
 */
package com.pm.enterprise.fragment;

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
import com.pm.enterprise.activity.TransManDetailActivity;
import com.pm.enterprise.activity.TransManageActivity;
import com.pm.enterprise.activity.TransSampleDetailActivity;
import com.pm.enterprise.adapter.TransNoneListAdapter;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.bean.TransChangeBean;
import com.pm.enterprise.listener.NoDoubleItemClickListener;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.TransNoneListResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 已接收Fragment
 */

public class TransDoneFragment extends PropertyBaseFragment implements XListView.IXListViewListener {

    /**
     * Request code passed to startActivityForResult in toDetail and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_DETAIL = 1;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.lv_order)
    XListView lvOrder;
    private TransNoneListAdapter listAdapter;
    private TextView tabText;
    private TransManageActivity mActivity;
    private HashMap<String, String> params;
    private Intent intent;
    private String acceptString;
    /**
     * Fixed to 4 in initData and passed both to the adapter and to the detail screens as the
     * transType extra.
     */
    private int transType;

    @Override
    public View initView() {
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_maintain_list, null);
        ButterKnife.bind(this, view);
        // Registering here and unregistering in onDestroyView keeps one EventBus registration per
        // view, so onEvent can reload the list.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void initData() {
        mActivity = (TransManageActivity) getActivity();
        lvOrder.setPullLoadEnable(false);
        lvOrder.setRefreshTime();
        lvOrder.setXListViewListener(this, 1);
        mActivity = (TransManageActivity) getActivity();
        tabText = mActivity.findViewById(R.id.tv_tab4);
        acceptString = mActivity.getResources().getString(R.string.trans_trans_done);
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        transType = 4;
        loadTransList();
    }

    private void loadTransList() {
        params = new HashMap<>();
        params.put("id", "109");
        params.put("coid", coid);
        params.put("usid", usid);
        // The 809 given here is the what value the success callback checks, and setTag(this) lets
        // onDestroyView cancel requests by this fragment.
        HttpLoader.post("https://203.0.113.10/weixin/", params, TransNoneListResponse.class, 809, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int what, ECResponse response) {
                if (pd.isShowing()) pd.dismiss();
                if (what == 809 && response instanceof TransNoneListResponse) {
                    TransNoneListResponse transResponse = (TransNoneListResponse) response;
                    dealData(transResponse);
                } else {
                    // A mismatched what or response type is treated like an empty result: the tab
                    // shows the bare label and the placeholder replaces the list.
                    setTitleNum(0);
                    notData();
                }
            }

            @Override
            public void onGetResponseError(int what, VolleyError volleyError) {
                if (pd.isShowing()) pd.dismiss();
                setTitleNum(0);
                notData();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    private void notData() {
        lvOrder.stopRefresh();
        lvOrder.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    private void dealData(TransNoneListResponse response) {
        lvOrder.stopRefresh();
        lvOrder.setRefreshTime();
        String error = response.getError();
        ALog.i(error + "");
        // Only an error value of exactly "0" counts as success; any other value, including null,
        // clears the count and shows the placeholder.
        if ("0".equals(error)) {
            List<TransNoneListResponse.NoteBean> note = response.getNote();
            if (note != null && note.size() > 0) {
                setTitleNum(note.size());
                lvOrder.setVisibility(View.VISIBLE);
                layoutNotData.setVisibility(View.INVISIBLE);
                // The adapter and its click listener are created on the first non-empty response
                // only, and later responses swap the data into the same adapter, so the listener
                // is never attached twice.
                if (listAdapter == null) {
                    listAdapter = new TransNoneListAdapter(mActivity, note,transType);
                    lvOrder.setAdapter(listAdapter);
                    lvOrder.setOnItemClickListener(new NoDoubleItemClickListener() {
                        @Override
                        protected void onNoDoubleClick(AdapterView<?> parent, View itemView, int position, long id) {
                            // List positions run one ahead of adapter indices: position 0 is
                            // ignored and position 3 opens adapter item 2.
                            if (position > 0) {
                                TransNoneListResponse.NoteBean item = listAdapter.getItem(position - 1);
                                toDetail(item);
                            }
                        }
                    });
                } else {
                    listAdapter.setListData(note);
                    listAdapter.notifyDataSetChanged();
                }
            } else {
                setTitleNum(0);
                lvOrder.setVisibility(View.INVISIBLE);
                layoutNotData.setVisibility(View.VISIBLE);
            }
        } else {
            setTitleNum(0);
            notData();
        }
    }

    private void toDetail(TransNoneListResponse.NoteBean bean) {
        // A row whose isobj is "ishz" opens TransManDetailActivity; any other value, including
        // null, opens TransSampleDetailActivity.
        if ("ishz".equals(bean.getIsobj())) {
            intent = new Intent(getActivity(), TransManDetailActivity.class);
        } else {
            intent = new Intent(getActivity(), TransSampleDetailActivity.class);
        }
        intent.putExtra("transType",transType);
        intent.putExtra("orid", bean.getOrid());
        // Started for a result so onActivityResult can reload the list when the detail screen
        // returns.
        startActivityForResult(intent, REQUEST_CODE_DETAIL);
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    //更新tab4标题栏
    private void setTitleNum(int num) {
        // With 3 records the tab reads the label followed by "(3)"; with 0 it shows the label
        // alone.
        if (num == 0) {
            tabText.setText(acceptString);
        } else {
            tabText.setText(acceptString + "(" + num + ")");
        }
    }

    @Override
    public void onLoadMore(int isBottom) {

    }

    /**
     * Pull-to-refresh reruns the full request; initData disables load-more, so there is no paging.
     */
    @Override
    public void onRefresh(int refreshView) {
        loadTransList();
    }

    /**
     * Tapping the empty-data image retries the request.
     */
    @OnClick(R.id.layout_not_data)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_not_data:
                loadTransList();
                break;

        }
    }

    //处理返回刷新
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any non-null result intent for REQUEST_CODE_DETAIL
        // triggers a reload.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_DETAIL:
                loadTransList();
                break;
        }
    }

    /**
     * Delivered through the EventBus registration made in initView; a bean whose isChange is false
     * is ignored.
     */
    public void onEvent(TransChangeBean bean){
        if(bean.isChange()){
            loadTransList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with this fragment in loadTransList, and unregisters so a
        // rebuilt view can register again in initView.
        HttpLoader.cancelRequest(this);
        EventBus.getDefault().unregister(this);
    }
}
