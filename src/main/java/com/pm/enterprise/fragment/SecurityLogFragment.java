/*
 * Fetches the guard's duty records, shows them in a pull-to-refresh list and keeps their count in
 * the host's right tab label. Online loads go through loadLog and offline ones read the cache;
 * both land in dealData. dealData replaces mLogList, updates the label through setTitleNum, and
 * shows either the list or the empty picture. Failed or unexpected replies reset the label to its
 * bare form. An unexpected reply also blanks the cache, so later readers see no stale list.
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
import com.pm.enterprise.activity.CleanLogDetailActivity;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.listener.NoDoubleItemClickListener;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.SecurityLogResponse;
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
 * The duty records of the signed-in guard; the count goes into the host's right tab label. A
 * tapped record opens CleanLogDetailActivity as a sticky event. The last reply is cached in
 * securitylog.txt, which the host reads for its count and this list reads offline.
 */
public class SecurityLogFragment extends PropertyBaseFragment implements XListView.IXListViewListener {

    /**
     * Uses the same list layout as the task screen; initView hides its search bar.
     */
    XListView lvNews;
    ImageView layoutNotData;

    /**
     * The host activity's right tab label. It is looked up in initData and may be null, which
     * setTitleNum allows for.
     */
    private TextView textRight;
    private MyAdapter mAdapter;
    /**
     * Backs MyAdapter; dealData replaces the list and never leaves it null.
     */
    private List<SecurityLogResponse.NoteBean> mLogList = new ArrayList<>();
    private Map<String, String> params;

    @Override
    public View initView() {
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_maintain_list, null);
        lvNews = (XListView) view.findViewById(R.id.lv_order);
        layoutNotData = (ImageView) view.findViewById(R.id.layout_not_data);
        view.findViewById(R.id.ll_search).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void initData() {
        lvNews.setPullLoadEnable(false);
        lvNews.setRefreshTime();
        lvNews.setXListViewListener(this, 1);
        lvNews.setSelector(R.drawable.common_selector_trans);
        // Looked up among the activity's views, because the label is not in this fragment's
        // layout.
        textRight = (TextView) getActivity().findViewById(R.id.text_right);

        // Closed on every path: in the callbacks, in dealData, or in the empty-cache branch below.
        pd.show();
        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
            loadLog();
        } else {
            // Reads the reply last written by loadLog; empty text, including the blank written
            // after an unexpected reply, shows the empty picture.
            String logs = FileUtils.getFileText(EcmobileApp.application, userid, "securitylog.txt");
            if (TextUtils.isEmpty(logs)) {
                notData();
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            } else {
                dealData(GsonUtils.fromJson(logs, SecurityLogResponse.class));
            }
        }
        lvNews.setOnItemClickListener(new NoDoubleItemClickListener() {
            @Override
            protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the refresh header.
                if (position < 1) {
                    return;
                }
                SecurityLogResponse.NoteBean noteBean = (SecurityLogResponse.NoteBean) lvNews.getItemAtPosition(position);
                if (noteBean != null) {
                    // Sticky, so CleanLogDetailActivity can pick the record up after it is
                    // created; this screen waits for no result.
                    EventBus.getDefault().postSticky(noteBean);
                    Intent intent = new Intent(EcmobileApp.application, CleanLogDetailActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                }
            }
        });
    }

    private void loadLog() {
        params = new HashMap<>();
        params.put("id", "47");
        params.put("coid", coid);
        params.put("usid", usid);
        // Request code 655 is checked in the callback; tagging with this fragment lets
        // onDestroyView cancel the request.
        HttpLoader.post("https://203.0.113.10/weixin/", params, SecurityLogResponse.class, 655,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 655 && response instanceof SecurityLogResponse) {
                            SecurityLogResponse logResponse = (SecurityLogResponse) response;
                            dealData(logResponse);
                            if (FileUtils.writeFileText(EcmobileApp.application, GsonUtils.toJson(logResponse), userid, "securitylog.txt")) {
                                ALog.i("执勤记录保存成功");
                            }
                        } else {
                            // Blanking the cache keeps offline launches and the host's count from
                            // using an older list.
                            FileUtils.writeFileText(EcmobileApp.application, "", userid, "securitylog.txt");
                            setTitleNum(0);
                            notData();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // A network failure resets the label but leaves the cache alone, so an
                        // offline launch still shows the last list that was saved.
                        setTitleNum(0);
                        notData();
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    private void dealData(SecurityLogResponse response) {
        if (pd.isShowing()) {
            pd.dismiss();
        }
        String error = response.getError();
        ALog.i("" + error);
        // Only an error of "0" is success; any other value, null included, counts as no records.
        if ("0".equals(error)) {
            lvNews.stopRefresh();
            lvNews.setRefreshTime();
            // A null list becomes an empty one, so getCount never fails.
            mLogList = response.getNote() != null ? response.getNote() : new ArrayList<SecurityLogResponse.NoteBean>();
            if (mLogList.size() == 0) {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                setTitleNum(0);
                notData();
                return;
            }
            // The label shows the number of rows in this reply, set before the list becomes
            // visible.
            setTitleNum(mLogList.size());
            lvNews.setVisibility(View.VISIBLE);
            layoutNotData.setVisibility(View.INVISIBLE);
            // Created once, on the first non-empty reply; later replies reuse it and notify it.
            if (mAdapter == null) {
                mAdapter = new MyAdapter();
                lvNews.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            setTitleNum(0);
            notData();
        }
    }

    private void notData() {
        // Also stops a running refresh, since the failure paths reach here without dealData's
        // stopRefresh.
        lvNews.stopRefresh();
        lvNews.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    /**
     * A count of 0 shows the bare label; otherwise it is appended, e.g. "执勤记录(3)".
     */
    private void setTitleNum(int num) {
        // Skips the update when the host has no such label.
        if (textRight == null) {
            return;
        }
        if (num == 0) {
            textRight.setText("执勤记录");
        } else {
            textRight.setText("执勤记录(" + num + ")");
        }
    }

    @Override
    public void onRefresh(int id) {
        loadLog();
    }

    @Override
    public void onLoadMore(int id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the request tagged in loadLog, so no callback reaches the views after they are
        // destroyed.
        HttpLoader.cancelRequest(this);
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mLogList.size();
        }

        @Override
        public SecurityLogResponse.NoteBean getItem(int position) {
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
                // Log rows use their own layout, whose six text fields are filled below.
                convertView = View.inflate(EcmobileApp.application, R.layout.item_maintain_log, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            SecurityLogResponse.NoteBean bean = getItem(position);
            holder.logId.setText(bean.getTa_name());
            holder.logDone.setText(bean.getSc_pubdate());
            holder.sbNumber.setText(bean.getTabc());
            holder.sbName.setText(bean.getLe_name());
            holder.sbAddress.setText(bean.getPo_name());
            holder.orState.setText(bean.getSt_name());
            // The row layout also has a submit mark; it is hidden on every bind, so this list
            // never shows it.
            holder.tvSubmit.setVisibility(View.GONE);
            return convertView;
        }
    }

    /**
     * Kept in the row's tag, so recycled rows skip the findViewById lookups.
     */
    static class ViewHolder {
        TextView logId;
        TextView orState;
        TextView sbNumber;
        TextView logDone;
        TextView sbName;
        TextView sbAddress;
        TextView tvSubmit;

        ViewHolder(View view) {
            logId = (TextView) view.findViewById(R.id.log_id);
            orState = (TextView) view.findViewById(R.id.or_state);
            sbNumber = (TextView) view.findViewById(R.id.sb_number);
            logDone = (TextView) view.findViewById(R.id.log_done);
            sbName = (TextView) view.findViewById(R.id.sb_name);
            sbAddress = (TextView) view.findViewById(R.id.sb_address);
            tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
        }
    }
}
