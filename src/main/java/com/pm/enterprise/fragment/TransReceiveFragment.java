/*
 * Lists the transfer orders waiting for the current user to accept, and shows how many there are
 * on the host activity's first tab label. loadTransList posts the request, and dealData fills the
 * adapter or updates its data. The adapter's row callbacks either submit an acceptance or open the
 * cancel screen. A successful acceptance posts TransStateBean and TransChangeBean on EventBus,
 * shows a toast and switches the host to tab 1 a second later. The fragment also subscribes to
 * TransChangeBean, so its own post reloads the list. Returning from the cancel or detail screen
 * with a result Intent, tapping the empty image, or pulling to refresh also reloads the list.
 */
package com.pm.enterprise.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.TransCancelActivity;
import com.pm.enterprise.activity.TransManDetailActivity;
import com.pm.enterprise.activity.TransManageActivity;
import com.pm.enterprise.activity.TransSampleDetailActivity;
import com.pm.enterprise.adapter.TransNoneListAdapter;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.bean.TransChangeBean;
import com.pm.enterprise.bean.TransStateBean;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.TransNoneListResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 用途: 待我接收
 */
public class TransReceiveFragment extends PropertyBaseFragment implements XListView.IXListViewListener {
    private static final String REQUEST_URL = "https://203.0.113.10/weixin/";
    /**
     * Request codes that onActivityResult uses to tell which screen has returned.
     */
    private static final int REQUEST_CODE_DETAIL = 1;
    private static final int REQUEST_CODE_CANCEL = 2;
    private TransNoneListAdapter listAdapter;
    private TransManageActivity mActivity;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.lv_order)
    XListView lvOrder;
    private Intent intent;
    private TextView tabText;
    /**
     * Base tab label; setTitleNum adds the count to it.
     */
    private String noneAcceptString;
    /**
     * Set to 1 in initData and passed to the adapter and to the detail screens.
     */
    private int transType;
    private HashMap<String, String> params;

    @Override
    public View initView() {
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_maintain_list, null);
        ButterKnife.bind(this, view);
        // Must stay paired with the unregister in onDestroyView; without that pairing the fragment
        // would stay subscribed after its view is gone.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void initData() {
        lvOrder.setPullLoadEnable(false);
        lvOrder.setRefreshTime();
        lvOrder.setXListViewListener(this, 1);
        mActivity = (TransManageActivity) getActivity();
        lvOrder.setSelector(new ColorDrawable(mActivity.getResources().getColor(R.color.transparent)));
        // Looked up on the activity, because the tab label belongs to the host's layout and not to
        // this fragment's.
        tabText = (TextView) mActivity.findViewById(R.id.tv_tab1);
        noneAcceptString = mActivity.getResources().getString(R.string.trans_none_accept);
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        // The dialog is shown for the first load only; callbacks dismiss it only when it is
        // showing, so later refreshes are safe.
        pd.show();
        transType = 1;
        loadTransList();
    }

    private void loadTransList() {
        params = new HashMap<>();
        params.put("id", "99");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post(REQUEST_URL, params, TransNoneListResponse.class,
                807, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse ecResponse) {
                        if (pd.isShowing()) pd.dismiss();
                        // Both the code and the response type must match; anything else resets the
                        // tab count to the bare label and shows the empty image.
                        if (requestCode == 807 && ecResponse instanceof TransNoneListResponse) {
                            TransNoneListResponse transNoneList = (TransNoneListResponse) ecResponse;
                            dealData(transNoneList);
                        } else {
                            setTitleNum(0);
                            notData();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) pd.dismiss();
                        setTitleNum(0);
                        notData();
                        // Unlike the wrong-response path, a request error also shows a
                        // network-failure toast.
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    private void notData() {
        lvOrder.stopRefresh();
        lvOrder.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    private void dealData(TransNoneListResponse transNoneList) {
        lvOrder.stopRefresh();
        lvOrder.setRefreshTime();
        String error = transNoneList.getError();
        ALog.i("" + error);
        // An error value of "0" means success; any other value, including null, is treated as no
        // data.
        if ("0".equals(error)) {
            List<TransNoneListResponse.NoteBean> noteBeanList = transNoneList.getNote();
            if (noteBeanList != null && noteBeanList.size() > 0) {
                // For example, three notes set the label to noneAcceptString followed by "(3)".
                setTitleNum(noteBeanList.size());
                lvOrder.setVisibility(View.VISIBLE);
                layoutNotData.setVisibility(View.INVISIBLE);
                if (listAdapter == null) {
                    listAdapter = new TransNoneListAdapter(mActivity, noteBeanList, transType);
                    lvOrder.setAdapter(listAdapter);
                    listAdapter.setItemDoingListener(new TransNoneListAdapter.ItemDoingListener() {
                        @Override
                        public void onDoing(TransNoneListResponse.NoteBean bean, View view) {
                            // The row's view is passed along so submit can disable it while the
                            // request runs.
                            submit(bean.getOrid(), view);
                        }

                        @Override
                        public void onCancel(TransNoneListResponse.NoteBean bean, View view) {
                            toTransCancel(bean.getOrid());
                        }
                    });
                } else {
                    listAdapter.setListData(noteBeanList);
                    listAdapter.notifyDataSetChanged();
                }
            } else {
                // Refresh was already stopped at the top of dealData, so only visibility and the
                // label need resetting here.
                setTitleNum(0);
                lvOrder.setVisibility(View.INVISIBLE);
                layoutNotData.setVisibility(View.VISIBLE);
            }
        } else {
            setTitleNum(0);
            notData();
        }
    }

    private void toTransCancel(String orid) {
        intent = new Intent(mActivity, TransCancelActivity.class);
        intent.putExtra("orid", orid);
        startActivityForResult(intent, REQUEST_CODE_CANCEL);
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    private void submit(String orid, View view) {
        pd.show();
        // Disabled until either callback runs, which blocks a second acceptance of the same order.
        view.setEnabled(false);
        params = new HashMap<>();
        params.put("id", "ysorders");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("orid", orid);
        params.put("od_complete", "已接单");
        params.put("com_time", DateUtils.dateToTimestamp(new Date()));
        // Uses the same request code 807 as the list load; the Common3Response type check in the
        // callback tells the two apart.
        HttpLoader.post(REQUEST_URL, params, Common3Response.class, 807, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse ecResponse) {
                if (pd.isShowing()) pd.dismiss();
                view.setEnabled(true);
                if (requestCode == 807 && ecResponse instanceof Common3Response) {
                    Common3Response commonResponse = (Common3Response) ecResponse;
                    String error = commonResponse.getError();
                    ALog.i("" + error);
                    if ("0".equals(error)) {
                        EventBus.getDefault().post(new TransStateBean(0));//确认接单时，更新tab数字
                        // This fragment's own onEvent receives this event and reloads the list,
                        // which drops the accepted order.
                        EventBus.getDefault().post(new TransChangeBean(true));
                        toAlert();
                    } else {
                        // On a non-zero error code, the server's message from getDate is shown to
                        // the user.
                        ECToastUtils.showEctoast(commonResponse.getDate());
                    }
                } else {
                    ECToastUtils.showEctoast("接单失败，请稍后再试");
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) pd.dismiss();
                view.setEnabled(true);
                // When a network is available, the failure is shown as a generic acceptance error;
                // otherwise the network-error string is shown.
                if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showEctoast("接单失败，请稍后再试");
                } else
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
            }
        }, false).setTag(this);
    }

    private void toAlert() {
        ECToastUtils.showEctoast("接单成功！");
        // The Handler is bound to the current thread's looper, and the tab switch runs 1000 ms
        // after the success toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mActivity.switchTab(1);
            }
        }, 1000);
    }

    private void toDetail(TransNoneListResponse.NoteBean noteBean) {
        // An isobj of "ishz" opens TransManDetailActivity; every other value, including null,
        // opens TransSampleDetailActivity.
        if ("ishz".equals(noteBean.getIsobj()))
            intent = new Intent(mActivity, TransManDetailActivity.class);
        else
            intent = new Intent(mActivity, TransSampleDetailActivity.class);
        intent.putExtra("transType", transType);
        intent.putExtra("orid", noteBean.getOrid());
        startActivityForResult(intent, REQUEST_CODE_DETAIL);
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    private void setTitleNum(int num) {
        // A count of zero shows the bare label, with no "(0)".
        if (num == 0)
            tabText.setText(noneAcceptString);
        else
            tabText.setText(noneAcceptString + "(" + num + ")");
    }

    @Override
    public void onRefresh(int id) {
        loadTransList();
    }

    @Override
    public void onLoadMore(int id) {
    }

    @OnClick({R.id.layout_not_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_not_data:
                loadTransList();
                break;
        }
    }

    public void onEvent(TransChangeBean transChangeBean) {
        // Only a bean with isChange true triggers a reload.
        if (transChangeBean.isChange())
            loadTransList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the returning activity set a result Intent; resultCode is not read,
        // and both request codes lead to the same reload.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_CODE_DETAIL://返回是否刷新
                    loadTransList();
                    break;
                case REQUEST_CODE_CANCEL://返回是否刷新
                    loadTransList();
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending list and accept requests, so their callbacks do not touch views that are
        // gone.
        HttpLoader.cancelRequest(this);
        // Ends the EventBus subscription made in initView.
        EventBus.getDefault().unregister(this);
    }
}
