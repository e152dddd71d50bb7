/*
 * Shows a refreshable list of entries fetched from a remote endpoint and opens a detail screen for
 * a tapped entry. initData sets up the pull-to-refresh list, reads the stored ids, shows the
 * progress dialog and issues the first load, and onRefresh reissues the same request. The response
 * callback chooses between showing the list, an empty-state image or an error toast, and toggles a
 * header background. MyNotifyAdapter builds the rows, and a tapped item reaches
 * NotifyDetailActivity as a sticky EventBus event. Requests are tagged with the activity and
 * cancelled in onDestroy.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.NewlyNotityResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.PassHtmlUtils;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.model.entity.NewlyNotityBean;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class ProfessionActivity extends PropertyBaseActivity implements
        XListView.IXListViewListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Sent with every list request.
     */
    private String coid;
    private String usid;
    @BindView(R.id.notify_list)
    XListView mXListView;
    /**
     * Created on the first non-empty response and reused afterwards by swapping its list.
     */
    private MyNotifyAdapter newsAdapter;
    private HashMap<String, String> params;
    private Intent intent;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.bg_head_list)
    ImageView bgHeadList;
    /**
     * Marker shown on the first three rows; it is loaded once so every row reuses the same
     * drawable.
     */
    private Drawable newDraw;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_notify_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvTitle.setText("专业资料");
        // Paging is off, so only pull-to-refresh triggers a reload.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        // The 1 is the id passed back to onRefresh and onLoadMore.
        mXListView.setXListViewListener(this, 1);
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        newDraw = mResources.getDrawable(R.drawable.icon_new_item);
        // Dismissed in both callbacks, whatever the outcome.
        pd.show();
        initNewsList(false);
        mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions include the header row, so position 1 maps to adapter item 0.
                NewlyNotityBean newsBean = newsAdapter.getItem(position - 1);
                // Posted sticky so the detail screen can still receive the bean after it starts
                // and registers.
                EventBus.getDefault().postSticky(newsBean);
                intent = new Intent(EcmobileApp.application, NotifyDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in,
                        R.anim.push_right_out);
            }
        });
    }

    /**
     * isRefresh tells the callbacks whether a pull gesture started this load, so they know to stop
     * the refresh animation.
     */
    private void initNewsList(final boolean isRefresh) {
        // A fresh map is built per call; the fixed id and n_type values are sent together with the
        // stored coid and usid.
        params = new HashMap<String, String>();
        params.put("id", "32");
        params.put("n_type", "7");
        params.put("coid", coid);
        params.put("usid", usid);
        // Request code 1412 is checked again in the success callback, and setTag(this) lets
        // onDestroy cancel the request.
        HttpLoader.post("https://203.0.113.10/weixin/", params, NewlyNotityResponse.class,
                1412, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 1412 && response instanceof NewlyNotityResponse) {
                            NewlyNotityResponse newsResponse = (NewlyNotityResponse) response;
                            String error = newsResponse.getError();
                            ALog.i(error + "");
                            // Only the string "0" counts as success; any other value, including
                            // null, goes to the error branch.
                            if ("0".equals(error)) {
                                List<NewlyNotityBean> newsList = newsResponse.getNote();
                                // A null list and an empty list both show the empty-state image.
                                if (null != newsList && newsList.size() != 0) {
                                    //不超过3条时显示头部背景
                                    if (newsList.size() <= 3) {
                                        bgHeadList.setVisibility(View.VISIBLE);
                                    } else {
                                        bgHeadList.setVisibility(View.GONE);
                                    }
                                    mXListView.setVisibility(View.VISIBLE);
                                    layoutNotData.setVisibility(View.INVISIBLE);
                                    ALog.i("newsList.size()" + newsList.size());
                                    // The first load creates and attaches the adapter; later loads
                                    // replace its list and notify the list view.
                                    if (null == newsAdapter) {
                                        newsAdapter = new MyNotifyAdapter(newsList);
                                        mXListView.setAdapter(newsAdapter);
                                    } else {
                                        newsAdapter.setNotifyList(newsList);
                                        newsAdapter.notifyDataSetChanged();
                                    }
                                    if (pd.isShowing()) {
                                        pd.dismiss();
                                    }
                                } else {
                                    mXListView.setVisibility(View.INVISIBLE);
                                    layoutNotData.setVisibility(View.VISIBLE);
                                    bgHeadList.setVisibility(View.GONE);
                                }
                                // The refresh timestamp is updated only when the server reports
                                // success.
                                if (isRefresh) {
                                    mXListView.setRefreshTime();
                                    mXListView.stopRefresh();
                                }
                            } else {
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                                // Appending an empty string turns the note into text even when it
                                // is null.
                                ECToastUtils.showEctoast(newsResponse.getNote() + "");
                                mXListView.setVisibility(View.INVISIBLE);
                                layoutNotData.setVisibility(View.VISIBLE);
                                bgHeadList.setVisibility(View.GONE);
                            }
                        } else {
                            // Reached for a response of another type or request code, which is
                            // shown like an empty list.
                            mXListView.setVisibility(View.INVISIBLE);
                            layoutNotData.setVisibility(View.VISIBLE);
                            bgHeadList.setVisibility(View.GONE);
                        }
                        // Runs after every branch, so the dialog closes even where an earlier
                        // branch did not dismiss it.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (isRefresh) {
                            mXListView.stopRefresh();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        mXListView.setVisibility(View.INVISIBLE);
                        layoutNotData.setVisibility(View.VISIBLE);
                        bgHeadList.setVisibility(View.GONE);
                        if (isRefresh) {
                            mXListView.stopRefresh();
                        }
                    }
                }).setTag(this);
    }

    @Override
    public void onRefresh(int id) {
        initNewsList(true);
    }

    @Override
    public void onLoadMore(int id) {

    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the list requests, which were tagged with this activity when they were sent.
        HttpLoader.cancelRequest(this);//取消请求
    }

    /**
     * A non-static inner class, so rows can use the activity's newDraw; it keeps the list it is
     * given by reference.
     */
    class MyNotifyAdapter extends BaseAdapter {

        private List<NewlyNotityBean> notifyList;

        public void setNotifyList(List<NewlyNotityBean> notifyList) {
            this.notifyList = notifyList;
        }

        public MyNotifyAdapter(List<NewlyNotityBean> notifyList) {
            this.notifyList = notifyList;
        }

        @Override
        public int getCount() {
            // The activity only ever hands this adapter a non-null, non-empty list.
            return notifyList.size();
        }

        @Override
        public NewlyNotityBean getItem(int position) {
            return notifyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row inflates the layout and stores its holder in the tag,
            // and a reused row gets its holder back from the tag.
            NotifyHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_newly_notify, null);
                holder = new NotifyHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (NotifyHolder) convertView.getTag();
            }
            NewlyNotityBean notifyBean = getItem(position);
            // The first three positions show the marker; the others hide it explicitly, because a
            // recycled row may still be showing it.
            if (position < 3) {
                holder.ivNotify.setImageDrawable(newDraw);
                holder.ivNotify.setVisibility(View.VISIBLE);
            } else {
                holder.ivNotify.setVisibility(View.GONE);
            }
            // HTML is stripped from the title and body before display.
            holder.tvNotifyTitle.setText(PassHtmlUtils.filterHtml(notifyBean.getN_title()));
            String textContent = notifyBean.getN_text();
            holder.tvNotifyContent.setText(PassHtmlUtils.filterHtml(textContent));

            String source = notifyBean.getN_source();
            // Keeps only the text after the first "---", so "A---B" shows "B" and a source without
            // the marker is shown unchanged; a null source is caught here and is then set as null
            // text.
            try {
                int index = source.indexOf("---");
                if (-1 != index) {
                    source = source.substring(index + 3);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tvClass.setText(source);
            holder.tvTime.setText(notifyBean.getN_update());
            return convertView;
        }
    }

    /**
     * Static holder; its annotated fields are filled by
     * ProfessionActivity$NotifyHolder_ViewBinding.
     */
    static class NotifyHolder {
        @BindView(R.id.iv_notify)
        ImageView ivNotify;
        @BindView(R.id.tv_notify_title)
        TextView tvNotifyTitle;
        @BindView(R.id.tv_notify_content)
        TextView tvNotifyContent;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.tv_time)
        TextView tvTime;

        NotifyHolder(View view) {
            // Binds against the row view passed in, not against the activity window.
            ButterKnife.bind(this, view);
        }
    }

}
