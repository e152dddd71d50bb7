/*
 * Lists the repair orders returned by server request id 130 in the first tab of
 * RepairOrderHomeActivity, and lets the user take or cancel an order from each row. loadData fills
 * the list through showLv or shows the empty-state image through notData, and writes the count to
 * tab index 0. A successful take (request bxjiedan) reloads the list and switches the host to page
 * 1 after 1.5 seconds. The detail and cancel screens are started for a result. onActivityResult
 * reloads the list when either returns data, and after the detail screen it also switches pages
 * unless isJump is false.
 */
package com.pm.enterprise.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.RepairCancelActivity;
import com.pm.enterprise.activity.RepairOrderDetailActivity;
import com.pm.enterprise.activity.RepairOrderHomeActivity;
import com.pm.enterprise.adapter.RepairOrderListAdapter;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.bean.RepairOrderBean;
import com.pm.enterprise.listener.NoDoubleItemClickListener;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.RepairOrderListResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class RepairOrderNewFragment extends PropertyBaseFragment implements
        XListView.IXListViewListener {

    @BindView(R.id.lv_order)
    XListView mListView;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;

    private RepairOrderHomeActivity mActivity;
    private Resources mResources;

    private Intent intent;
    private HashMap<String, String> params;

    /**
     * Read from the "type" argument and passed to both the adapter and the detail screen.
     * getArguments() must be non-null by the time initData runs.
     */
    private int type;
    /**
     * These request codes tell onActivityResult which started screen is returning.
     */
    private static final int REQUEST_CODE_DETAIL = 1;
    private static final int REQUEST_CODE_CANCEL = 2;

    private RepairOrderListAdapter listAdapter;
    /**
     * Carries the delayed page switch after a take. onDestroyView clears it so the switch cannot
     * run once the view is gone.
     */
    private Handler mHanlder;

    @Override
    public View initView() {
        // Binding right after inflation sets mListView and layoutNotData before initData touches
        // them.
        View view = View.inflate(EcmobileApp.application,R.layout.fragment_repair_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        mActivity = (RepairOrderHomeActivity) getActivity();
        mResources = mActivity.getResources();
        type = getArguments().getInt("type");

        // Pull-up loading is disabled, so only pull-down refresh reaches onRefresh.
        mListView.setPullLoadEnable(false);
        mListView.setRefreshTime();
        mListView.setXListViewListener(this, 1);
        mListView.setSelector(mActivity.getResources().getDrawable(R.drawable.common_selector_trans));
        mListView.setDivider(new ColorDrawable(mResources.getColor(R.color.color_menu_line)));
        mListView.setDividerHeight(DensityUtils.dip2px(EcmobileApp.application, 11));
        mListView.setHeaderDividersEnabled(true);
        mListView.setFooterDividersEnabled(false);

        mHanlder = new Handler();
        // The success or error callback of the load dismisses this dialog.
        pd.show();
        loadData();
    }

    private void loadData() {

        // A new map per request. startRush also replaces this field, so list loads and takes never
        // share entries.
        params = new HashMap<>();
        params.put("id", "130");
        params.put("coid", coid);
        params.put("usid", usid);

        // Code 730 matches the check in the callback. setTag lets onDestroyView cancel the
        // request.
        HttpLoader.post("https://203.0.113.10/weixin/", params, RepairOrderListResponse.class, 730, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {

                if (pd.isShowing()){
                    pd.dismiss();
                }

                if (requestCode == 730 && response instanceof RepairOrderListResponse) {
                    RepairOrderListResponse orderResponse = (RepairOrderListResponse) response;
                    String error = orderResponse.getError();
                    ALog.i("" + error);
                    // An empty note list and any non-"0" error both end in notData, so tab 0 then
                    // shows a count of 0.
                    if ("0".equals(error)) {
                        mListView.stopRefresh();
                        mListView.setRefreshTime();
                        List<RepairOrderBean> list = orderResponse.getNote();
                        if (list == null || list.size() == 0) {
                            notData();
                            return;
                        }

                        // 赋值给tab对应的父Activity的属性
                        mActivity.setTabNum(0, list.size());
                        showLv(list);

                    } else {
                        notData();
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError e) {

                if (pd.isShowing()){
                    pd.dismiss();
                }
                notData();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    private void showLv(List<RepairOrderBean> list) {
        layoutNotData.setVisibility(View.INVISIBLE);
        mListView.setVisibility(View.VISIBLE);
        if (listAdapter == null) {
            listAdapter = new RepairOrderListAdapter(mActivity, list, type);
            mListView.setAdapter(listAdapter);
            mListView.setOnItemClickListener(new NoDoubleItemClickListener() {

                @Override
                protected void onNoDoubleClick(AdapterView<?> parent, View view,
                                               int position, long id) {
                    // 没数据时第一个位置是动画指示，点击会报错，所以需要如下过滤掉
                    if (position < 1) {
                        return;
                    }
                    // Only type is passed as an extra. The request code makes the detail screen's
                    // result trigger a reload and a possible page switch.
                    intent = new Intent(mActivity, RepairOrderDetailActivity.class);
                    intent.putExtra("type", type);
                    // Position 0 is the header row, so a tap at position 1 posts
                    // getListData().get(0).
                    EventBus.getDefault().postSticky(listAdapter.getListData().get(position-1));
                    startActivityForResult(intent, REQUEST_CODE_DETAIL);
                    mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                }
            });
            // Row buttons report here. The listener is set once together with the adapter and is
            // kept across later reloads.
            listAdapter.setMyListener(new RepairOrderListAdapter.MyListener() {

				@Override
				public void toRush(View view, RepairOrderBean bean) {
					startRush(view, bean);
				}

                @Override
                public void toCancel(View view, RepairOrderBean bean) {
                    startCancel(view, bean);
                }
			});
        } else {
            listAdapter.setListData(list);
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the order id is sent to the cancel screen. A result that carries data reloads the list
     * in onActivityResult.
     */
    private void startCancel(View view, RepairOrderBean bean) {

        intent = new Intent(mActivity, RepairCancelActivity.class);
        intent.putExtra("orid", bean.getOrid());
        startActivityForResult(intent, REQUEST_CODE_CANCEL);
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    private void notData() {
        mListView.stopRefresh();
        layoutNotData.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.INVISIBLE);
        mActivity.setTabNum(0, 0);
    }

    /**
     * view is the tapped row button. It stays disabled until one of the callbacks re-enables it,
     * which blocks a second take of the same order.
     */
    private void startRush(final View view, RepairOrderBean bean) {

        // Show() is skipped when the dialog is already visible, for example during a list load.
        if (!pd.isShowing()){
            pd.show();
        }

	    view.setEnabled(false);
        params = new HashMap<>();
        // The take request sends the row's orid and msgid along with the user's coid and usid.
        params.put("id", "bxjiedan");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("orid", bean.getOrid());
        params.put("msgid", bean.getMsgid());

        // Request code 733 is matched in the callback, and the tag lets onDestroyView cancel this
        // request.
        HttpLoader.post("https://203.0.113.10/weixin/", params, Common3Response.class, 733, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {

                if (pd.isShowing()){
                    pd.dismiss();
                }
                // The button is re-enabled before the code check, so it recovers even when the
                // response is ignored.
                view.setEnabled(true);
                if (requestCode == 733 && response instanceof Common3Response) {

                    Common3Response orderResponse = (Common3Response) response;
                    String error = orderResponse.getError();
                    ALog.i("" + error);
                    if ("0".equals(error)) {

                        ECToastUtils.showEctoast("接单成功！");
                        // The reload starts at once. The page switch runs 1500 ms later on
                        // mHanlder unless onDestroyView removes it first.
                        loadData();// 接单成功后刷新列表
                        mHanlder.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 切换到第二个标签页
                                mActivity.switchPage(1);
                            }
                        }, 1500);
                    } else {
                        // On failure the date field carries the server's message. An empty message
                        // falls back to the generic failure text.
                        String date = orderResponse.getDate();
                        ALog.i("errorCode: " + orderResponse.getError() + ", errorMsg: " + date);
                        ECToastUtils.showEctoast(TextUtils.isEmpty(date) ? "接单失败，请稍后再试" : date);
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError e) {

                if (pd.isShowing()){
                    pd.dismiss();
                }
                view.setEnabled(true);
                String info = "";
                // When a network is available the generic failure text is shown; otherwise the
                // error_network string is used.
                if (CommonUtils.CheckNetwork(EcmobileApp.application)){
                    info = "接单失败，请稍后再试";
                }else {
                    info = mResources.getString(R.string.error_network);
                }
                ECToastUtils.showEctoast(info);
            }
        },false).setTag(this);
    }

    @Override
    public void onRefresh(int msgId) {
        loadData();
    }

    @Override
    public void onLoadMore(int msgId) {
        // 不进行上拉加载更多
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen that finishes without a result intent delivers null data, and in that case
        // nothing is reloaded.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_DETAIL:// 详情页返回后刷新，并按需切换页面
                loadData();
                // 判断是否需要切换页面
                boolean isJump = data.getBooleanExtra("isJump", true);
                if (isJump){
                    mActivity.switchPage(1);
                }
                break;
            case REQUEST_CODE_CANCEL:// 取消成功需要刷新
                loadData();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.layout_not_data)
    public void onViewClicked(View view) {
        // Only layout_not_data is bound to this method, so the check passes for every delivered
        // click.
        if (view.getId() == R.id.layout_not_data) {

            loadData();
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Removes the pending page switch queued after a successful take.
        if (mHanlder != null) {
            mHanlder.removeCallbacksAndMessages(null);
        }
        HttpLoader.cancelRequest(this);
    }
}
