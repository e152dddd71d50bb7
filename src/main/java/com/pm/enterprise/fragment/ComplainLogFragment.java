/*
 * Fetches the signed-in user's complaint records in one POST and shows them in a pull-to-refresh
 * list with the load-more footer disabled, so each refresh reloads the whole set. The network
 * callback replaces mLogList outright. The adapter reads that field on every call, so
 * notifyDataSetChanged is enough to show the new set. Each row's expanded state lives on its
 * NoteBean: the click listener flips both the flag and the visible panel, and getView restores the
 * panel from the flag when a row view is recycled. An empty answer, a server error or a network
 * failure hides the list and shows the placeholder image.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.RepairLogResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

/**
 * The resident's complaints with their states; tapping a row opens or closes its details.
 */
public class ComplainLogFragment extends PropertyBaseFragment implements XListView.IXListViewListener {

    /**
     * Starts empty so getCount is 0 before the first response. Each successful load assigns a new
     * list rather than filling this one.
     */
    private List<RepairLogResponse.NoteBean> mLogList = new ArrayList<RepairLogResponse.NoteBean>();

    XListView lvNews;
    ImageView layoutNotData;

    /**
     * Created on the first non-empty response and kept; later loads only notify it.
     */
    private MyAdapter mAdapter;
    /**
     * Rebuilt by every loadComplainLog call.
     */
    private Map<String, String> params;

    @Override
    public View initView() {
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_pro_news, null);
        lvNews = (XListView) view.findViewById(R.id.lv_news);
        layoutNotData = (ImageView) view.findViewById(R.id.layout_not_data);
        return view;
    }

    @Override
    public void initData() {
        // Only pull-down refresh is enabled; the whole list arrives in one response.
        lvNews.setPullLoadEnable(false);
        lvNews.setRefreshTime();
        // Registers this fragment for refresh callbacks with id 1, which onRefresh does not read.
        lvNews.setXListViewListener(this, 1);
        // The dialog opens only for the first load, while pulls show the list header instead. Both
        // success and error callbacks dismiss it only if it is still showing.
        pd.show();
        loadComplainLog();
        lvNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the refresh header.
                if (position < 1) {
                    return;
                }
                LinearLayout llNewsDetail = (LinearLayout) view.findViewById(R.id.ll_news_detail);
                // getItemAtPosition goes through the list's header-aware adapter, so position 1
                // maps to mLogList index 0.
                RepairLogResponse.NoteBean itemAtPosition = (RepairLogResponse.NoteBean) lvNews.getItemAtPosition(position);
                // The flag is written together with the visibility so that a recycled row, redrawn
                // by getView, keeps this expanded or collapsed state.
                if (View.GONE == llNewsDetail.getVisibility()) {
                    itemAtPosition.setSelected(true);
                    llNewsDetail.setVisibility(View.VISIBLE);
                } else {
                    itemAtPosition.setSelected(false);
                    llNewsDetail.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Posts type 16 with the user id under request code 111. The listener checks the same code and
     * response class before using the result.
     */
    private void loadComplainLog() {
        params = new HashMap<>();
        params.put("type", "16");
        params.put("userid", userid);
        // Tagging the request with this fragment lets onDestroyView cancel it through
        // HttpLoader.cancelRequest.
        HttpLoader.post("https://api.service-host.example/mobile/api/Appinterface.php", params, RepairLogResponse.class, 111, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int responseCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // Any other code or response class goes to notData without touching mLogList.
                if (responseCode == 111 && response instanceof RepairLogResponse) {
                    RepairLogResponse logResponse = (RepairLogResponse) response;
                    int errNo = logResponse.getErr_no();
                    ALog.i(errNo + "");
                    // err_no 0 means success; stopRefresh ends a pull in progress and
                    // setRefreshTime stamps the header.
                    if (errNo == 0) {
                        lvNews.stopRefresh();
                        lvNews.setRefreshTime();
                        mLogList = logResponse.getNote();
                        // A missing note array becomes an empty list so getCount never
                        // dereferences null.
                        if (mLogList == null) {
                            mLogList = new ArrayList<RepairLogResponse.NoteBean>();
                        }
                        if (mLogList != null && mLogList.size() > 0) {
                            lvNews.setVisibility(View.VISIBLE);
                            layoutNotData.setVisibility(View.INVISIBLE);
                            // The first data creates and attaches the adapter; later loads reuse
                            // it.
                            if (mAdapter == null) {
                                mAdapter = new MyAdapter();
                                lvNews.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty result still notifies an existing adapter, so its count
                            // drops to 0 while the placeholder is shown.
                            notData();
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // On a server error the previous mLogList stays, but the list is hidden
                        // and err_msg is toasted.
                        lvNews.stopRefresh();
                        ECToastUtils.showEctoast(logResponse.getErr_msg());
                        notData();
                    }
                } else {
                    notData();
                }
            }

            @Override
            public void onGetResponseError(int responseCode, VolleyError error) {
                // A network failure ends the pull, hides the list and dismisses the dialog before
                // the toast.
                lvNews.stopRefresh();
                notData();
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                ECToastUtils.showNetworkFail();
            }
        }).setTag(this);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the list keeps its space in the layout while the
     * placeholder image shows.
     */
    public void notData() {
        lvNews.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(int id) {
        // A pull repeats the full load; the id is not used.
        loadComplainLog();
    }

    @Override
    public void onLoadMore(int id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending load tagged with this fragment so its callback does not touch
        // destroyed views.
        HttpLoader.cancelRequest(this);
    }

    /**
     * Reads the outer mLogList on every call, so swapping that field and calling
     * notifyDataSetChanged is how new data reaches the list.
     */
    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mLogList.size();
        }

        @Override
        public RepairLogResponse.NoteBean getItem(int position) {
            return mLogList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, since the records carry none used here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mHolder;
            // Inflates and caches a holder only for a fresh row; recycled views reuse the holder
            // stored in their tag.
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_live_rep_log, null);
                mHolder = new ViewHolder(convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }

            RepairLogResponse.NoteBean noteBean = getItem(position);
            // Request time and state each fill two views: the summary line and the detail panel.
            String or_requestTime = noteBean.getOr_requestTime();
            String sstates = noteBean.getSstates();

            mHolder.orIdValue.setText(noteBean.getOrid());
            mHolder.orRequesttime.setText(or_requestTime);
            mHolder.orState.setText(sstates);
            mHolder.orStatesValue.setText(sstates);
            mHolder.orRequesttimeValue.setText(or_requestTime);
            mHolder.orServertimeValue.setText(noteBean.getOr_servertime());
            mHolder.orPhoneValue.setText(noteBean.getOr_tel());
            mHolder.orLocValue.setText(noteBean.getOr_location());
            mHolder.orDescValue.setText(noteBean.getEr_desc());
            // A complaint names no contact, project or category.
            mHolder.orNameValue.setText("");
            mHolder.orProValue.setText("");
            mHolder.rlCategory.setVisibility(View.GONE);
            // Restores the expansion from the bean, since the recycled view may still show another
            // row's state.
            mHolder.llNewsDetail.setVisibility(noteBean.isSelected() ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }

    /**
     * Caches the row's child views so getView looks each one up only once per inflated row.
     */
    static class ViewHolder {
        TextView orState;
        TextView orRequesttime;
        TextView orIdValue;
        TextView orServertimeValue;
        TextView orNameValue;
        TextView orPhoneValue;
        TextView orProValue;
        TextView orLocValue;
        TextView orStatesValue;
        TextView orRequesttimeValue;
        RelativeLayout rlCategory;
        TextView orDescValue;
        LinearLayout llNewsDetail;

        ViewHolder(View view) {
            orState = (TextView) view.findViewById(R.id.or_state);
            orRequesttime = (TextView) view.findViewById(R.id.or_requesttime);
            orIdValue = (TextView) view.findViewById(R.id.or_id_value);
            orServertimeValue = (TextView) view.findViewById(R.id.or_servertime_value);
            orNameValue = (TextView) view.findViewById(R.id.or_name_value);
            orPhoneValue = (TextView) view.findViewById(R.id.or_phone_value);
            orProValue = (TextView) view.findViewById(R.id.or_pro_value);
            orLocValue = (TextView) view.findViewById(R.id.or_loc_value);
            orStatesValue = (TextView) view.findViewById(R.id.or_states_value);
            orRequesttimeValue = (TextView) view.findViewById(R.id.or_requesttime_value);
            rlCategory = (RelativeLayout) view.findViewById(R.id.rl_category);
            orDescValue = (TextView) view.findViewById(R.id.or_desc_value);
            llNewsDetail = (LinearLayout) view.findViewById(R.id.ll_news_detail);
        }
    }
}
