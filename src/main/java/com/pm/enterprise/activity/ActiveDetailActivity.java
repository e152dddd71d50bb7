/*
 * Shows one event's details in the header of a pull-to-refresh list, lets a signed-in user apply
 * for the event, and lists the users who have applied. Loading runs as a chain of posts to one
 * endpoint. checkIsApplyed sets the applied-state views and, on a matching response, calls
 * loadActiveInfo, which fills in the details and closes the progress dialog. loadApplyedList runs
 * alongside that chain and sizes the embedded applicant list. Each request has its own request
 * code, which its listener checks before casting the response, and each is tagged with the
 * activity so onDestroy can cancel whatever is still pending.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ActiveDetailResponse;
import com.pm.enterprise.response.ApplyedListResponse;
import com.pm.enterprise.response.CheckIsApplyResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.ListViewForScrollView;
import com.pm.enterprise.view.MyImageView;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class ActiveDetailActivity extends PropertyBaseActivity implements XListView.IXListViewListener{
    @BindView(R.id.detail_list)
    XListView mXListView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Event id taken from the launching intent's "id" extra and sent with every request.
     */
    private String id;
    /**
     * Inflated once in initData and added as the list's header. All the screen's content lives in
     * it rather than in list rows.
     */
    private View headerView;
    /**
     * Created on the first successful applicant response, then reused on later loads with its list
     * swapped.
     */
    private ApplyedAdapter mAdapter;
    /**
     * Bound views of the header, read by every response callback to update the screen.
     */
    private ViewHolder mHolder;
    /**
     * Request body kept as a field. Each request method assigns a new map before filling it, so
     * starting one request never changes the entries of a map already passed to an earlier post.
     */
    private HashMap<String, String> params;

    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.bind so that detail_list and iv_back exist to
        // be bound.
        setContentView(R.layout.activity_active_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Only pull-to-refresh is used: loading more is off and onLoadMore is empty. The list has
        // no adapter rows of its own, only the header added below.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        mXListView.setXListViewListener(this, 1);
        mXListView.setAdapter(null);
        headerView = View.inflate(EcmobileApp.application, R.layout.header_active_detail, null);
        mXListView.addHeaderView(headerView);
        mHolder = new ViewHolder(headerView);
        id = getIntent().getStringExtra("id");
        // Falls back to an empty string when no uid is stored. checkIsApplyed and toApply both
        // send this value.
        userid = SpUtils.getString("uid", "");
        // The dialog is closed by loadActiveInfo's callbacks, or by an error in checkIsApplyed or
        // loadApplyedList. The two calls below start independent requests.
        pd.show();
        checkIsApplyed(false);
        loadApplyedList();
        // The submit checks run in order and stop at the first failure: sign-in, non-empty name,
        // phone format, then non-empty head count. This listener shows a toast only for a missing
        // name or a missing head count.
        mHolder.tvApplySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String applyName = mHolder.etApplyName.getText().toString().trim();
                String applyPhone = mHolder.etApplyPhone.getText().toString().trim();
                String applyPeople = mHolder.etApplyPeople.getText().toString().trim();
                if(SpUtils.judgeIsSign(ActiveDetailActivity.this, -1)){
                    if(TextUtils.isEmpty(applyName)){
                        ECToastUtils.showEctoast("请输入联系人姓名");
                    }else{
                        if(ECCommonUtils.judgePhoneNums(applyPhone)){
                            if(TextUtils.isEmpty(applyPeople)){
                                ECToastUtils.showEctoast("请输入参加人数");
                            }else{
                                toApply(applyName,applyPhone,applyPeople);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the applicants for this event and shows their count. A response without a list
     * leaves size at 0, so the label shows 0 and the list collapses.
     */
    private void loadApplyedList() {
        params = new HashMap<>();
        params.put("type","27");
        params.put("id",id);
        HttpLoader.post("https://api.property.example/mobile/api/Appinterface.php", params, ApplyedListResponse.class, 125, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 125 && response instanceof ApplyedListResponse) {
                    ApplyedListResponse applyedListResponse = (ApplyedListResponse) response;
                    int err_no = applyedListResponse.getErr_no();
                    ALog.i(err_no+"");
                    if (err_no == 0) {
                        List<ApplyedListResponse.NoteBean> applyList = applyedListResponse.getNote();
                        int size = 0;
                        if(applyList == null){
                            mHolder.tvApplyCount.setText("0"+"人已报名成功");
                        }else{
                            size = applyList.size();
                            mHolder.tvApplyCount.setText(size+"人已报名成功");
                        }
                        // The adapter is built once. Later loads, from a refresh or after
                        // applying, replace its list and notify it.
                        if(mAdapter == null){
                            mAdapter = new ApplyedAdapter(applyList);
                            mHolder.lvApplyList.setAdapter(mAdapter);
                        }else{
                            mAdapter.setApplyList(applyList);
                            mAdapter.notifyDataSetChanged();
                        }
                        // the list grows with its rows, up to six of them
                        int heightSize = size>6?6:size;
                        ViewGroup.LayoutParams params1 = mHolder.lvApplyList.getLayoutParams();
                        // Heights are in dp at 46 per row. With 3 applicants the list gets 138 and
                        // its container 184.5. With 10 applicants both stop at 6 rows, giving 276
                        // and 322.5. With none, the list is 0 and the container keeps 46.5.
                        params1.height = DensityUtils.dip2px(EcmobileApp.application,46*heightSize);
                        mHolder.lvApplyList.setLayoutParams(params1);
                        ViewGroup.LayoutParams params2 = mHolder.llApplyList.getLayoutParams();
                        params2.height = DensityUtils.dip2px(EcmobileApp.application,(float) (46*heightSize+46.5));
                        mHolder.llApplyList.setLayoutParams(params2);
                    } else {
                        // On a non-zero err_no the server's message is shown, and the count and
                        // list stay as they were.
                        ECToastUtils.showEctoast(applyedListResponse.getErr_msg());
                    }
                }
            }

            // Closes the dialog and reports a network failure. The count and list keep their
            // earlier contents.
            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if(pd.isShowing()){
                    pd.dismiss();
                }
                ECToastUtils.showNetworkFail();
            }
        }).setTag(this);
    }

    /**
     * Asks whether the current user has already applied. On a matching response it always
     * continues to loadActiveInfo, passing isRefresh along so the refresh indicator is stopped at
     * the end of the chain.
     */
    private void checkIsApplyed(final boolean isRefresh) {
        params = new HashMap<>();
        params.put("type","25");
        params.put("id",id);
        params.put("userid",userid);
        HttpLoader.post("https://api.property.example/mobile/api/Appinterface.php", params, CheckIsApplyResponse.class, 124, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 124 && response instanceof CheckIsApplyResponse) {
                    CheckIsApplyResponse checkIsApplyResponse = (CheckIsApplyResponse) response;
                    int err_no = checkIsApplyResponse.getErr_no();
                    ALog.i(err_no+"");
                    // An err_no of 0 hides the applied tip and leaves the form as it is. Any other
                    // value shows the tip and hides the form. This method only ever hides the
                    // form.
                    if (err_no == 0) {
                        mHolder.tvTipApplyed.setVisibility(View.GONE);
                    } else {
                        mHolder.tvTipApplyed.setVisibility(View.VISIBLE);
                        mHolder.llActiveApply.setVisibility(View.GONE);
                    }
                    // Runs after the applied-state views are set, so loadActiveInfo's ended-event
                    // branch can override them.
                    loadActiveInfo(isRefresh);
                }
            }

            // On error the chain stops here. loadActiveInfo is not called, so the detail views
            // keep whatever they showed before.
            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if(pd.isShowing()){
                    pd.dismiss();
                }
                if(isRefresh){
                    mXListView.stopRefresh();
                }
            }
        }).setTag(this);
    }

    /**
     * Fills the detail views. Called only from checkIsApplyed's success callback, with that call's
     * isRefresh.
     */
    private void loadActiveInfo(final boolean isRefresh) {
        params = new HashMap<>();
        params.put("type","24");
        params.put("id",id);
        HttpLoader.post("https://api.property.example/mobile/api/Appinterface.php", params, ActiveDetailResponse.class, 123, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 123 && response instanceof ActiveDetailResponse) {
                    ActiveDetailResponse activeDetailResponse = (ActiveDetailResponse) response;
                    int err_no = activeDetailResponse.getErr_no();
                    ALog.i(err_no+"");
                    if (err_no == 0) {
                        ActiveDetailResponse.NoteBean note = activeDetailResponse.getNote();
                        mHolder.tvActiveTitle.setText(note.getTitle());
                        mHolder.tvReleaseTime.setText(note.getAdd_time());
                        mHolder.tvActiveTime.setText(note.getTime());
                        mHolder.tvActiveAddress.setText(note.getAddress());
                        mHolder.tvActivePartake.setText(note.getLimit());
                        mHolder.tvActiveContent.setText(note.getContent());
                        // Any is_end other than "0", including null, shows the ended tip and hides
                        // both the applied tip and the form. This overrides what checkIsApplyed
                        // set.
                        if("0".equals(note.getIs_end())){
                            mHolder.tvTipActiveEnd.setVisibility(View.GONE);
                        }else{
                            mHolder.tvTipActiveEnd.setVisibility(View.VISIBLE);
                            mHolder.tvTipApplyed.setVisibility(View.GONE);
                            mHolder.llActiveApply.setVisibility(View.GONE);
                        }
                        // Only the first image is loaded into the header, with default_image as
                        // placeholder and on error. The label shows the total count, and a tap
                        // opens the whole list in the previewer. A null or empty list hides the
                        // image frame.
                        final ArrayList<String> imgUrlList = (ArrayList<String>) note.getImgurl();
                        if(imgUrlList != null){
                            if(imgUrlList.size() == 0){
                                mHolder.flActiveImg.setVisibility(View.GONE);
                            }else{
                                mHolder.flActiveImg.setVisibility(View.VISIBLE);
                                HttpLoader.getImageLoader().get(imgUrlList.get(0), ImageLoader.getImageListener(mHolder.ivActiveImg,
                                        R.drawable.default_image, R.drawable.default_image));
                                mHolder.tvActiveImgCount.setText("共"+imgUrlList.size()+"张");
                                mHolder.tvActiveImgCount.setVisibility(View.VISIBLE);
                                mHolder.ivActiveImg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showBigImg(imgUrlList);
                                    }
                                });
                            }
                        }else{
                            mHolder.flActiveImg.setVisibility(View.GONE);
                        }

                        // During a refresh the refresh time is updated only on success. On a
                        // non-zero err_no the refresh is just stopped.
                        if(isRefresh){
                            mXListView.setRefreshTime();
                            mXListView.stopRefresh();
                        }
                    } else {
                        ECToastUtils.showEctoast(activeDetailResponse.getErr_msg());
                        if(isRefresh){
                            mXListView.stopRefresh();
                        }
                    }
                    // Closes the progress dialog opened in initData, whether or not err_no was 0.
                    if(pd.isShowing()){
                        pd.dismiss();
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if(pd.isShowing()){
                    pd.dismiss();
                }
                if(isRefresh){
                    mXListView.stopRefresh();
                }
            }
        }).setTag(this);
    }

    /**
     * Opens the photo previewer at the first image, with deletion turned off.
     */
    private void showBigImg(ArrayList<String> imgList) {
        PhotoPreviewIntent intent = new PhotoPreviewIntent(EcmobileApp.application);
        intent.setCurrentItem(0);
        intent.setPhotoPaths(imgList);
        intent.isCanDelete(false);
        startActivity(intent);
    }

    /**
     * Back closes the screen and plays the push-left animation pair.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        if(v.getId() == R.id.iv_back){
            finish();
            overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
        }
    }

    /**
     * Sends the application with the form values, each already checked by the submit listener
     * before this call.
     */
    private void toApply(String applyName, String applyPhone, String applyPeople) {
        params = new HashMap<>();
        params.put("type","26");
        params.put("id",id);
        params.put("userid",userid);
        params.put("username",applyName);
        params.put("mobile",applyPhone);
        params.put("number",applyPeople);
        HttpLoader.post("https://api.property.example/mobile/api/Appinterface.php", params, CheckIsApplyResponse.class, 126, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 126 && response instanceof CheckIsApplyResponse) {
                    CheckIsApplyResponse checkIsApplyResponse = (CheckIsApplyResponse) response;
                    int err_no = checkIsApplyResponse.getErr_no();
                    ALog.i(err_no+"");
                    // On success the form is cleared and both the applied state and the applicant
                    // list are reloaded. The list then scrolls to position 0, which is the header.
                    if (err_no == 0) {
                        ECToastUtils.showEctoast("您已成功报名此活动");
                        mHolder.etApplyName.setText("");
                        mHolder.etApplyPhone.setText("");
                        mHolder.etApplyPeople.setText("");
                        checkIsApplyed(false);
                        loadApplyedList();
                        setListViewPos(0);
                    } else {
                        ECToastUtils.showEctoast("报名失败，请稍后再试");
                    }
                }
            }

            // When CheckNetwork returns true the general failure toast is shown; otherwise the
            // network-settings toast is shown.
            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if(CommonUtils.CheckNetwork(ActiveDetailActivity.this)){
                    ECToastUtils.showEctoast("报名失败，请稍后再试");
                }else{
                    ECToastUtils.showEctoast("网络错误，请检查网络设置");
                }
            }
        }).setTag(this);
    }

    /**
     * FROYO is API level 8. From that level up the scroll is animated; below it the list jumps
     * straight to the position.
     */
    private void setListViewPos(final int pos) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            mXListView.smoothScrollToPosition(pos);
        } else {
            mXListView.setSelection(pos);
        }
    }

    /**
     * Pull-to-refresh reruns the startup chain with isRefresh true, so the end of the chain stops
     * the indicator. The applicant list reloads in parallel, and the id argument is not used.
     */
    @Override
    public void onRefresh(int id) {
        checkIsApplyed(true);
        loadApplyedList();
    }

    @Override
    public void onLoadMore(int id) {
    }

    /**
     * Backs the embedded applicant list. A null list counts as zero rows.
     */
    class ApplyedAdapter extends BaseAdapter{
        private List<ApplyedListResponse.NoteBean> applyList;

        public void setApplyList(List<ApplyedListResponse.NoteBean> applyList) {
            this.applyList = applyList;
        }

        public ApplyedAdapter(List<ApplyedListResponse.NoteBean> applyList){
            this.applyList = applyList;
        }
        @Override
        public int getCount() {
            return applyList == null ? 0 : applyList.size();
        }

        @Override
        public ApplyedListResponse.NoteBean getItem(int position) {
            return applyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Recycles rows through the view's tag. A new row is inflated and given a ListHolder once,
         * and later rows reuse it. Rows alternate between two background colors for even and odd
         * positions.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListHolder mViewHolder;
            if(convertView == null){
                convertView = View.inflate(EcmobileApp.application, R.layout.item_active_apply,null);
                mViewHolder = new ListHolder(convertView);
                convertView.setTag(mViewHolder);
            }else{
                mViewHolder = (ListHolder) convertView.getTag();
            }
            ApplyedListResponse.NoteBean noteBean = getItem(position);
            mViewHolder.tvItemName.setText(noteBean.getUsername());
            mViewHolder.tvItemDate.setText(noteBean.getAdd_time());
            if(position%2==0){
                mViewHolder.rlItemApply.setBackgroundColor(Color.parseColor("#dceef8"));
            }else{
                mViewHolder.rlItemApply.setBackgroundColor(Color.parseColor("#f1f8ff"));
            }
            return convertView;
        }
    }

    /**
     * For request code 0 with non-null data, this only logs the login flag; nothing on screen
     * changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 0 && data != null){
            ALog.i("isLogin"+data.getBooleanExtra("login",false));
        }
    }

    /**
     * Cancels the pending requests that the four request methods tagged with this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpLoader.cancelRequest(this);
    }

    /**
     * Views of one applicant row, bound when the row is created and stored as the row's tag.
     */
    static class ListHolder {
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_item_date)
        TextView tvItemDate;
        @BindView(R.id.rl_item_apply)
        RelativeLayout rlItemApply;

        ListHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the header, covering event details, image preview, application form and applicant
     * list. Bound once in initData and read by every callback.
     */
    static class ViewHolder {
        @BindView(R.id.tv_tip_active_end)
        TextView tvTipActiveEnd;
        @BindView(R.id.tv_tip_applyed)
        TextView tvTipApplyed;
        @BindView(R.id.tv_active_title)
        TextView tvActiveTitle;
        @BindView(R.id.tv_release_time)
        TextView tvReleaseTime;
        @BindView(R.id.tv_active_time)
        TextView tvActiveTime;
        @BindView(R.id.tv_active_address)
        TextView tvActiveAddress;
        @BindView(R.id.tv_active_partake)
        TextView tvActivePartake;
        @BindView(R.id.iv_active_img)
        MyImageView ivActiveImg;
        @BindView(R.id.tv_active_img_count)
        TextView tvActiveImgCount;
        @BindView(R.id.fl_active_img)
        FrameLayout flActiveImg;
        @BindView(R.id.tv_active_content)
        TextView tvActiveContent;
        @BindView(R.id.et_apply_name)
        EditText etApplyName;
        @BindView(R.id.et_apply_phone)
        EditText etApplyPhone;
        @BindView(R.id.et_apply_people)
        EditText etApplyPeople;
        @BindView(R.id.tv_apply_submit)
        TextView tvApplySubmit;
        @BindView(R.id.ll_active_apply)
        LinearLayout llActiveApply;
        @BindView(R.id.tv_apply_count)
        TextView tvApplyCount;
        @BindView(R.id.lv_apply_list)
        ListViewForScrollView lvApplyList;
        @BindView(R.id.ll_applylist)
        LinearLayout llApplyList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
