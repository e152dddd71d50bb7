/*
 * Lists client orders fetched from the server and lets the user open each one for a record.
 * initData shows the dialog and always loads over the network; nothing is cached. A reply with
 * request code 647 and err_no 0 fills the list, while any other outcome shows the empty image,
 * with the server message as a toast when err_no is not 0. A tapped order is posted as a sticky
 * event and ClientRecordManaActivity starts for REQUEST_RECORD. A returned intent makes the
 * fragment fetch the whole list again.
 */
package com.pm.enterprise.fragment;

import android.content.Intent;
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
import com.pm.enterprise.activity.ClientRecordManaActivity;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.listener.NoDoubleItemClickListener;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.ClientRecordResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

/**
 * Client repair orders awaiting their work record. A tapped order opens ClientRecordManaActivity
 * as a sticky event; after a record has been submitted there the list is loaded again.
 */
public class ClientRecordFragment extends PropertyBaseFragment implements XListView.IXListViewListener {

    /**
     * Request code for ClientRecordManaActivity; onActivityResult reloads only for this code.
     */
    private static final int REQUEST_RECORD = 1;
    /**
     * Replaced as a whole on each successful reply; the adapter reads the field on every call.
     */
    private List<ClientRecordResponse.NoteBean> mRecordList = new ArrayList<ClientRecordResponse.NoteBean>();

    XListView lvNews;
    ImageView layoutNotData;

    private MyAdapter mAdapter;
    private Map<String, String> params;

    @Override
    public View initView() {
        // Uses fragment_pro_news and its lv_news list, which has no search bar to hide.
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_pro_news, null);
        lvNews = (XListView) view.findViewById(R.id.lv_news);
        layoutNotData = (ImageView) view.findViewById(R.id.layout_not_data);
        return view;
    }

    @Override
    public void initData() {
        lvNews.setPullLoadEnable(false);
        lvNews.setRefreshTime();
        // Only pull-to-refresh is used; onLoadMore is empty, and the id 1 passed here is ignored
        // by onRefresh.
        lvNews.setXListViewListener(this, 1);
        pd.show();
        loadRecordList();
        lvNews.setOnItemClickListener(new NoDoubleItemClickListener() {
            @Override
            protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the refresh header.
                if (position < 1) {
                    return;
                }
                // With the refresh header counted, list position p maps to mRecordList index p -
                // 1.
                ClientRecordResponse.NoteBean bean = (ClientRecordResponse.NoteBean) lvNews.getItemAtPosition(position);
                if (bean != null) {
                    // Sticky, so the order is still there for ClientRecordManaActivity once it
                    // starts.
                    EventBus.getDefault().postSticky(bean);
                    Intent intent = new Intent(EcmobileApp.application, ClientRecordManaActivity.class);
                    startActivityForResult(intent, REQUEST_RECORD);
                    getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                }
            }
        });
    }

    private void loadRecordList() {
        params = new HashMap<>();
        // Form values are a fixed type and the user id; the reply arrives as ClientRecordResponse
        // under code 647.
        params.put("type", "61");
        params.put("userid", userid);
        HttpLoader.post("https://www.service-host.example/wwzs/mobile/api/Appinterface.php", params, ClientRecordResponse.class, 647, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int responseCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (responseCode == 647 && response instanceof ClientRecordResponse) {
                    ClientRecordResponse recordResponse = (ClientRecordResponse) response;
                    // err_no is numeric here, unlike the string error field of the cleaning lists;
                    // 0 means success.
                    int errNo = recordResponse.getErr_no();
                    ALog.i(errNo + "");
                    if (errNo == 0) {
                        lvNews.stopRefresh();
                        lvNews.setRefreshTime();
                        // A null note becomes an empty list, so the adapter never reads null.
                        mRecordList = recordResponse.getNote() != null ? recordResponse.getNote() : new ArrayList<ClientRecordResponse.NoteBean>();
                        if (mRecordList != null && mRecordList.size() > 0) {
                            lvNews.setVisibility(View.VISIBLE);
                            layoutNotData.setVisibility(View.INVISIBLE);
                            // The adapter is created on the first non-empty reply and reused
                            // afterwards.
                            if (mAdapter == null) {
                                mAdapter = new MyAdapter();
                                lvNews.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // The adapter is told before the list hides so it stops reporting the
                            // old rows.
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            notData();
                        }
                    } else {
                        // The server's message is shown as a toast before the empty state.
                        ECToastUtils.showEctoast(recordResponse.getErr_msg());
                        notData();
                    }
                } else {
                    notData();
                }
            }

            @Override
            public void onGetResponseError(int responseCode, VolleyError error) {
                // The empty state and the closed dialog do not depend on each other, so their
                // order here does not matter.
                notData();
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                ECToastUtils.showNetworkFail();
            }
        }).setTag(this);
    }

    public void notData() {
        // Also stops the refresh header, so a pull-to-refresh ends on every failure path.
        lvNews.stopRefresh();
        lvNews.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ClientRecordManaActivity hands back an intent only after a successful submit.
        if (data != null && requestCode == REQUEST_RECORD) {
            // The dialog is not shown again for this reload; the callbacks only dismiss it if it
            // is still showing.
            loadRecordList();
        }
    }

    @Override
    public void onRefresh(int id) {
        loadRecordList();
    }

    @Override
    public void onLoadMore(int id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with this fragment so no callback reaches the destroyed views.
        HttpLoader.cancelRequest(this);
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mRecordList.size();
        }

        @Override
        public ClientRecordResponse.NoteBean getItem(int position) {
            return mRecordList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mHolder;
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_live_rep_log, null);
                mHolder = new ViewHolder(convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }
            ClientRecordResponse.NoteBean noteBean = getItem(position);
            String requestTime = noteBean.getOr_requestTime();
            String linkman = noteBean.getOr_linkman();
            String over = noteBean.getWs_over();
            // Every field is set on each bind because convertView may be a recycled row of another
            // order.
            mHolder.orIdValue.setText(noteBean.getOrid());
            // The linkman and the request time are joined by one full-width space, giving the
            // single summary line above the detail block.
            mHolder.orRequesttime.setText(linkman + "　" + requestTime);
            // ws_over fills both the header state and the state inside the detail block.
            mHolder.orState.setText(over);
            mHolder.orStatesValue.setText(over);
            mHolder.orNameValue.setText(linkman);
            mHolder.orRequesttimeValue.setText(requestTime);
            mHolder.orServertimeValue.setText(noteBean.getWs_completetime());
            mHolder.orPhoneValue.setText(noteBean.getOr_tel());
            mHolder.orProValue.setText(noteBean.getLe_name());
            mHolder.orLocValue.setText(noteBean.getOr_location());
            mHolder.orDescValue.setText(noteBean.getEr_desc());
            // The category row is hidden and the detail block shown on every row, so each order
            // appears already expanded.
            mHolder.rlCategory.setVisibility(View.GONE);
            mHolder.llNewsDetail.setVisibility(View.VISIBLE);
            return convertView;
        }
    }

    /**
     * Holds the row's child views so the lookups run only when a row is first inflated.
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
        TextView orCategoryValue;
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
            orCategoryValue = (TextView) view.findViewById(R.id.or_category_value);
            rlCategory = (RelativeLayout) view.findViewById(R.id.rl_category);
            orDescValue = (TextView) view.findViewById(R.id.or_desc_value);
            llNewsDetail = (LinearLayout) view.findViewById(R.id.ll_news_detail);
        }
    }
}
