/*
 * Shows one category of work orders for the current month. initData reads the title and keyword
 * from the launching Intent. loadOrders sends the keyword with coid, usid and this month as
 * search_date. Each reply clears orderList and refills it only when error is "0" and the note list
 * is not null. showList toggles between the list and the no-data image, and OrderAdapter binds
 * caption, state, type name, sender and receive time for each row. Pull-down calls loadOrders
 * again, and the tagged request is cancelled in onDestroy.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.WorkOrderListResponse;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 工单处理的一类工单：标题为菜单名（"name"），按菜单关键字（"keyword"）列出本月的工单及其状态。
 */
public class WorkOrderDeal2Activity extends PropertyBaseActivity implements XListView.IXListViewListener {
    private XListView mXListView;
    private ImageView layoutNotData;
    /**
     * Taken from the "keyword" extra and sent as the id parameter; null if the caller left it out.
     */
    private String keyword;
    private final List<WorkOrderListResponse.NoteBean> orderList = new ArrayList<>();
    private OrderAdapter orderAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_notify_list);
        mXListView = findViewById(R.id.notify_list);
        layoutNotData = findViewById(R.id.layout_not_data);
        findViewById(R.id.bg_head_list).setVisibility(View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("name"));
        keyword = getIntent().getStringExtra("keyword");
        // Only pull-down is supported; onLoadMore does nothing.
        mXListView.setPullLoadEnable(false);
        // Sets the header's last-refresh time before the first load has run.
        mXListView.setRefreshTime();
        mXListView.setXListViewListener(this, 1);
        orderAdapter = new OrderAdapter();
        mXListView.setAdapter(orderAdapter);
        // Both callbacks dismiss pd if it is still showing.
        pd.show();
        loadOrders(false);
    }

    private void loadOrders(final boolean isRefresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", keyword);
        params.put("coid", coid);
        params.put("usid", usid);
        // Pattern yyyy-M writes a single-digit month with one digit, e.g. month 3 becomes "-3",
        // not "-03". Only the current month is requested, with no paging.
        params.put("search_date", DateUtils.DateToString(new Date(), "yyyy-M"));
        HttpLoader.post("https://203.0.113.10/weixin/", params, WorkOrderListResponse.class, 629, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (isRefresh) {
                    mXListView.setRefreshTime();
                    mXListView.stopRefresh();
                }
                orderList.clear();
                // The code 629 and the type check guard the cast; otherwise the list stays
                // cleared.
                if (requestCode == 629 && response instanceof WorkOrderListResponse) {
                    WorkOrderListResponse listResponse = (WorkOrderListResponse) response;
                    ALog.i(listResponse.getError() + "");
                    // error is compared as a string. Any value other than "0" just shows the empty
                    // image, with no toast.
                    if ("0".equals(listResponse.getError()) && listResponse.getNote() != null) {
                        orderList.addAll(listResponse.getNote());
                    }
                }
                showList();
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (isRefresh) {
                    mXListView.stopRefresh();
                }
                // Old rows are dropped on failure, so stale orders are not left on screen beside
                // the network toast.
                orderList.clear();
                showList();
                ECToastUtils.showNetworkFail();
            }
        }).setTag(this);
    }

    private void showList() {
        boolean empty = orderList.size() == 0;
        // INVISIBLE rather than GONE keeps the list's space in the layout while the empty image
        // shows.
        mXListView.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        layoutNotData.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(int id) {
        loadOrders(true);
    }

    @Override
    public void onLoadMore(int id) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpLoader.cancelRequest(this);
    }

    /**
     * Each call sets every text field, because convertView may be a recycled row.
     */
    class OrderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return orderList.size();
        }

        @Override
        public WorkOrderListResponse.NoteBean getItem(int position) {
            return orderList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_work_order_check, null);
            }
            WorkOrderListResponse.NoteBean order = getItem(position);
            ((TextView) convertView.findViewById(R.id.content)).setText(order.getMa_caption());
            ((TextView) convertView.findViewById(R.id.result)).setText(order.getSState());
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(order.getTy_name());
            ((TextView) convertView.findViewById(R.id.man)).setText(order.getMa_send_man());
            ((TextView) convertView.findViewById(R.id.date)).setText(order.getMa_receive_time());
            return convertView;
        }
    }
}
