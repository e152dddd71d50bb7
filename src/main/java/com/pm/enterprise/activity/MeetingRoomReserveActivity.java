/*
 * Shows the signed-in user's meeting rooms in a pull-to-refresh list, with an expandable detail
 * block per row and a button that opens a reservation screen. Loading is a two-step chain:
 * loadOwnerInfo fetches the user's profile and keeps its mobile and leid, and only then calls
 * loadMeetingRoom, which fills or refreshes the adapter. Failures along the chain hide the list
 * and show the empty-state image. The chosen room and the profile go to the next screen as sticky
 * EventBus events, and returning from it with data reloads the chain. Both requests are tagged
 * with the activity and cancelled in onDestroy.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.AuthInfoResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.MeetingRoomResponse;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 会议室预定
 */
public class MeetingRoomReserveActivity extends PropertyBaseActivity implements XListView.IXListViewListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.document_list)
    XListView mXListView;
    /**
     * Created on the first non-empty room response and reused afterwards, so later loads only swap
     * its list.
     */
    private OrderListAdapter orderAdapter;
    /**
     * Each request method replaces this with a new map before posting.
     */
    private HashMap<String, String> params;
    private Intent intent;
    /**
     * Filled from the first profile entry and sent with the room request; stays null until a
     * profile load succeeds with at least one entry.
     */
    private String mobile;
    private String leid;
    /**
     * First entry of the last successful profile load, also posted to the reservation screen; null
     * when that load returned no entries.
     */
    private AuthInfoResponse.NoteBean infoBean;


    @Override
    protected void initView() {
        // The content view must be set before binding, because the binding searches the window's
        // view tree.
        setContentView(R.layout.activity_document_list);
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        tvTitle.setText("会议室预定");

        // coid, usid and userid are base-class fields read from shared preferences with
        // empty-string defaults; userid goes into the profile request and coid into the room
        // request.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        userid = SpUtils.getString("uid", "");

        // Only pull-to-refresh is used: loading more is disabled and onLoadMore does nothing.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        // A pull calls onRefresh, which reruns the whole load chain with onRefresh set to true.
        mXListView.setXListViewListener(this, 1);

        // The first load passes onRefresh false, so a successful room response leaves the refresh
        // header untouched.
        loadOwnerInfo(false);

        // XList 的 Item 事件
        mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the clicked row's detail block and records the new state on its data
                // item, because getView reuses row views and restores visibility from isSelected,
                // not from the view.
                LinearLayout llNewsDetail = (LinearLayout) view.findViewById(R.id.ll_news_detail);
                MeetingRoomResponse.NoteBean note = (MeetingRoomResponse.NoteBean) mXListView.getItemAtPosition(position);

                boolean isHidden = (View.GONE == llNewsDetail.getVisibility());
                if (isHidden) {
                    note.setSelected(true);
                    llNewsDetail.setVisibility(View.VISIBLE);
                } else {
                    note.setSelected(false);
                    llNewsDetail.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Posts a profile request for userid under request code 103. On success with err_no 0 and at
     * least one entry, it stores the first entry and chains into loadMeetingRoom with the same
     * onRefresh flag. Every other outcome stops the refresh header, hides the list and shows the
     * empty image.
     */
    private void loadOwnerInfo(final boolean onRefresh) {
        // The progress dialog shown here is closed by whichever callback runs; loadMeetingRoom
        // shows none of its own.
        pd.show();

        params = new HashMap<>();
        params.put("type", "3");
        params.put("userid", userid);

        HttpLoader.post("https://community.example/app/mobile/api/Appinterface.php",
                params, AuthInfoResponse.class, 103, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        // The code and type check guards the cast below; a mismatched response is
                        // handled like a failure.
                        if (requestCode == 103 && response instanceof AuthInfoResponse) {
                            AuthInfoResponse authInfoResponse = (AuthInfoResponse) response;
                            int err_no = authInfoResponse.getErr_no();
                            ALog.i(err_no + "");
                            if (err_no == 0) {
                                List<AuthInfoResponse.NoteBean> noteBeans = authInfoResponse.getNote();
                                // Only the first entry is used; a null or empty list leaves
                                // infoBean null and falls through to the empty state.
                                infoBean = (noteBeans != null && !noteBeans.isEmpty()) ? noteBeans.get(0) : null;
                                if (infoBean != null) {
                                    mobile = infoBean.getMobile();
                                    leid = infoBean.getLeid();
                                    loadMeetingRoom(onRefresh);
                                } else {
                                    mXListView.stopRefresh();
                                    mXListView.setVisibility(View.INVISIBLE);
                                    layoutNotData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mXListView.stopRefresh();
                                mXListView.setVisibility(View.INVISIBLE);
                                layoutNotData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mXListView.stopRefresh();
                            mXListView.setVisibility(View.INVISIBLE);
                            layoutNotData.setVisibility(View.VISIBLE);
                        }

                        // Runs on every success path; loadMeetingRoom only posts its request and
                        // returns before this line, and its own callbacks also check isShowing
                        // before dismissing.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        mXListView.stopRefresh();
                        mXListView.setVisibility(View.INVISIBLE);
                        layoutNotData.setVisibility(View.VISIBLE);
                    }
                }, false).setTag(this);
    }

    /**
     * Posts the room request with coid, leid and mobile under request code 137. With error "0" and
     * a non-empty list it shows the list, building the adapter on first use or swapping its data.
     * With error "0" and no rooms it shows the empty image. Any other result also stops the
     * refresh header.
     */
    private void loadMeetingRoom(final boolean onRefresh) {

        params = new HashMap<>();
        params.put("id", "15");
        params.put("coid", coid);
        params.put("leid", leid);
        params.put("mobile", mobile);

        HttpLoader.post("https://203.0.113.10/weixin/", params,
                MeetingRoomResponse.class, 137, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 137 && response instanceof MeetingRoomResponse) {
                            MeetingRoomResponse meetingRoomResponse = (MeetingRoomResponse) response;
                            String error = meetingRoomResponse.getError();
                            ALog.i(error + "");
                            // The constant-first equals keeps a null error from throwing and
                            // treats it as a failure.
                            if ("0".equals(error)) {
                                List<MeetingRoomResponse.NoteBean> orderList = meetingRoomResponse.getNote();
                                if (orderList != null && orderList.size() != 0) {

                                    ALog.i("orderList.size()" + orderList.size());
                                    mXListView.setVisibility(View.VISIBLE);
                                    layoutNotData.setVisibility(View.INVISIBLE);
                                    if (orderAdapter == null) {
                                        orderAdapter = new OrderListAdapter(orderList);
                                        mXListView.setAdapter(orderAdapter);
                                    } else {
                                        // notifyDataSetChanged is needed after the swap, or the
                                        // list keeps drawing the old rows.
                                        orderAdapter.setOrderList(orderList);
                                        orderAdapter.notifyDataSetChanged();
                                    }

                                } else {
                                    mXListView.setVisibility(View.INVISIBLE);
                                    layoutNotData.setVisibility(View.VISIBLE);
                                }
                                // On the "0" path the header is stopped and its time updated only
                                // for pulls; the initial load skips both.
                                if (onRefresh) {// 刷新状态
                                    mXListView.stopRefresh();
                                    mXListView.setRefreshTime();
                                }
                            } else {
                                mXListView.stopRefresh();
                                mXListView.setVisibility(View.INVISIBLE);
                                layoutNotData.setVisibility(View.VISIBLE);
                            }

                        } else {
                            mXListView.stopRefresh();
                            mXListView.setVisibility(View.INVISIBLE);
                            layoutNotData.setVisibility(View.VISIBLE);
                        }

                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        mXListView.stopRefresh();
                        mXListView.setVisibility(View.INVISIBLE);
                        layoutNotData.setVisibility(View.VISIBLE);
                    }
                }).setTag(this);
    }


    /**
     * Back finishes the screen and applies the slide-out animation right after finish.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(int id) {
        // A pull reloads the profile as well, so a changed mobile or leid is picked up before the
        // rooms are fetched again.
        loadOwnerInfo(true);
    }

    @Override
    public void onLoadMore(int id) {
    }

    /**
     * Request code 1 is the one used when opening the reservation screen; the list reloads only if
     * that screen returned a data intent, whatever the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 1) {
            loadOwnerInfo(false);
        }
    }

    /**
     * Backs the list with the latest room list. getCount and getItem use the list directly, so it
     * must be non-null; this holds because the adapter is only created or updated from non-empty
     * responses.
     */
    class OrderListAdapter extends BaseAdapter {
        private List<MeetingRoomResponse.NoteBean> orderList;

        public void setOrderList(List<MeetingRoomResponse.NoteBean> orderList) {
            this.orderList = orderList;
        }

        public OrderListAdapter(List<MeetingRoomResponse.NoteBean> orderList) {
            this.orderList = orderList;
        }

        @Override
        public int getCount() {
            return orderList.size();
        }

        @Override
        public MeetingRoomResponse.NoteBean getItem(int i) {
            return orderList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Positions double as ids, so an id names a slot, not a room, and can point at a
            // different room after a list swap.
            return i;
        }

        @Override
        public View getView(int i, View contentView, ViewGroup viewGroup) {
            // Holder pattern: a new row is inflated and bound once, and recycled rows reuse the
            // holder stored in their tag.
            ViewHolder vh = null;

            if (contentView == null) {
                contentView = View.inflate(EcmobileApp.application, R.layout.item_meeting_room, null);
                vh = new ViewHolder(contentView);
                contentView.setTag(vh);
            } else {
                vh = (ViewHolder) contentView.getTag();
            }

            final MeetingRoomResponse.NoteBean noteBean = getItem(i);
            vh.tvPoName.setText(noteBean.getPo_name());
            vh.tvSize.setText(noteBean.getSize());
            vh.tvSeat.setText(noteBean.getSeat());
            // Both boolean flags show 有 when true and 无 when false.
            if (noteBean.isEp_istv()) {
                vh.tvEpIstv.setText("有");
            } else {
                vh.tvEpIstv.setText("无");
            }
            if (noteBean.isEp_isty()) {
                vh.tvEpIsty.setText("有");
            } else {
                vh.tvEpIsty.setText("无");
            }
            vh.tvFee.setText(noteBean.getFee());
            vh.tvFeeSv.setText(noteBean.getFee_sv());
            vh.tvFeeSum.setText(noteBean.getFee_sum());
            vh.tvDetail.setText(noteBean.getDetail());
            // Visibility is always set here because a recycled view may still show another item's
            // expanded state.
            if (noteBean.isSelected()) {
                vh.llNewsDetail.setVisibility(View.VISIBLE);
            } else {
                vh.llNewsDetail.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind so it captures the item now shown in this
            // row, not the one the view was first created for.
            vh.tvDeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (noteBean != null) {
                        // Sticky posts keep the latest room and profile in the bus so the
                        // reservation screen can read them after it starts; infoBean is skipped
                        // when no profile entry was loaded.
                        EventBus.getDefault().postSticky(noteBean);
                    }
                    if (infoBean != null) {
                        EventBus.getDefault().postSticky(infoBean);
                    }

                    intent = new Intent(EcmobileApp.application, MeetingReserveDetailActivity.class);
                    // Request code 1 routes the result back to onActivityResult, which reloads the
                    // list.
                    startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);


                }
            });
            return contentView;
        }
    }

    /**
     * Static, so holders keep no reference to the activity; the constructor fills every field from
     * the row view through the binding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_po_name)
        TextView tvPoName;
        @BindView(R.id.tv_deal)
        TextView tvDeal;
        @BindView(R.id.or_orderid_text)
        TextView orOrderidText;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.or_pro_text)
        TextView orProText;
        @BindView(R.id.tv_seat)
        TextView tvSeat;
        @BindView(R.id.or_loc_text)
        TextView orLocText;
        @BindView(R.id.tv_ep_isty)
        TextView tvEpIsty;
        @BindView(R.id.or_name_text)
        TextView orNameText;
        @BindView(R.id.tv_ep_istv)
        TextView tvEpIstv;
        @BindView(R.id.or_apply_content)
        TextView orApplyContent;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.or_people_text)
        TextView orPeopleText;
        @BindView(R.id.tv_fee_sv)
        TextView tvFeeSv;
        @BindView(R.id.fee_sum_text)
        TextView feeSumText;
        @BindView(R.id.tv_fee_sum)
        TextView tvFeeSum;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.ll_news_detail)
        LinearLayout llNewsDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests posted with setTag(this) in both load methods.
        HttpLoader.cancelRequest(this);
    }
}
