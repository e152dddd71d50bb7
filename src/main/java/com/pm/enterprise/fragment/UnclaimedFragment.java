/*
 * Shows the current user's parcels that are waiting to be collected and lets the user mark one as
 * collected. Loading posts a request and, in its callback, either fills a lazily created adapter
 * or swaps in the no-data image. Pull-to-refresh, resume and a successful claim all rerun that
 * load. A row's claim button opens a confirmation dialog whose confirm button posts the claim,
 * then reloads the list and notifies the listener given to setExpressListener. Requests are tagged
 * with the fragment and cancelled in onDestroyView.
 */
package com.pm.enterprise.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.UnclaimedListResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.FocusedTextView;
import com.pm.enterprise.view.ShapeImageView;
import com.pm.enterprise.view.refreshview.XListView;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class UnclaimedFragment extends PropertyBaseFragment implements XListView.IXListViewListener {


    @BindView(R.id.unclaimed_list)
    XListView mXListView;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;

    /**
     * Created on the first non-empty result and reused afterwards, so the list keeps a single
     * adapter instance.
     */
    private UnclaimedAdapter mAdapter;
    /**
     * Each request method replaces this map with a new one before posting, so a load and a claim
     * do not fill the same map.
     */
    private HashMap<String, String> params;


    /**
     * Called after every successful claim, so it must be set through setExpressListener before a
     * claim can finish.
     */
    private ClaimedExpressListener expressListener;

    @Override
    public View initView() {
        View itemView = View.inflate(EcmobileApp.application, R.layout.fragment_unclaimed, null);
        ButterKnife.bind(this, itemView);
        return itemView;
    }

    @Override
    public void initData() {
        // Only pull-to-refresh is used, because loading more is switched off here and onLoadMore
        // does nothing.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        mXListView.setXListViewListener(this, 1);
        loadUnclaimedList(false);
    }

    //加载当前用户的待领取快递列表
    public void loadUnclaimedList(final boolean isLoad) {
        pd.show();
        params = new HashMap<>();
        params.put("type", "59");
        params.put("userid", userid);
        // Request code 625 comes back in the callback and is checked there, so both values must
        // change together. The request is tagged with this fragment so that
        // HttpLoader.cancelRequest(this) in onDestroyView can drop it.
        HttpLoader.post("https://app.example/mobile/api/Appinterface.php", params, UnclaimedListResponse.class, 625, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                // Dismissed on every callback path, success or error.
                if (pd.isShowing()) pd.dismiss();
                if (requestCode == 625 && response instanceof UnclaimedListResponse) {
                    UnclaimedListResponse rep = (UnclaimedListResponse) response;
                    int err_no = rep.getErr_no();
                    ALog.i(err_no + "");
                    // An err_no of 0 means success; any other value shows the server's err_msg and
                    // falls back to the no-data image.
                    if (err_no == 0) {
                        List<UnclaimedListResponse.NoteBean> dataLists = rep.getNote();
                        // Null and empty lists both show the no-data image. INVISIBLE hides the
                        // list but keeps its layout space.
                        if (dataLists == null || dataLists.size() == 0) {
                            mXListView.setVisibility(View.INVISIBLE);
                            layoutNotData.setVisibility(View.VISIBLE);
                        } else {
                            // Later loads swap the data into the existing adapter and notify it,
                            // instead of setting a new adapter on the list.
                            if (mAdapter == null) {
                                mAdapter = new UnclaimedAdapter(dataLists);
                                mXListView.setAdapter(mAdapter);
                            } else {
                                mAdapter.setDataList(dataLists);
                                mAdapter.notifyDataSetChanged();
                            }
                            mXListView.setVisibility(View.VISIBLE);
                            layoutNotData.setVisibility(View.INVISIBLE);
                        }
                        if (isLoad) {
                            mXListView.setRefreshTime();
                            mXListView.stopRefresh();
                        }
                    } else {
                        ECToastUtils.showEctoast(rep.getErr_msg());
                        ALog.i(rep.getErr_msg());
                        // On this error path the refresh is stopped whatever isLoad is.
                        mXListView.stopRefresh();
                        mXListView.setVisibility(View.INVISIBLE);
                        layoutNotData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A different request code or response class is treated like an empty result.
                    mXListView.setVisibility(View.INVISIBLE);
                    layoutNotData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) pd.dismiss();
                // A failed request also ends any refresh in progress and shows the no-data image.
                mXListView.stopRefresh();
                mXListView.setVisibility(View.INVISIBLE);
                layoutNotData.setVisibility(View.VISIBLE);
            }
        },false).setTag(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so the list is fetched again after returning to
        // it.
        loadUnclaimedList(false);
    }


    @Override
    public void onRefresh(int mAllCount) {
        loadUnclaimedList(true);
    }

    @Override
    public void onLoadMore(int mAllCount) {

    }

    private void toAlert(final String id) {
        // Nothing is claimed until the user confirms, and no action is given for the other button.
        DialogHelper.getConfirmDialog(getActivity(), "提示", "请确认是否已领取此快递？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                toClaimed(id);
            }
        }, null).show();
    }

    /**
     * 去领取
     * 代领快递点击"领取"
     */
    private void toClaimed(final String id) {
        // Posts the claim for a single parcel id under request code 626.
        params = new HashMap<>();
        params.put("type", "60");
        params.put("userid", userid);
        params.put("id", id);
        HttpLoader.post("https://app.example/mobile/api/Appinterface.php", params, Common2Response.class, 626, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                // Replies with another code or class are ignored without a message.
                if (requestCode == 626 && response instanceof Common2Response) {
                    Common2Response rep = (Common2Response) response;
                    int err_no = rep.getErr_no();
                    ALog.i(err_no + "");
                    if (err_no == 0) {
                        ECToastUtils.showEctoast("领取成功");
                        // The list is reloaded first so the claimed parcel disappears, then the
                        // listener is told of the success.
                        loadUnclaimedList(false);
                        expressListener.claimedSuccess();
                    } else {
                        ECToastUtils.showEctoast(rep.getErr_msg());
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                // The toast depends on connectivity: "try again later" when a network is
                // available, "check network settings" when it is not.
                if (CommonUtils.CheckNetwork(getActivity())) {
                    ECToastUtils.showEctoast("操作失败，请稍后再试");
                } else {
                    ECToastUtils.showEctoast("网络错误，请检查网络设置");
                }
            }
        }, false).setTag(this);
    }

    class UnclaimedAdapter extends BaseAdapter {
        private List<UnclaimedListResponse.NoteBean> dataList;

        public void setDataList(List<UnclaimedListResponse.NoteBean> dataList) {
            this.dataList = dataList;
        }

        public UnclaimedAdapter(List<UnclaimedListResponse.NoteBean> mDataList) {
            this.dataList = mDataList;
        }

        @Override
        public int getCount() {
            // Returns 0 for both a null and an empty list, so the list can be drawn before data
            // exists.
            if (dataList == null || dataList.size() == 0) {
                return 0;
            }
            return dataList.size();
        }

        @Override
        public UnclaimedListResponse.NoteBean getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so ids are not stable when the data changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Rows are recycled: a new row is inflated and given a holder only when convertView is
            // null, otherwise the holder stored in its tag is reused.
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_unclaimed, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final UnclaimedListResponse.NoteBean noteBean = getItem(position);
            String companyName = noteBean.getExpress_company();
            // With company "SF" and number "123" the text is "SF123"; with an empty company it is
            // "快递单号：123".
            if (TextUtils.isEmpty(companyName)) {
                holder.tvOddNum.setText("快递单号：" + noteBean.getExpress_number());
            } else {
                holder.tvOddNum.setText(companyName + noteBean.getExpress_number());
            }
            holder.tvPhone.setText("收件人电话：" + noteBean.getOwner_mobile());
            String owner_name = noteBean.getOwner_name();
            String name = "";
            // With owner "Li" and address "B2-301" the text is "业主信息：Li" plus two ideographic
            // spaces plus "B2-301"; an empty owner gives "业主信息：B2-301".
            if (!TextUtils.isEmpty(owner_name)) {
                name = owner_name + "\u3000\u3000";
            }
            String address = noteBean.getOwner_address();
            holder.tvOwner.setText("业主信息：" + name + address);
            holder.tvPostName.setText("通知来自：" + noteBean.getWorker_mobile());
            holder.tvPostTime.setText(noteBean.getAdd_time());
            String worker_address = noteBean.getWorker_address();
            String time = noteBean.getWorker_time();
            // With owner "Li", time "18:00" and address "Gate 2" the text becomes "请 Li 18:00 在
            // Gate 2 领取快递".
            holder.tvExpressTip.setText("请 " + owner_name + " " + time + " 在 " + worker_address + " 领取快递");
            String express_img = noteBean.getExpress_img();
            // A recycled row may still be waiting for the image of an earlier item, so that
            // request is cancelled before a new one starts and a late image cannot land on the
            // wrong row.
            if (holder.imageContainer != null) {
                holder.imageContainer.cancelRequest();
            }
            if (!TextUtils.isEmpty(express_img)) {
                // The image is requested at 100 by 80 dp, converted to pixels, and img_express is
                // shown while it loads and if it fails.
                int imgWidthPx = DensityUtils.dip2px(EcmobileApp.application, 100);
                int imgHeightPx = DensityUtils.dip2px(EcmobileApp.application, 80);
                holder.imageContainer = HttpLoader.getImageLoader().get(express_img, ImageLoader.getImageListener(holder.ivExpress, R.drawable.img_express, R.drawable.img_express), imgWidthPx, imgHeightPx);
            } else {
                holder.ivExpress.setImageResource(R.drawable.img_express);
            }
            // The listener is replaced on every bind so that a recycled row claims its current
            // item, not an earlier one.
            holder.btnClaim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toAlert(noteBean.getId());
                }
            });
            return convertView;
        }

    }

    public void setExpressListener(ClaimedExpressListener expressListener) {
        this.expressListener = expressListener;
    }

    public interface ClaimedExpressListener {
        void claimedSuccess();
    }

    /**
     * Static, so a holder keeps no reference to the fragment.
     */
    static class ViewHolder {
        @BindView(R.id.iv_express)
        ShapeImageView ivExpress;
        /**
         * Not bound to a view; it holds this row's pending image request so the request can be
         * cancelled when the row is reused.
         */
        ImageLoader.ImageContainer imageContainer;
        @BindView(R.id.tv_odd_num)
        TextView tvOddNum;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_owner)
        TextView tvOwner;
        @BindView(R.id.tv_express_tip)
        FocusedTextView tvExpressTip;
        @BindView(R.id.tv_post_name)
        TextView tvPostName;
        @BindView(R.id.tv_post_time)
        TextView tvPostTime;
        @BindView(R.id.btn_claim)
        TextView btnClaim;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every request tagged with this fragment, so no callback touches the views after
        // they are destroyed.
        HttpLoader.cancelRequest(this);
    }
}
