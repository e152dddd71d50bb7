/*
 * Shows the vote statistics of one questionnaire. It reads the id from the launching intent, posts
 * it with the user id to the server, and lists each subject with a nested list of its options,
 * each drawn as a progress bar against the total count. The first load runs behind the progress
 * dialog, while pull-to-refresh calls the same loader so that it closes the list header instead.
 * Both adapters read the shared amount and progressRsc fields.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.pm.enterprise.response.QuestionStatResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 投票统计详情页面
 */

public class QuestionStatActivity extends PropertyBaseActivity implements XListView.IXListViewListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.stat_list)
    XListView mXListView;

    private HashMap<String, String> params;
    /**
     * Replaced by the server's subject list on each successful load and then handed to the
     * adapter.
     */
    private List<QuestionStatResponse.NoteBean.SubjectBean> subjectList = new ArrayList<>();
    private MyStatAdapter mAdapter;
    private String id;
    /**
     * The total count, kept as a string. Every option bar uses it as its maximum, so it must parse
     * as an int before options are drawn.
     */
    private String amount;
    /**
     * Five progress drawables that option rows cycle through by position.
     */
    private int[] progressRsc;

    @Override
    protected void initView() {
        setContentView(R.layout.quest_stat);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        userid = SpUtils.getString("uid", "");
        // The dialog is shown only for the first load, and both response paths dismiss it if it is
        // still showing.
        pd.show();
        id = getIntent().getStringExtra("id");
        progressRsc = new int[]{R.drawable.progress_layer_list_a,
                R.drawable.progress_layer_list_b,
                R.drawable.progress_layer_list_c,
                R.drawable.progress_layer_list_d,
                R.drawable.progress_layer_list_e};
        // Paging is off, so only pull-to-refresh starts a new load.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        mXListView.setXListViewListener(this, 1);
        //加载数据
        loadStatResult(false);
    }

    /**
     * Posts a request of type 53 under request code 133. isRefresh tells the callbacks whether
     * they must also stop the refresh header.
     */
    private void loadStatResult(boolean isRefresh) {
        params = new HashMap<>();
        params.put("type", "53");
        params.put("id", id);
        params.put("userid", userid);
        //开始请求网络
        HttpLoader.post("https://www.portal.example/mobile/api/Appinterface.php", params, QuestionStatResponse.class, 133, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                //无论是否请求成功,都取消加载框
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // Only a response with code 133 and of the expected type is handled, and anything
                // else just closes the dialog.
                if (requestCode == 133 && response instanceof QuestionStatResponse) {
                    QuestionStatResponse statResponse = (QuestionStatResponse) response;
                    int err_no = statResponse.getErr_no();
                    ALog.i(err_no + "");
                    // An err_no of 0 means success. Any other value shows the server's err_msg and
                    // leaves the list as it was.
                    if (err_no == 0) {
                        QuestionStatResponse.NoteBean note = statResponse.getNote();
                        if (note != null) {
                            amount = note.getCount();
                            subjectList = note.getSubject();
                            // An empty or missing subject list only shows a toast and leaves any
                            // list already shown unchanged.
                            if (subjectList == null || subjectList.size() == 0) {
                                ECToastUtils.showEctoast("没有统计信息");
                            } else { //只有有数据才显示列表
                                // The adapter is created once, and later loads hand it the new
                                // list and ask the view to redraw.
                                if (mAdapter == null) {
                                    mAdapter = new MyStatAdapter(subjectList);
                                    mXListView.setAdapter(mAdapter);
                                } else {
                                    mAdapter.setSubjectList(subjectList);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            ECToastUtils.showEctoast("没有统计信息");
                        }
                        //下拉刷新结束时的监听
                        if (isRefresh) {
                            // The refresh time changes only after a successful refresh.
                            mXListView.setRefreshTime();
                            mXListView.stopRefresh();
                        }
                    } else { //请求不成功提示错误信息
                        ECToastUtils.showEctoast(statResponse.getErr_msg());
                        if (isRefresh) {
                            mXListView.stopRefresh();
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError e) {
                //取消记载框
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                ECToastUtils.showEctoast("没有统计信息");
                if (isRefresh) {
                    mXListView.stopRefresh();
                }
            }
        }).setTag(this);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // The slide animation is set right after finish so it applies to this closing
                // transition.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    @Override
    public void onRefresh(int id) {
        //开始拉新数据
        loadStatResult(true);
    }

    @Override
    public void onLoadMore(int id) {

    }

    /**
     * 适配器
     */
    private class MyStatAdapter extends BaseAdapter {

        private List<QuestionStatResponse.NoteBean.SubjectBean> subjectList;

        public void setSubjectList(List<QuestionStatResponse.NoteBean.SubjectBean> subjectList) {
            this.subjectList = subjectList;
        }

        public MyStatAdapter(List<QuestionStatResponse.NoteBean.SubjectBean> subjectList) {
            this.subjectList = subjectList;
        }

        @Override
        public int getCount() {
            return subjectList.size();
        }

        @Override
        public QuestionStatResponse.NoteBean.SubjectBean getItem(int position) {
            return subjectList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                // A row is inflated only when no recycled view is given, and a recycled view
                // already carries its holder in its tag.
                convertView = View.inflate(EcmobileApp.application, R.layout.item_quest_stat, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            //数据
            QuestionStatResponse.NoteBean.SubjectBean subjectBean = getItem(position);

            // Subjects are numbered from 1, so position 0 shows as "1. " followed by the subject
            // name.
            holder.tvQuestName.setText((position + 1) + ". " + subjectBean.getSubject_name());
            List<QuestionStatResponse.NoteBean.SubjectBean.OptionBean> options = subjectBean.getOption();
            // A new option adapter is set on every bind, so a recycled row never shows the options
            // of its previous subject.
            holder.lvOption.setAdapter(new OptionItemAdapter(options));

            return convertView;
        }
    }

    /**
     * 列表适配器
     */
    class OptionItemAdapter extends BaseAdapter {
        private List<QuestionStatResponse.NoteBean.SubjectBean.OptionBean> optionList;

        public OptionItemAdapter(List<QuestionStatResponse.NoteBean.SubjectBean.OptionBean> optionList) {
            this.optionList = optionList;
        }

        @Override
        public int getCount() {
            return optionList.size();
        }

        @Override
        public QuestionStatResponse.NoteBean.SubjectBean.OptionBean getItem(int position) {
            return optionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            OptionHolder holder;
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_option, null);
                holder = new OptionHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (OptionHolder) convertView.getTag();
            }
            QuestionStatResponse.NoteBean.SubjectBean.OptionBean optionBean = getItem(position);
            holder.tvOptionName.setText(optionBean.getOption() + ". " + optionBean.getName());
            // The bar's maximum is the total count and its value is this option's count. For
            // example, an amount of "20" and a count of "5" fill a quarter of the bar.
            holder.progress.setMax(Integer.parseInt(amount));
            holder.progress.setProgress(Integer.parseInt(optionBean.getCount()));
            // The drawable index below repeats every five rows: position 7 gives 7 % 5 = 2, the
            // third drawable.
            holder.tvOptionCount.setText(optionBean.getCount());
            //根据当前是第几条适配
            int index = position % 5;
            //五行循环
            holder.progress.setProgressDrawable(getResources().getDrawable(progressRsc[index]));

            return convertView;
        }
    }

    /**
     * Holds the three views of one option row, found once per inflated row and then reused through
     * the view tag.
     */
    static class OptionHolder {
        @BindView(R.id.tv_option_name)
        TextView tvOptionName;
        @BindView(R.id.progress)
        ProgressBar progress;
        @BindView(R.id.tv_option_count)
        TextView tvOptionCount;

        OptionHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the name and nested option list of one subject row, reused through the view tag like
     * OptionHolder.
     */
    static class ViewHolder {
        @BindView(R.id.tv_quest_name)
        TextView tvQuestName;
        @BindView(R.id.lv_option)
        MyListView lvOption;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity so that no callback touches its views after
        // it is destroyed.
        HttpLoader.cancelRequest(this);
    }
}
