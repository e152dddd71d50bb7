/*
 * Loads the headline list from the server in one POST request and shows it in a pull-to-refresh
 * XListView with load-more turned off. initData sets up the list, shows the progress dialog and
 * runs the first load, and onRefresh repeats the load with isRefresh set. The response callback
 * picks between the list, a no-data image and a background image shown for short lists, and it
 * stops the refresh animation on each path. Tapping a row posts that headline as a sticky EventBus
 * event and opens HeadDetailActivity, which reads it. onDestroy cancels any request tagged with
 * this activity.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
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
import com.pm.enterprise.response.HeadLineResponse;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 类描述：今日头条
 */
public class HeadListActivity extends PropertyBaseActivity implements XListView.IXListViewListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_list)
    XListView mXListView;
    @BindView(R.id.bg_head_list)
    ImageView bgHeadList;//头条供参考
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;//头条无数据

    /**
     * Created on the first non-empty successful response and reused by later refreshes.
     */
    private MyNewsAdapter mAdapter;
    private HashMap<String, String> params;
    /**
     * Replaced by the response's list on each success, so it can become null.
     */
    private List<HeadLineResponse.NoteBean> headList=new ArrayList<>();
    private Intent intent;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_head_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Load-more is off, which is why onLoadMore has no body.
        mXListView.setPullLoadEnable(false);// 设置组件是否可以上拉加载
        mXListView.setRefreshTime();
        // The listener id passed here is not read by onRefresh.
        mXListView.setXListViewListener(this, 1);
        tvTitle.setText("今日头条");
        pd.show();
        initHeadList(false);
        mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions include the list's header row, so the adapter index is one less. For
                // example, tapping the first headline gives position 1 and item 0.
                HeadLineResponse.NoteBean noteBean = mAdapter.getItem(position - 1);
                // The event is posted before the activity starts so that the detail screen's
                // registerSticky finds it.
                EventBus.getDefault().postSticky(noteBean);
                intent = new Intent(EcmobileApp.application, HeadDetailActivity.class);
                startActivity(intent);
                HeadListActivity.this.overridePendingTransition(R.anim.push_right_in,
                        R.anim.push_right_out);
            }
        });
    }


    /**
     * isRefresh is true only for pull-to-refresh. In that case a successful non-empty response updates
     * the refresh time and stops the refresh.
     */
    private void initHeadList(boolean isRefresh) {
        params = new HashMap<>();
        params.put("type", "21");//type:21为头条列表加取接口
        // Request code 120 is passed here and checked again in the success callback. setTag(this)
        // lets onDestroy cancel the request.
        HttpLoader.post("https://www.property.example/mobile/api/Appinterface.php", params, HeadLineResponse.class, 120, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                // A different request code or response type falls to the else branch and shows the
                // no-data image.
                if (requestCode == 120 && response instanceof HeadLineResponse) {
                    HeadLineResponse headResponse = (HeadLineResponse) response;
                    int err_no = headResponse.getErr_no();
                    ALog.i(err_no + "");
                    if (err_no == 0) {
                        headList = headResponse.getNote();
                        // An empty or null list returns early and skips the shared dismiss at the
                        // end, so it dismisses the dialog and stops the refresh itself.
                        if(headList==null||headList.size()==0){
                            mXListView.setVisibility(View.INVISIBLE);
                            layoutNotData.setVisibility(View.VISIBLE);
                            bgHeadList.setVisibility(View.GONE);
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                            if (isRefresh) {
                                mXListView.stopRefresh();
                            }
                            return;
                        }else if(headList.size()<=4){
                            bgHeadList.setVisibility(View.VISIBLE);//有头条，头条列表4条以内，显示背景
                        }else {
                            bgHeadList.setVisibility(View.GONE);
                        }

                        // The adapter keeps its own list reference, so a refresh must hand it the
                        // new list before notifying.
                        if (mAdapter == null) {
                            mAdapter = new MyNewsAdapter(headList);
                            mXListView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setHeadList(headList);
                            mAdapter.notifyDataSetChanged();
                        }
                        // The refresh time is updated only when a non-empty list arrives.
                        if (isRefresh) {
                            mXListView.setRefreshTime();
                            mXListView.stopRefresh();
                        }
                        mXListView.setVisibility(View.VISIBLE);
                        layoutNotData.setVisibility(View.INVISIBLE);

                    } else {
                        // A non-zero err_no shows the server's message and the no-data image.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showEctoast(headResponse.getErr_msg());
                        if (isRefresh) {
                            mXListView.stopRefresh();
                        }
                        mXListView.setVisibility(View.INVISIBLE);
                        layoutNotData.setVisibility(View.VISIBLE);
                        bgHeadList.setVisibility(View.GONE);
                    }

                } else {
                    if (isRefresh) {
                        mXListView.stopRefresh();
                    }
                    mXListView.setVisibility(View.INVISIBLE);
                    layoutNotData.setVisibility(View.VISIBLE);
                    bgHeadList.setVisibility(View.GONE);
                }
                // This dismiss covers every path except the early return for an empty list.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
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
      initHeadList(true);
    }

    @Override
    public void onLoadMore(int id) {

    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the tagged request so its callback does not touch this activity's views after it
        // is destroyed.
        HttpLoader.cancelRequest(this);
    }

      /**
       * Adapter over the headline list. It is built only with a non-empty list, and setHeadList
       * must be called before notifyDataSetChanged for a refresh to show.
       */
      class MyNewsAdapter extends BaseAdapter {
        private List<HeadLineResponse.NoteBean> headList;
        /**
         * 90×72 dp thumbnail bounds converted to pixels once per adapter. They are passed to
         * ImageLoader.get so that large images are decoded at that size.
         */
        int maxWidth = DensityUtils.dip2px(EcmobileApp.application, 90);
        int maxHeight = DensityUtils.dip2px(EcmobileApp.application, 72);
        public MyNewsAdapter(List<HeadLineResponse.NoteBean> headList) {
            this.headList = headList;
        }

        public void setHeadList(List<HeadLineResponse.NoteBean> headList) {
            this.headList = headList;
        }

        @Override
        public int getCount() {
            return headList.size();
        }

        @Override
        public HeadLineResponse.NoteBean getItem(int position) {
            return headList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A new row is inflated only when there is no recycled one, and its holder is stored
            // in the tag for reuse.
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_head_list, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            HeadLineResponse.NoteBean noteBean = getItem(position);

            viewHolder.tvHeadTitle.setText(noteBean.getTitle());
            viewHolder.tvHeadDate.setText(noteBean.getAdd_time());
            List<String> imgurl = noteBean.getImgurl();
            // A recycled row may still have a request in flight for its old item. Cancelling it
            // stops a late response from painting the wrong image on this row.
            if (viewHolder.imageContainer != null) {
                viewHolder.imageContainer.cancelRequest();
            }
            // With no image URLs the default drawable is set directly and no request is started.
            if(imgurl == null || imgurl.size() == 0){
                viewHolder.ivHeadImg.setImageResource(R.drawable.default_image);
            }else {
                // Only the first URL is shown, and the container is kept so the next reuse of this
                // row can cancel it.
                viewHolder.imageContainer = HttpLoader.getImageLoader().get(imgurl.get(0), ImageLoader.getImageListener(viewHolder.ivHeadImg, R.drawable.default_image, R.drawable.default_image),maxWidth,maxHeight);
            }

            return convertView;
        }

    }

    /**
     * Row holder. Its four views are bound by Butter Knife from the inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.tv_head_title)
        TextView tvHeadTitle;
        @BindView(R.id.tv_head_by)
        TextView tvHeadBy;
        @BindView(R.id.tv_head_date)
        TextView tvHeadDate;
        @BindView(R.id.iv_head_img)
        ImageView ivHeadImg;
        /**
         * The image request most recently started for this row, or null if none has been started.
         */
        ImageLoader.ImageContainer imageContainer;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
