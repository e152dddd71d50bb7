/*
 * Loads the guard's task list from the server when online, caches the reply as JSON and falls back
 * to that cache when offline. Both paths end in dealData, which swaps taskList and then shows
 * either the list or the empty picture. The adapter reads taskList directly, so the list is
 * replaced before the adapter is notified. A row tap and the row's submit mark both go through
 * toDetail. onActivityResult then redraws the rows or asks the host to switch tabs.
 */
package com.pm.enterprise.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.SecurityActivity;
import com.pm.enterprise.activity.SecurityDetailActivity;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.listener.NoDoubleItemClickListener;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.SecurityListResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.refreshview.XListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

/**
 * Duty tasks of the signed-in guard. A tapped task opens SecurityDetailActivity as a sticky event;
 * a task with a draft saved there shows its submit mark. Offline, the list comes from the cached
 * securitylist.txt.
 */
public class SecurityFragment extends PropertyBaseFragment implements XListView.IXListViewListener {

    XListView lvOrder;
    ImageView layoutNotData;

    /**
     * Set by a cast in initData, which fails in any host other than SecurityActivity; it is used
     * for transitions and the tab switch.
     */
    private SecurityActivity mActivity;
    private MyAdapter mAdapter;
    /**
     * Rows that MyAdapter shows; dealData replaces the list rather than filling it and never
     * leaves it null.
     */
    private List<SecurityListResponse.NoteBean> taskList = new ArrayList<>();
    /**
     * Body of the most recent list request, rebuilt on each load.
     */
    private Map<String, String> params;

    @Override
    public View initView() {
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_maintain_list, null);
        lvOrder = (XListView) view.findViewById(R.id.lv_order);
        layoutNotData = (ImageView) view.findViewById(R.id.layout_not_data);
        // The shared list layout has a search bar that this screen does not use.
        view.findViewById(R.id.ll_search).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void initData() {
        // Only pull-to-refresh is wired; onLoadMore is empty, so paging stays off, and onRefresh
        // ignores the listener id 1 given here.
        lvOrder.setPullLoadEnable(false);
        lvOrder.setRefreshTime();
        lvOrder.setXListViewListener(this, 1);
        lvOrder.setSelector(R.drawable.common_selector_trans);
        mActivity = (SecurityActivity) getActivity();

        // The dialog is closed on every path: in the request callbacks, in dealData, or below when
        // the cache is empty.
        pd.show();
        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
            loadTaskList();
        } else {
            // Offline, the reply cached after the last load is read; empty text shows the no-data
            // picture instead.
            String content = FileUtils.getFileText(EcmobileApp.application, userid, "securitylist.txt");
            if (TextUtils.isEmpty(content)) {
                notData();
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            } else {
                // Cached JSON takes the same dealData path as a live reply, so the offline and
                // online screens match.
                dealData(GsonUtils.fromJson(content, SecurityListResponse.class));
            }
        }

        lvOrder.setOnItemClickListener(new NoDoubleItemClickListener() {
            @Override
            protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the refresh header.
                if (position < 1) {
                    return;
                }
                // The item is looked up through the list rather than the adapter, so the header
                // row is accounted for.
                SecurityListResponse.NoteBean bean = (SecurityListResponse.NoteBean) lvOrder.getItemAtPosition(position);
                if (bean != null) {
                    toDetail(bean);
                }
            }
        });
    }

    private void loadTaskList() {
        params = new HashMap<>();
        params.put("id", "45");
        params.put("coid", coid);
        params.put("usid", usid);
        // Request code 653 is checked in the callback; tagging with this fragment lets
        // onDestroyView cancel the request.
        HttpLoader.post("https://203.0.113.10/weixin/", params, SecurityListResponse.class, 653,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // Any other code or reply type is treated as no data.
                        if (requestCode == 653 && response instanceof SecurityListResponse) {
                            SecurityListResponse listResponse = (SecurityListResponse) response;
                            dealData(listResponse);
                            // The reply is cached after it is shown, whatever its error value; a
                            // cached error reply shows as empty offline, because dealData rejects
                            // it again.
                            if (FileUtils.writeFileText(EcmobileApp.application, GsonUtils.toJson(listResponse), userid, "securitylist.txt")) {
                                ALog.i("执勤列表保存成功");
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
                        notData();
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    private void dealData(SecurityListResponse response) {
        if (pd.isShowing()) {
            pd.dismiss();
        }
        String error = response.getError();
        ALog.i("" + error);
        // Only an error of "0" counts as success; any other value, null included, empties the
        // screen.
        if ("0".equals(error)) {
            lvOrder.stopRefresh();
            lvOrder.setRefreshTime();
            // A null list is replaced so that getCount never fails.
            taskList = response.getNote();
            if (taskList == null) {
                taskList = new ArrayList<>();
            }
            // The adapter is notified first, so a list already on screen drops its old rows before
            // the empty picture appears.
            if (taskList.size() == 0) {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                notData();
                return;
            }
            lvOrder.setVisibility(View.VISIBLE);
            layoutNotData.setVisibility(View.INVISIBLE);
            // Created once, on the first non-empty reply; later replies reuse it and notify it.
            if (mAdapter == null) {
                mAdapter = new MyAdapter();
                lvOrder.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            notData();
        }
    }

    private void notData() {
        // Also ends a running pull-to-refresh, since the failure paths reach here without
        // dealData's stopRefresh.
        lvOrder.stopRefresh();
        lvOrder.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    private void toDetail(SecurityListResponse.NoteBean bean) {
        // Sticky, so SecurityDetailActivity can read the task after it starts.
        EventBus.getDefault().postSticky(bean);
        Intent intent = new Intent(EcmobileApp.application, SecurityDetailActivity.class);
        // Request code 0 is the one onActivityResult checks.
        startActivityForResult(intent, 0);
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen answers with isJump: true after a submit the user wants to see in the
        // log; otherwise the rows are redrawn so each submit mark follows its draft file.
        if (data != null && requestCode == 0) {
            if (data.getBooleanExtra("isJump", false)) {
                mActivity.jumpToRightFragment();
            } else if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh(int id) {
        loadTaskList();
    }

    @Override
    public void onLoadMore(int id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the request tagged in loadTaskList, so its callback cannot touch views that are
        // gone.
        HttpLoader.cancelRequest(this);
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return taskList.size();
        }

        @Override
        public SecurityListResponse.NoteBean getItem(int position) {
            return taskList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_maintain_list, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final SecurityListResponse.NoteBean bean = getItem(position);
            // Set on every bind, because rows are recycled.
            holder.viewArrow.setVisibility(View.VISIBLE);
            holder.orderName.setText(bean.getTa_name());
            holder.tvClass.setText(bean.getTabc());
            // A draft saved by the detail screen is kept under userid + taid until it is sent.
            if (FileUtils.fileIsExists(EcmobileApp.application, userid + bean.getTaid(), "securitysubmit.txt")) {
                holder.tvSubmit.setVisibility(View.VISIBLE);
            } else {
                holder.tvSubmit.setVisibility(View.GONE);
            }
            // The listener is reset on every bind, so a recycled row opens its current task and
            // not the one it showed before.
            holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toDetail(bean);
                }
            });
            return convertView;
        }
    }

    /**
     * Kept in the row's tag, so recycled rows skip the findViewById lookups.
     */
    static class ViewHolder {
        TextView orderName;
        TextView tvClass;
        View viewArrow;
        TextView tvSubmit;

        ViewHolder(View view) {
            orderName = (TextView) view.findViewById(R.id.order_name);
            tvClass = (TextView) view.findViewById(R.id.tv_class);
            viewArrow = view.findViewById(R.id.view_arrow);
            tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
        }
    }
}
