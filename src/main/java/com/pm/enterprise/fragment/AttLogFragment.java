/*
 * Lists the signed-in staff member's attendance requests in a pull-to-refresh XListView. initData
 * shows the waiting dialog and calls loadAttLog, which posts coid and usid and, on success,
 * replaces the list with the returned notes. Pull-to-refresh and a tap on the empty-state image
 * call loadAttLog again. Every path that yields no rows hides the list and shows the empty-state
 * image. Requests are tagged with the fragment and cancelled in onDestroyView.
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
import com.pm.enterprise.response.AttendanceLogResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * The attendance requests of the signed-in staff member (申请记录 tab of AttendanceActivity).
 * AttendanceActivity calls loadAttLog after a new request has been submitted.
 */
public class AttLogFragment extends PropertyBaseFragment implements XListView.IXListViewListener {

    XListView lvNews;
    ImageView layoutNotData;

    /**
     * Each successful load replaces this list rather than refilling it. MyAdapter reads the field
     * directly, so it sees the new list on the next notifyDataSetChanged.
     */
    private List<AttendanceLogResponse.NoteBean> mLogList = new ArrayList<>();
    private MyAdapter mAdapter;
    private HashMap<String, String> params;

    @Override
    public View initView() {
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_pro_news, null);
        lvNews = (XListView) view.findViewById(R.id.lv_news);
        layoutNotData = (ImageView) view.findViewById(R.id.layout_not_data);
        // Tapping the empty-state image retries the load without showing the waiting dialog.
        layoutNotData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAttLog();
            }
        });
        return view;
    }

    @Override
    public void initData() {
        // Only refresh is offered here, because loading more is switched off.
        lvNews.setPullLoadEnable(false);
        lvNews.setRefreshTime();
        lvNews.setXListViewListener(this, 1);
        // Only the first load shows the dialog, while refreshes and retries rely on the list's own
        // indicator.
        pd.show();
        loadAttLog();
    }

    public void loadAttLog() {
        params = new HashMap<>();
        params.put("id", "144");
        params.put("coid", coid);
        params.put("usid", usid);
        // Request code 661 is checked in the success callback to match the reply to this call.
        // setTag(this) lets onDestroyView cancel the request by this fragment.
        HttpLoader.post("https://203.0.113.10/weixin/", params, AttendanceLogResponse.class, 661, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                // The dialog is dismissed only if it is showing, because refresh and retry calls
                // reach this point without it.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (requestCode == 661 && response instanceof AttendanceLogResponse) {
                    AttendanceLogResponse logResponse = (AttendanceLogResponse) response;
                    String error = logResponse.getError();
                    ALog.i(error + "");
                    // An error value of "0" means success. Any other value, including null, goes
                    // to the toast branch.
                    if ("0".equals(error)) {
                        lvNews.stopRefresh();
                        lvNews.setRefreshTime();
                        mLogList = logResponse.getNote();
                        // A successful reply with no notes becomes an empty list, which falls
                        // through to the empty state.
                        if (mLogList == null) {
                            mLogList = new ArrayList<>();
                        }
                        if (mLogList != null && mLogList.size() > 0) {
                            lvNews.setVisibility(View.VISIBLE);
                            layoutNotData.setVisibility(View.INVISIBLE);
                            // The adapter is created on the first non-empty result. Later results
                            // only notify it, since it reads mLogList itself.
                            if (mAdapter == null) {
                                mAdapter = new MyAdapter();
                                lvNews.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Notifying before hiding the list keeps the adapter's count in step
                            // with the emptied list.
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            notData();
                        }
                    } else {
                        // On failure the server puts its message in the date field.
                        ECToastUtils.showEctoast(logResponse.getDate());
                        notData();
                    }
                } else {
                    // A reply with another type or request code is shown as empty, with no
                    // message.
                    notData();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A network error switches the view to the empty state, even if rows were shown
                // before.
                notData();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    /**
     * Ends any running refresh so the header stops, then swaps the list for the empty-state image.
     */
    private void notData() {
        lvNews.stopRefresh();
        lvNews.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(int id) {
        loadAttLog();
    }

    @Override
    public void onLoadMore(int id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the requests tagged with this fragment, so no callback touches views that no
        // longer exist.
        HttpLoader.cancelRequest(this);
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mLogList.size();
        }

        @Override
        public AttendanceLogResponse.NoteBean getItem(int position) {
            return mLogList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // A view is inflated only when none is offered for reuse, and its holder keeps the
                // six text views found in it.
                convertView = View.inflate(EcmobileApp.application, R.layout.item_att_log, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            AttendanceLogResponse.NoteBean bean = getItem(position);
            holder.tvType.setText(bean.getLt_name());
            // ov_chec stays 0 until the request has been reviewed.
            holder.tvState.setText(bean.getOv_chec() == 0 ? "待审核" : "已审核");
            holder.tvTime.setText(bean.getOv_sdate() + " 至 " + bean.getOv_edate());
            String unit = bean.getOv_unit();
            // The unit is appended only when present. A value of 8 with unit h shows 8h, and with
            // no unit it shows just 8.
            holder.tvHour.setText(bean.getOv_hj() + (unit == null ? "" : unit));
            holder.tvDesc.setText(bean.getOv_desc());
            holder.tvRecordDate.setText(bean.getOv_recorddate());
            return convertView;
        }
    }

    /**
     * The holder is static, so it keeps no reference to the fragment, and one instance lives in
     * each item view's tag.
     */
    static class ViewHolder {
        TextView tvType;
        TextView tvState;
        TextView tvTime;
        TextView tvHour;
        TextView tvDesc;
        TextView tvRecordDate;

        ViewHolder(View view) {
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvState = (TextView) view.findViewById(R.id.tv_state);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvHour = (TextView) view.findViewById(R.id.tv_hour);
            tvDesc = (TextView) view.findViewById(R.id.tv_desc);
            tvRecordDate = (TextView) view.findViewById(R.id.tv_record_date);
        }
    }
}
