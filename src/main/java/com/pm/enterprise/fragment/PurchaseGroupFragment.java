/*
 * Shows one month of purchase-group records, fetched by an HTTP POST and drawn by an inner
 * BaseAdapter. onCreateView inflates or reuses the root view, then initData reads the user's ids
 * from shared preferences, picks the request id and month, and starts the first load under a
 * progress dialog. Each load, whether from pull-to-refresh, a tap on the empty-state image or a
 * result from the detail screen, rebuilds the parameters and either fills the adapter or shows the
 * empty-state image. Tapping a row posts its record as a sticky EventBus event and opens the check
 * activity.
 */
package com.pm.enterprise.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.PurchaseGroupCheckActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.PurchaseGroupListResponse;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.MyProgressDialog;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 进货小组列表
 */
public class PurchaseGroupFragment extends Fragment implements XListView.IXListViewListener{

    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.document_list)
    XListView mXListView;

    private Intent intent;
    private Activity mActivity;
    private View rootView;
    /**
     * coid and usid are read from shared preferences in initData and sent with every list request.
     */
    private String userid, usid, coid;
    /**
     * Month sent with each request; by default the current month in "yyyy-M" form, with the month
     * not zero-padded.
     */
    private String search_date;
    /**
     * Created on the first non-empty response and reused afterwards, so it stays null until data
     * has arrived.
     */
    private OrderListAdapter orderAdapter;
    private MyProgressDialog pd;
    private HashMap<String, String> params;
    /**
     * Also picks the request id ("68" when true, "66" otherwise) and is passed on to the detail
     * activity.
     */
    private boolean isFromHost;//是否从主控中心进入

    private String    us_db;
    /**
     * Sent as the "id" parameter; set once per initData call from isFromHost.
     */
    private String requestId;
    private Resources mResources;

    /**
     * The root view is kept across view recreations; on a later call it is detached from its old
     * parent first, because a view can have only one parent. initData runs on every call, so each
     * recreation reloads the list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mActivity = getActivity();
        mResources= mActivity.getResources();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_work_plan, container, false);
            ButterKnife.bind(this, rootView);
            // The progress dialog is created only with the first root view; initData shows it, and
            // both response callbacks dismiss it.
            pd = new MyProgressDialog(getActivity(),getActivity().getResources().getString(R.string.hold_on));

        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            ButterKnife.bind(this, rootView);
        }
        initData();
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initData() {
        userid = SpUtils.getString("uid", "");
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        us_db = SpUtils.getString("us_db", "");
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        mXListView.setXListViewListener(this, 1);
        search_date = DateUtils.DateToString(new Date(), "yyyy-M");
        // Arguments, when present, override both the default month and isFromHost.
        Bundle args = getArguments();
        if (args != null) {
            search_date = args.getString("search_date");
            isFromHost = args.getBoolean("isFromHost");
        }

        if(isFromHost) {
            requestId="68";
        }else{
            requestId="66";
        }
        pd.show();
        loadListInfo();

        mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < 1)//列表头占一个position，所以数据从1开始
                    return;//点击的位置不在数据中，则直接返回
                intent = new Intent(EcmobileApp.application, PurchaseGroupCheckActivity.class);//进入详情页
                // Subtracting one skips the header row, e.g. tapping position 3 opens the record
                // at adapter index 2.
                PurchaseGroupListResponse.NoteBean noteBean = orderAdapter.getItem(position - 1);
                // Posted as a sticky event, so the record stays available to a subscriber that
                // registers after the activity starts.
                EventBus.getDefault().postSticky(noteBean);
                intent.putExtra("isFromHost", isFromHost);
                // Request code 1 is matched in onActivityResult to reload the list when the
                // activity returns data.
                startActivityForResult(intent, 1);


                mActivity.overridePendingTransition(R.anim.push_right_in,
                        R.anim.push_right_out);
            }
        });
    }

    /**
     * Tapping the empty-state image retries the load, without showing the progress dialog.
     */
    @OnClick({R.id.layout_not_data})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_not_data:
                loadListInfo();
                break;
        }
    }

    /**
     * Builds a fresh parameter map on every call from the current requestId, coid, usid and
     * search_date, with iszb fixed to "1", and posts it with request code 693, which the listener
     * checks before using the response.
     */
    private void loadListInfo() {
        params = new HashMap<>();
        params.put("id", requestId);
        params.put("iszb", "1");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("search_date", search_date);
        // The request is tagged with this fragment through setTag, which is the tag onDestroyView
        // passes to cancelRequest.
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                            PurchaseGroupListResponse.class,
                693,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // A different code or response type, an error other than "0", or a null or
                        // empty note list all end in notData.
                        if (requestCode == 693 && response instanceof PurchaseGroupListResponse) {
                            PurchaseGroupListResponse applyListResponse = (PurchaseGroupListResponse) response;
                            String error = applyListResponse.getError();
                            ALog.i(""+error);
                            if ("0".equals(error)) {
                                List<PurchaseGroupListResponse.NoteBean> applyList = applyListResponse.getNote();
                                if (applyList != null && applyList.size() != 0) {
                                    ALog.i("applyList.size()"+applyList.size());
                                    mXListView.setVisibility(View.VISIBLE);
                                    layoutNotData.setVisibility(View.INVISIBLE);
                                    // The adapter is set on the list only once; later loads swap
                                    // its data instead.
                                    if (null == orderAdapter) {
                                        orderAdapter = new OrderListAdapter(mActivity, applyList);
                                        mXListView.setAdapter(orderAdapter);
                                    } else {
                                        orderAdapter.setApplyList(applyList);
                                        orderAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    notData();
                                }
                                // The refresh time is updated only when error is "0"; other
                                // outcomes stop the header through notData.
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
                    public void onGetResponseError(int requestCode, VolleyError volleyError) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                        notData();
                    }
                }).setTag(this);
    }

    /**
     * Stops the refresh header and replaces the list with the empty-state image, which can be
     * tapped to retry.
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

    /**
     * Pull-load is turned off in initData, so nothing is loaded here.
     */
    @Override
    public void onLoadMore(int id) {
    }

    /**
     * Drawables and colours are resolved once in the constructor and reused for every row.
     */
    class OrderListAdapter extends BaseAdapter {

        private Context mContext;
        private List<PurchaseGroupListResponse.NoteBean> applyList;


        private final Drawable bgDoing;
        private final Drawable bgDone;
        private final int doingColor;
        private final int doneColor;

        public OrderListAdapter(Context context, List<PurchaseGroupListResponse.NoteBean> applyList) {
            this.mContext = context;
            this.applyList = applyList;
            bgDoing = this.mContext.getResources().getDrawable(R.drawable.bg_shape_audit_result);
            bgDone = this.mContext.getResources().getDrawable(R.drawable.bg_shape_audit_result_done);
            doingColor = this.mContext.getResources().getColor(R.color.red_text_color);
            doneColor = this.mContext.getResources().getColor(R.color.second_text_color);
        }

        public void setApplyList(List<PurchaseGroupListResponse.NoteBean> applyList) {
            this.applyList = applyList;
        }

        @Override
        public int getCount() {
            // The list must be non-null; the fragment passes only lists that are non-null and
            // non-empty.
            return applyList.size();
        }

        @Override
        public PurchaseGroupListResponse.NoteBean getItem(int position) {
            return applyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are recycled: a row and its ViewHolder tag are inflated only when convertView is
         * null, otherwise the tag's holder is reused, so every view is set on each call to
         * overwrite the previous record.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (null == convertView) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_work_order_check, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();

            }
            PurchaseGroupListResponse.NoteBean noteBean = getItem(position);
            // Content joins the type and the id with one space.
            viewHolder.content.setText((noteBean.getSk_type()+" "+noteBean.getSm_iid()));
            viewHolder.man.setText(noteBean.getSMI_reco());
            viewHolder.date.setText(noteBean.getSmi_st_date());
            String status=noteBean.getSmi_st_state();
            // Visibility, text, background and colour are all set on each pass, because a recycled
            // row keeps the styling of its last record.
            viewHolder.result.setVisibility(View.VISIBLE);
            //状态为0或3时显示未处理，其余显示已处理
            if("0".equals(status)||"3".equals(status)) {
                viewHolder.result.setText("未处理");
                viewHolder.result.setBackgroundDrawable(bgDoing);
                viewHolder.result.setTextColor(doingColor);
            }else{
                viewHolder.result.setText("已处理");
                viewHolder.result.setBackgroundDrawable(bgDone);
                viewHolder.result.setTextColor(doneColor);
            }

            return convertView;
        }
    }

    /**
     * Holds the four text views of one inflated row; it is stored as that row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.result)
        TextView result;
        @BindView(R.id.man)
        TextView man;
        @BindView(R.id.date)
        TextView date;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the detail activity returns a non-null Intent for request code 1; a
        // result without data leaves the list unchanged.
        if (null != data && requestCode == 1) {
            loadListInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HttpLoader.cancelRequest(this);
    }
}
