/*
 * Shows a screen of rental houses fetched from the server, with pull-to-refresh and an image for
 * when there is no data. initView inflates the layout and binds the views, and initData sets up
 * the list and starts the first load. onRefresh repeats the same POST with isRefresh set, so the
 * callback also stops the refresh indicator. Every response path either fills the shared MyAdapter
 * or switches to the no-data image, then dismisses the progress dialog pd. Tapping a row opens
 * HouseDetailActivity with that item's id, and onDestroy cancels requests tagged with this
 * activity.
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
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.HouseRentResponse;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.ShapeImageView;
import com.pm.enterprise.view.refreshview.XListView;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * @Description 房屋出租
 */

public class HouseRentActivity extends PropertyBaseActivity implements XListView.IXListViewListener {


    @BindView(R.id.rent_list)
    XListView mXListView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.bg_head_list)
    ImageView bgHeadList;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    /**
     * Request body for the rent list; it is rebuilt on every load, so it holds only the single
     * "type" entry.
     */
    private HashMap<String, String> params;
    /**
     * Created on the first non-empty response and reused afterwards, so the item click listener is
     * registered once.
     */
    private MyAdapter mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_house_rent);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Only refresh is enabled, which matches the empty onLoadMore; the whole list comes from
        // one request.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        mXListView.setXListViewListener(this, 1);
        loadRentList(false);
    }

    /**
     * isRefresh is true only when called from onRefresh, and it decides whether the callback
     * updates the refresh time and stops the refresh indicator.
     */
    private void loadRentList(final boolean isRefresh) {
        pd.show();
        params = new HashMap<>();
        params.put("type", "28");
        // Request code 127 is passed back to the listener and checked there, and setTag(this) lets
        // onDestroy cancel this request by the activity tag.
        HttpLoader.post("https://api.example/mobile/api/Appinterface.php", params,
                HouseRentResponse.class, 127, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int request_code, ECResponse response) {
                        // Anything other than this request's HouseRentResponse falls through to
                        // the no-data views below.
                        if (request_code == 127 && response instanceof HouseRentResponse) {
                            HouseRentResponse rentResponse = (HouseRentResponse) response;
                            int err_no = rentResponse.getErr_no();
                            ALog.i("" + err_no);
                            if (err_no == 0) {
                                final List<HouseRentResponse.NoteBean> note = rentResponse.getNote();
                                if (isRefresh) {
                                    mXListView.setRefreshTime();
                                    mXListView.stopRefresh();
                                }
                                // A missing or empty note list shows the no-data image instead of
                                // an empty list.
                                if (note == null || note.size() == 0) {
                                    mXListView.setVisibility(View.INVISIBLE);
                                    layoutNotData.setVisibility(View.VISIBLE);
                                    bgHeadList.setVisibility(View.GONE);
                                } else {
                                    // The header background is shown only for short lists: one to
                                    // three items show it, and four or more hide it.
                                    if (note.size() <= 3) {
                                        bgHeadList.setVisibility(View.VISIBLE);
                                    } else {
                                        bgHeadList.setVisibility(View.GONE);
                                    }
                                    mXListView.setVisibility(View.VISIBLE);
                                    layoutNotData.setVisibility(View.INVISIBLE);
                                    // The first successful load creates the adapter and click
                                    // listener, and later loads only swap the list and notify,
                                    // keeping the same adapter attached.
                                    if (mAdapter == null) {
                                        mAdapter = new MyAdapter(note);
                                        mXListView.setAdapter(mAdapter);
                                        mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                Intent intent = new Intent(EcmobileApp.application, HouseDetailActivity.class);
                                                // Subtracts one from the clicked position before
                                                // looking up the adapter item, so list position 1
                                                // maps to the first note; the note's id is the only
                                                // extra HouseDetailActivity receives.
                                                intent.putExtra("id", mAdapter.getItem(position - 1).getId());
                                                startActivity(intent);
                                                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                                            }
                                        });
                                    } else {
                                        mAdapter.setDataList(note);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                                // A non-zero err_no shows the server's err_msg as a toast and
                                // replaces the list with the no-data image.
                                ECToastUtils.showEctoast(rentResponse.getErr_msg());
                                mXListView.setVisibility(View.INVISIBLE);
                                layoutNotData.setVisibility(View.VISIBLE);
                                bgHeadList.setVisibility(View.GONE);
                            }
                        } else {
                            mXListView.setVisibility(View.INVISIBLE);
                            layoutNotData.setVisibility(View.VISIBLE);
                            bgHeadList.setVisibility(View.GONE);
                        }
                        // Runs after every branch above, so the dialog opened at the start of
                        // loadRentList closes whatever the response contained.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (isRefresh) {
                            mXListView.stopRefresh();
                        }
                    }

                    @Override
                    public void onGetResponseError(int request_code, VolleyError e) {
                        // A network error is handled like an empty result: refresh stops, the
                        // dialog closes and the no-data image is shown.
                        if (isRefresh) {
                            mXListView.stopRefresh();
                        }
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        mXListView.setVisibility(View.INVISIBLE);
                        layoutNotData.setVisibility(View.VISIBLE);
                        bgHeadList.setVisibility(View.GONE);
                    }
                }).setTag(this);
    }

    @Override
    public void onRefresh(int id) {
        // A refresh repeats the full load, and its response replaces the adapter's list rather
        // than adding to it.
        loadRentList(true);
    }

    @Override
    public void onLoadMore(int id) {
    }

    /**
     * Only the back button is bound here; it finishes with a left-slide transition, the reverse of
     * the right-slide used when opening details.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                HouseRentActivity.this.finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending request that loadRentList tagged with this activity.
        HttpLoader.cancelRequest(this);
    }

    /**
     * Adapter over the current note list; setDataList replaces the reference wholesale, and
     * loadRentList only passes it non-empty lists.
     */
    private class MyAdapter extends BaseAdapter {
        private List<HouseRentResponse.NoteBean> dataList;
        /**
         * Decode bounds of 135 by 95 dp, converted to pixels once per adapter and passed to the
         * image loader so large images are scaled down for the row.
         */
        int maxWidth = DensityUtils.dip2px(EcmobileApp.application, 135);
        int maxHeight = DensityUtils.dip2px(EcmobileApp.application, 95);

        public MyAdapter(List<HouseRentResponse.NoteBean> dataList) {
            this.dataList = dataList;
        }

        public List<HouseRentResponse.NoteBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<HouseRentResponse.NoteBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public HouseRentResponse.NoteBean getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id; the click handler reads the note's own id
            // instead.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled: a new view gets a ViewHolder stored as its tag, and a reused view
            // reads that holder back.
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_house_rent, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            HouseRentResponse.NoteBean noteBean = getItem(position);
            viewHolder.tvRentTitle.setText(noteBean.getTitle());
            // The separator is added only when both parts are present, e.g. "2 rooms" and "Main
            // St" give "2 rooms - Main St", while an empty address gives just "2 rooms".
            if (TextUtils.isEmpty(noteBean.getHousetype()) || TextUtils.isEmpty(noteBean.getAddress())) {
                viewHolder.tvRentState.setText(noteBean.getHousetype() + noteBean.getAddress());
            } else {
                viewHolder.tvRentState.setText(noteBean.getHousetype() + " - " + noteBean.getAddress());
            }
            String index_img = noteBean.getIndex_img();

            // A recycled row may still have an image request for its previous item, and cancelling
            // it stops that older image from landing on this row.
            if (viewHolder.imageContainer != null) {
                viewHolder.imageContainer.cancelRequest();
            }
            if (TextUtils.isEmpty(index_img)) {
                viewHolder.ivRentImg.setImageResource(R.drawable.default_image);
            } else {
                // The default drawable is used both while loading and on failure, and the returned
                // container is kept so the next reuse of this row can cancel it.
                viewHolder.imageContainer = HttpLoader.getImageLoader().get(index_img,
                        ImageLoader.getImageListener(viewHolder.ivRentImg, R.drawable.default_image,
                                R.drawable.default_image),
                        maxWidth, maxHeight);
            }

            return convertView;
        }
    }

    /**
     * Per-row view cache; ButterKnife.bind fills its three views from the row, and imageContainer
     * tracks the row's current image request.
     */
    static class ViewHolder {
        @BindView(R.id.iv_rent_img)
        ShapeImageView ivRentImg;
        @BindView(R.id.tv_rent_title)
        TextView tvRentTitle;
        @BindView(R.id.tv_rent_state)
        TextView tvRentState;
        ImageLoader.ImageContainer imageContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
