/*
 * Fetches the service log for `userid` from the server and shows it in a pull-to-refresh list.
 * When the request fails, the server reports an error, or no rows come back, the list is swapped
 * for an empty-state image. `initView` inflates the layout, then `initData` sets up the list,
 * shows the progress dialog and makes the first load; each pull-down calls `loadServiceLog` again.
 * `MyAdapter` reads the `mLogList` field on every call, so a load only has to replace that list
 * and notify the adapter. `onDestroyView` cancels requests tagged with this fragment and drops the
 * adapter, so a recreated view gets a fresh adapter.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.ServiceLogResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

/**
 * The resident's special-service requests: service, required work, result and finish time.
 */
public class ServiceLogFragment extends PropertyBaseFragment implements XListView.IXListViewListener {

    /**
     * Starts empty so `getCount` returns 0 before any response. Each successful load replaces the
     * reference rather than adding to it, which is why `MyAdapter` must read the field, not a
     * copy.
     */
    private List<ServiceLogResponse.NoteBean> mLogList = new ArrayList<ServiceLogResponse.NoteBean>();

    XListView lvNews;
    ImageView layoutNotData;

    private MyAdapter mAdapter;
    /**
     * Rebuilt on every load, so nothing from an earlier request is carried over.
     */
    private Map<String, String> params;

    @Override
    public View initView() {
        // Inflated with the application context and no parent; `initData` relies on both list and
        // image being found here.
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_pro_news, null);
        lvNews = (XListView) view.findViewById(R.id.lv_news);
        layoutNotData = (ImageView) view.findViewById(R.id.layout_not_data);
        return view;
    }

    @Override
    public void initData() {
        // Only pull-down refresh is used; load-more is switched off and `onLoadMore` does nothing.
        lvNews.setPullLoadEnable(false);
        lvNews.setRefreshTime();
        // The id 1 comes back in `onRefresh` and `onLoadMore` but is ignored by both.
        lvNews.setXListViewListener(this, 1);
        // The dialog is shown only before the first load; refreshes do not show it, but every
        // callback path dismisses it if it is showing.
        pd.show();
        loadServiceLog();
    }

    private void loadServiceLog() {
        params = new HashMap<>();
        params.put("type", "17");
        params.put("userid", userid);
        // 113 is echoed back as `responseCode` and checked below, so a response for any other code
        // falls through to the empty state. The tag lets `onDestroyView` cancel this request.
        HttpLoader.post("https://service.example/mobile/api/Appinterface.php", params, ServiceLogResponse.class, 113, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int responseCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (responseCode == 113 && response instanceof ServiceLogResponse) {
                    ServiceLogResponse logResponse = (ServiceLogResponse) response;
                    int errNo = logResponse.getErr_no();
                    ALog.i(errNo + "");
                    // `err_no` 0 is the sole success value; any other value shows the server's
                    // `err_msg` and the empty state.
                    if (errNo == 0) {
                        lvNews.stopRefresh();
                        lvNews.setRefreshTime();
                        mLogList = logResponse.getNote();
                        // A missing `note` becomes an empty list, so the adapter never reads a
                        // null list.
                        if (mLogList == null) {
                            mLogList = new ArrayList<ServiceLogResponse.NoteBean>();
                        }
                        if (mLogList != null && mLogList.size() > 0) {
                            lvNews.setVisibility(View.VISIBLE);
                            layoutNotData.setVisibility(View.INVISIBLE);
                            // The adapter is created on the first non-empty result for this view;
                            // later loads just notify it, since it reads `mLogList` directly.
                            if (mAdapter == null) {
                                mAdapter = new MyAdapter();
                                lvNews.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Notify so an adapter that showed earlier rows now counts zero for
                            // the emptied list before it is hidden.
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            notData();
                        }
                    } else {
                        ECToastUtils.showEctoast(logResponse.getErr_msg());
                        notData();
                    }
                } else {
                    notData();
                }
            }

            @Override
            public void onGetResponseError(int responseCode, VolleyError error) {
                // `notData` also stops the refresh header, so a failed pull-down does not keep
                // spinning.
                notData();
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                ECToastUtils.showNetworkFail();
            }
        }).setTag(this);
    }

    /**
     * Used by every failure branch; stopping the refresh here means callers do not have to.
     */
    public void notData() {
        lvNews.stopRefresh();
        lvNews.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(int id) {
        loadServiceLog();
    }

    @Override
    public void onLoadMore(int id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HttpLoader.cancelRequest(this);
        // Cleared so the success branch creates a new adapter and sets it on the new list view,
        // instead of notifying one bound to the destroyed view.
        mAdapter = null;
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mLogList.size();
        }

        @Override
        public ServiceLogResponse.NoteBean getItem(int position) {
            return mLogList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, so ids are not stable across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row already carries its `ViewHolder` as its tag; only new rows are
            // inflated and looked up.
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_service_log, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ServiceLogResponse.NoteBean bean = getItem(position);
            // Row fields map as `ki_name` to name, `cu_state` to state, `require` to requirement
            // and `sys_date` to date.
            holder.tvName.setText(bean.getKi_name());
            holder.tvState.setText(bean.getCu_state());
            holder.tvRequire.setText(bean.getRequire());
            holder.tvDate.setText(bean.getSys_date());
            return convertView;
        }
    }

    /**
     * Caches the four `findViewById` results per row so recycling skips the lookups.
     */
    static class ViewHolder {
        TextView tvName;
        TextView tvState;
        TextView tvRequire;
        TextView tvDate;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvState = (TextView) view.findViewById(R.id.tv_state);
            tvRequire = (TextView) view.findViewById(R.id.tv_require);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
        }
    }
}
