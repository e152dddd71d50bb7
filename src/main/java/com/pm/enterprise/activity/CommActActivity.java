/*
 * Shows a pull-to-refresh list of community activities fetched by one POST request. initView sets
 * the layout and binds views. initData then turns pull-loading off, registers this activity as the
 * list's refresh listener and makes the first load, and each pull-to-refresh calls
 * loadActive(true) again. The response either fills the adapter or switches to an empty-state
 * image, and a header background shows only for short lists. Tapping a row opens
 * ActiveDetailActivity with that item's id, and requests tagged with this activity are cancelled
 * in onDestroy.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.CommActivityResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.ShapeImageView;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class CommActActivity extends PropertyBaseActivity implements XListView.IXListViewListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.community_list)
    XListView mXListView;
    @BindView(R.id.bg_head_list)
    ImageView bgHeadList;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;

    /**
     * Created on the first successful non-empty load and reused afterwards, so later refreshes
     * only swap its list.
     */
    private MyCommAdapter mAdapter;
    /**
     * Rebuilt on every load and holds the single form field sent with the request.
     */
    private HashMap<String, String> params;

    @Override
    protected void initView() {

        setContentView(R.layout.activity_comm_act);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        // Registers this activity for the list's refresh and load-more callbacks; the id 1 is
        // passed back as the argument of onRefresh and onLoadMore.
        mXListView.setXListViewListener(this, 1);
        //网络获取数据
        loadActive(false);
    }

    /**
     * isRefresh is true only for pull-to-refresh and decides whether the list's refresh indicator
     * is stopped when the response or error arrives.
     */
    private void loadActive(final boolean isRefresh) {
        pd.show();
        params = new HashMap<String, String>();
        params.put("type", "23");

        // Request id 122 is passed in here and checked again in the success callback, together
        // with the response class, before the response is cast to CommActivityResponse.
        HttpLoader.post("https://www.propertyapp.example/app/mobile/api/Appinterface.php", params, CommActivityResponse.class, 122, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int reqId, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // An id or type mismatch falls to the else branch below and is handled like an
                // empty result.
                if (122 == reqId && response instanceof CommActivityResponse) {
                    CommActivityResponse commResponse = (CommActivityResponse) response;
                    int err_no = commResponse.getErr_no();
                    ALog.i(err_no + "");
                    if (err_no == 0) {
                        List<CommActivityResponse.NoteBean> note = commResponse.getNote();
                        // On a successful refresh the last-refresh time is updated before the
                        // indicator is stopped.
                        if (isRefresh) {
                            mXListView.setRefreshTime();
                            mXListView.stopRefresh();
                        }

                        if (note == null || note.size() == 0) {
                            mXListView.setVisibility(View.INVISIBLE);
                            layoutNotData.setVisibility(View.VISIBLE);
                            bgHeadList.setVisibility(View.GONE);
                        } else {
                            // The header background is visible for 1 to 3 items and gone for more;
                            // for example 3 notes show it and 4 hide it.
                            if (note.size()<=3) {//若当前条目少于三条背景设可见
                                bgHeadList.setVisibility(View.VISIBLE);
                            }else {
                                bgHeadList.setVisibility(View.GONE);
                            }
                            mXListView.setVisibility(View.VISIBLE);
                            layoutNotData.setVisibility(View.INVISIBLE);
                            // The item click listener is attached only together with the first
                            // adapter, so it is registered once.
                            if (mAdapter == null) {
                                mAdapter = new MyCommAdapter(note);
                                mXListView.setAdapter(mAdapter);
                                mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // The detail screen opens only when SpUtils.judgeIsSign
                                        // returns true for this activity; otherwise the tap does
                                        // nothing here.
                                        if (SpUtils.judgeIsSign(CommActActivity.this, -1)) {
                                            Intent intent = new Intent(EcmobileApp.application, ActiveDetailActivity.class);
                                            // The list position is one ahead of the adapter index,
                                            // so position 1 reads item 0; mAdapter is read at
                                            // click time, so a tap uses the latest refreshed list.
                                            intent.putExtra("id", mAdapter.getItem(position - 1).getId());
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                                        }
                                    }
                                });
                            } else {
                                // Later loads replace the adapter's list reference and redraw
                                // instead of creating a new adapter.
                                mAdapter.setDataList(note);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A nonzero err_no stops the refresh indicator, shows err_msg as a toast
                        // and switches to the empty-state image.
                        if (isRefresh) {
                            mXListView.stopRefresh();
                        }
                        ECToastUtils.showEctoast(commResponse.getErr_msg());
                        mXListView.setVisibility(View.INVISIBLE);
                        layoutNotData.setVisibility(View.VISIBLE);
                        bgHeadList.setVisibility(View.GONE);
                    }
                }else {
                    if (isRefresh) {
                        mXListView.stopRefresh();
                    }
                    mXListView.setVisibility(View.INVISIBLE);
                    layoutNotData.setVisibility(View.VISIBLE);
                    bgHeadList.setVisibility(View.GONE);
                }
            }

            // A network failure ends the same way as an empty result, without a toast.
            @Override
            public void onGetResponseError(int reqId, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (isRefresh) {
                    mXListView.stopRefresh();
                }
                mXListView.setVisibility(View.INVISIBLE);
                layoutNotData.setVisibility(View.VISIBLE);
                bgHeadList.setVisibility(View.GONE);
            }
        }).setTag(this);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // The slide animation is applied right after finish so closing uses it instead of
                // the default transition.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    @Override
    public void onRefresh(int id) {
        // Pull-to-refresh reloads the whole list with isRefresh true; there is no paging.
        loadActive(true);
    }

    @Override
    public void onLoadMore(int id) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests that loadActive tagged with this activity through setTag(this).
        HttpLoader.cancelRequest(this);
    }

    static class ViewHolder {
        @BindView(R.id.iv_activ_img)
        ShapeImageView ivActivImg;
        @BindView(R.id.tv_activ_date)
        TextView tvActivDate;
        @BindView(R.id.tv_activ_title)
        TextView tvActivTitle;
        @BindView(R.id.tv_activ_content)
        TextView tvActivContent;
        @BindView(R.id.iv_activ_detail)
        ImageView ivActivDetail;
        @BindView(R.id.tv_activ_partake)
        TextView tvActivPartake;
        /**
         * Handle of the image load currently bound to this row, so a recycled row can cancel it.
         */
        ImageLoader.ImageContainer imageRequest;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private class MyCommAdapter extends BaseAdapter {
        private List<CommActivityResponse.NoteBean> dataList;

        public List<CommActivityResponse.NoteBean> getDataList() {
            return dataList;
        }

        /**
         * Only replaces the reference; the caller has to call notifyDataSetChanged for the list to
         * redraw.
         */
        public void setDataList(List<CommActivityResponse.NoteBean> dataList) {
            this.dataList = dataList;
        }

        public MyCommAdapter(List<CommActivityResponse.NoteBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            // dataList is only assigned from lists that loadActive has checked to be non-null and
            // non-empty.
            return dataList.size();
        }

        @Override
        public CommActivityResponse.NoteBean getItem(int i) {
            return dataList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // A row is inflated only when no recycled view is offered; the holder rides in the
            // view's tag so recycled rows skip the id lookups.
            if (view == null) {
                view = View.inflate(EcmobileApp.application, R.layout.item_comm_activity, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            CommActivityResponse.NoteBean noteBean = getItem(i);
            holder.tvActivTitle.setText(noteBean.getTitle());
            holder.tvActivContent.setText(noteBean.getContent());
            holder.tvActivDate.setText(noteBean.getAdd_time());
            // The partake count from the item is wrapped into a sentence before display.
            holder.tvActivPartake.setText("已有" + noteBean.getPartake() + "人参加");

            //加载图片
            String index_img = noteBean.getIndex_img();
            // A recycled row may still have a load in flight for its previous item; cancelling it
            // keeps that older image from landing on the new item.
            if (holder.imageRequest != null) {
                holder.imageRequest.cancelRequest();
                holder.imageRequest = null;
            }
            // A null or empty URL shows the default drawable without starting any request.
            if (TextUtils.isEmpty(index_img)) {
                holder.ivActivImg.setImageResource(R.drawable.default_image);
            }else {
                // The image is requested at most 135 by 95 dp, converted to pixels for the screen
                // density, with the default drawable used while loading and on error.
                int maxWithPx = DensityUtils.dip2px(EcmobileApp.application, 135.0F);//设置缩放的宽高大小
                int maxHeightPx = DensityUtils.dip2px(EcmobileApp.application, 95.0F);
                holder.imageRequest = HttpLoader.getImageLoader().get(index_img, ImageLoader.getImageListener(holder.ivActivImg, R.drawable.default_image, R.drawable.default_image),maxWithPx,maxHeightPx);//以缩略图大小加载
            }
            return view;
        }
    }
}
