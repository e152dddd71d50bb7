/*
 * Shows a pull-to-refresh list of one month's seal records, fetched by an HTTP POST that carries
 * the company and user ids read from shared preferences, and opens a detail screen for a tapped
 * row. onCreateView keeps a single root view across view recreations, then initData reads the
 * stored ids, picks the month (the current one, or the one passed in arguments), shows a progress
 * dialog and calls loadListInfo. A successful, non-empty response fills or refreshes
 * OrderListAdapter; every other outcome goes through notData, which swaps the list for an
 * empty-state image that reloads when tapped. A tapped row's record is posted to EventBus as a
 * sticky event before SealCheckDetailActivity starts, and a result intent from that screen
 * triggers a reload.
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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.SealCheckDetailActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.SealListResponse;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.view.MyProgressDialog;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class SealListFragment extends Fragment
        implements XListView.IXListViewListener {
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    private Activity mActivity;
    private Resources mResources;
    @BindView(R.id.document_list)
    XListView mXListView;

    private OrderListAdapter orderAdapter;

    /**
     * Rebuilt on every load, so each request sends only the current ids and month.
     */
    private HashMap<String, String> params;

    private Intent intent;

    /**
     * Held across onCreateView calls so the same inflated hierarchy, and the list state in it, is
     * reused when the fragment's view is recreated.
     */
    private View rootView;
    private String usid;
    private String us_db;
    private String userid;
    private Handler handler;
    private String coid;
    private MyProgressDialog pd;
    private String search_date;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mActivity = getActivity();
        mResources = mActivity.getResources();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_work_plan, container, false);
            ButterKnife.bind(this, rootView);
            pd = new MyProgressDialog(getActivity(), getActivity().getResources().getString(R.string.hold_on));

        } else {
            // A view can have only one parent, so the kept root view is detached from its old
            // container before it is returned again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            ButterKnife.bind(this, rootView);
        }
        initData();
        return rootView;
    }

    private void initData() {
        // A missing key yields an empty string, and that empty value is sent to the server
        // unchanged.
        userid = SpUtils.getString("uid", "");
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        us_db = SpUtils.getString("us_db", "");
        pd = new MyProgressDialog(mActivity, mActivity.getResources().getString(R.string.hold_on));
        // Load-more is switched off because the whole month arrives in one response and onLoadMore
        // does nothing.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        mXListView.setXListViewListener(this, 1);
        // The pattern puts the year first and writes the month without zero padding, so
        // single-digit months have one digit.
        search_date = DateUtils.DateToString(new Date(), "yyyy-M");
        Bundle arguments = getArguments();
        // When arguments exist, the month comes only from them; if the key is absent,
        // Bundle.getString returns null and null is sent as search_date.
        if (arguments != null) {
            search_date = arguments.getString("search_date");
        }
        // The dialog closes either in a response callback or after five seconds on this timer,
        // whichever comes first; both paths check isShowing before dismissing.
        pd.show();
        loadListInfo(false);
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pd.isShowing())
                    pd.dismiss();
            }
        }, 5 * 1000);
    }

    /**
     * shouldStopRefresh is true when the pull-to-refresh header or the empty-state image starts
     * the load, so that header gets reset; the first load and the reload after the detail screen
     * pass false.
     */
    private void loadListInfo(final boolean shouldStopRefresh) {
        params = new HashMap<>();
        params.put("id", "60");
        params.put("iszb", "1");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("search_date", search_date);
        // Request code 670 is checked again in the success callback, and the tag set on the
        // returned request lets onDestroyView cancel it through HttpLoader.cancelRequest(this).
        HttpLoader.post("https://203.0.113.1/weixin/", params, SealListResponse.class, 670, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing())
                    pd.dismiss();
                if (requestCode == 670 && (response instanceof SealListResponse)) {
                    SealListResponse sealListResponse = (SealListResponse) response;
                    String error = sealListResponse.getError();
                    ALog.i(error + "");
                    // Only the string "0" counts as success; any other value, including null,
                    // leads to the empty state.
                    if ("0".equals(error)) {
                        List<SealListResponse.NoteBean> orderList = sealListResponse.getNote();
                        // A null or empty note list also leads to the empty state, so the adapter
                        // is never built from an empty list.
                        if (orderList != null && orderList.size() != 0) {
                            ALog.i("orderList.size()" + orderList.size());
                            mXListView.setVisibility(View.VISIBLE);
                            layoutNotData.setVisibility(View.INVISIBLE);

                            // The adapter and item listener are created on the first non-empty
                            // load only; later loads swap in the new list and notify the adapter.
                            if (orderAdapter == null) {
                                orderAdapter = new OrderListAdapter(orderList);
                                mXListView.setAdapter(orderAdapter);
                                mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        toDetail(position);
                                    }
                                });
                            } else {
                                orderAdapter.setOrderList(orderList);
                                orderAdapter.notifyDataSetChanged();
                            }
                        } else {
                            notData();
                        }
                        // Only the refresh-driven loads reset the header and its time label on
                        // this path; notData resets the header on its own.
                        if (shouldStopRefresh) {
                            mXListView.stopRefresh();
                            mXListView.setRefreshTime();
                        }
                    } else {
                        notData();
                    }

                } else {
                    notData();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing())
                    pd.dismiss();
                notData();
            }
        }, false).setTag(SealListFragment.this);

    }

    private void toDetail(int position) {
        // the list's header occupies position 0
        if (position < 1)
            return;
        // XListView counts its header in the position, so tapping the first row gives position 1,
        // which maps to adapter item 0.
        SealListResponse.NoteBean orderData = orderAdapter.getItem(position - 1);
        // The record is posted as a sticky event before the activity starts, so the detail screen
        // can pick it up after it subscribes; request code 1 matches the check in
        // onActivityResult.
        EventBus.getDefault().postSticky(orderData);
        intent = new Intent(EcmobileApp.application, SealCheckDetailActivity.class);
        startActivityForResult(intent, 1);
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);

    }

    /**
     * Whatever the cause (server error, empty list or network failure), this stops the refresh
     * header, hides the list and shows the tappable image.
     */
    private void notData() {
        mXListView.stopRefresh();
        mXListView.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(int id) {
        loadListInfo(true);
    }

    @Override
    public void onLoadMore(int id) {

    }

    /**
     * SealListFragment_ViewBinding wires the empty-state image's click listener to this method.
     */
    @OnClick({R.id.layout_not_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_not_data:
                loadListInfo(true);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when the detail screen returns an intent; leaving it without
        // setting result data leaves the list as it is.
        if (data != null && requestCode == 1) {
            loadListInfo(false);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending five-second dismiss and cancels requests tagged with this fragment,
        // so those callbacks do not run against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        HttpLoader.cancelRequest(this);
    }

    /**
     * Holds the list reference it is given, without copying it; getCount would fail on null, but
     * the only callers pass a non-empty list.
     */
    class OrderListAdapter extends BaseAdapter {
        private List<SealListResponse.NoteBean> orderList;

        public void setOrderList(List<SealListResponse.NoteBean> orderList) {
            this.orderList = orderList;
        }

        public OrderListAdapter(List<SealListResponse.NoteBean> or) {
            orderList = or;
        }

        @Override
        public int getCount() {
            return orderList.size();
        }

        @Override
        public SealListResponse.NoteBean getItem(int position) {
            return orderList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it carries no record identity.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // New rows are inflated with their holder stored in the tag, and recycled rows reuse
            // that holder instead of finding their views again.
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_work_order_check, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            SealListResponse.NoteBean orderItem = getItem(position);

            // Maps getYinzhang to content, getDanWei to man and getRiQi to date.
            holder.content.setText(orderItem.getYinzhang());
            holder.man.setText(orderItem.getDanWei());
            holder.date.setText(orderItem.getRiQi());
            return convertView;
        }

    }

    /**
     * Its four TextView fields are filled by SealListFragment$ViewHolder_ViewBinding when the
     * constructor binds it to a row view.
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
}
