/*
 * Loads the signed-in staff member's received mails by coid and usid into a pull-to-refresh list.
 * A tappable placeholder image is shown when the request fails, the error flag is not "0", or no
 * mails come back. initView inflates the layout and wires the placeholder. initData must follow,
 * since it needs the attached activity for styling and starts the first load. The first non-empty
 * result creates InboxAdapter and the item click listener; later results hand the new list to the
 * adapter. Requests are tagged with the fragment and cancelled when its view is destroyed.
 */
package com.pm.enterprise.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.EmailDetailActivity;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.listener.NoDoubleItemClickListener;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.InboxListResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * Received mails of the signed-in staff member. A tapped mail goes to EmailDetailActivity as a
 * sticky event with type "inbox"; coming back reloads the list.
 */
public class InboxFragment extends PropertyBaseFragment implements XListView.IXListViewListener {
    /**
     * The leading zero makes this an octal literal; its value is 1.
     */
    private static final int REQUEST_EMAIL = 001;
    /**
     * Set in initData and used by the click listener for the transition, so taps rely on initData
     * having run.
     */
    private FragmentActivity mActivity;
    private InboxAdapter emailAdapter;
    ImageView layoutNotData;
    XListView xListView;
    /**
     * A fresh intent is assigned on every tap, so no extras carry over from an earlier mail.
     */
    private Intent intent;
    private HashMap<String, String> params;

    @Override
    public View initView() {
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_work_plan, null);
        layoutNotData = (ImageView) view.findViewById(R.id.layout_not_data);
        xListView = (XListView) view.findViewById(R.id.document_list);
        // No progress dialog is shown for this retry; the callbacks only dismiss pd if something
        // else left it showing.
        layoutNotData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInboxList();
            }
        });
        return view;
    }

    @Override
    public void initData() {
        mActivity = getActivity();
        xListView.setSelector(mActivity.getResources().getDrawable(R.drawable.common_selector_trans));
        xListView.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        // With load-more off, reloads come only from the first load, pull-to-refresh, the
        // placeholder and returning from a mail.
        xListView.setPullLoadEnable(false);
        xListView.setRefreshTime();
        xListView.setXListViewListener(this, 1);
        loadInboxList();
    }

    private void loadInboxList() {
        params = new HashMap<>();
        params.put("id", "42");
        params.put("coid", coid);
        params.put("usid", usid);
        // 662 is the request code that the success callback checks together with the response
        // type.
        HttpLoader.post("https://203.0.113.10/weixin/", params, InboxListResponse.class, 662, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (requestCode == 662 && response instanceof InboxListResponse) {
                    InboxListResponse inboxResponse = (InboxListResponse) response;
                    String error = inboxResponse.getError();
                    ALog.i("" + error);
                    // Success is the string "0"; calling equals on the literal also sends a null
                    // error to the placeholder.
                    if ("0".equals(error)) {
                        xListView.stopRefresh();
                        xListView.setRefreshTime();
                        List<InboxListResponse.EmailBean> note = inboxResponse.getNote();
                        // An empty or missing note list with error "0" still shows the
                        // placeholder, and the adapter keeps its previous list.
                        if (note == null || note.size() == 0) {
                            notData();
                        } else {
                            xListView.setVisibility(View.VISIBLE);
                            layoutNotData.setVisibility(View.INVISIBLE);
                            // The click listener is attached only alongside the first adapter, so
                            // it is registered once.
                            if (emailAdapter == null) {
                                emailAdapter = new InboxAdapter(note);
                                xListView.setAdapter(emailAdapter);
                                xListView.setOnItemClickListener(new NoDoubleItemClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Position 0 is the refresh header.
                                        if (position < 1) {
                                            return;
                                        }
                                        intent = new Intent(EcmobileApp.application, EmailDetailActivity.class);
                                        // The adapter's positions exclude the header, hence
                                        // position - 1: tapping the first mail at list position 1
                                        // posts adapter item 0.
                                        EventBus.getDefault().postSticky(emailAdapter.getItem(position - 1));
                                        intent.putExtra("type", "inbox");
                                        startActivityForResult(intent, REQUEST_EMAIL);
                                        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                                    }
                                });
                            } else {
                                // The adapter now holds the new list itself; nothing is copied.
                                emailAdapter.setEmailList(note);
                                emailAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        notData();
                    }
                } else {
                    notData();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError e) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // Previous rows stay in the adapter; they are only hidden.
                notData();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    private void notData() {
        // Stops a running refresh so the header does not keep spinning after a failed or empty
        // load.
        xListView.stopRefresh();
        xListView.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(int id) {
        loadInboxList();
    }

    @Override
    public void onLoadMore(int id) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for this code whatever the result code, and even when no intent comes back.
        if (requestCode == REQUEST_EMAIL) {
            loadInboxList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the requests tagged in loadInboxList, whose callbacks touch the list and
        // placeholder views.
        HttpLoader.cancelRequest(this);
    }

    /**
     * Received mails: subject (bold while unread), sender, time, and a clip for attachments.
     */
    class InboxAdapter extends BaseAdapter {
        /**
         * Replaced whole by setEmailList; getCount and getItem always read the current list.
         */
        private List<InboxListResponse.EmailBean> emailList;

        InboxAdapter(List<InboxListResponse.EmailBean> emailList) {
            this.emailList = emailList;
        }

        void setEmailList(List<InboxListResponse.EmailBean> emailList) {
            this.emailList = emailList;
        }

        @Override
        public int getCount() {
            return emailList.size();
        }

        @Override
        public InboxListResponse.EmailBean getItem(int position) {
            return emailList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_email_list, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            InboxListResponse.EmailBean bean = getItem(position);
            holder.tvSubject.setText(bean.getMsg_subject());
            // Boolean.parseBoolean makes the subject bold only for a case-insensitive "true"; null
            // or any other text gives normal weight.
            holder.tvSubject.setTypeface(null, Boolean.parseBoolean(bean.getInb_new()) ? Typeface.BOLD : Typeface.NORMAL);
            holder.tvName.setText("发件人：" + bean.getMsg_from());
            holder.tvTime.setText(bean.getMsg_time());
            // A null or empty attachment list hides the clip icon, and GONE also frees its space.
            boolean hasAttach = bean.getMsg_path() != null && bean.getMsg_path().size() != 0;
            holder.ivAttach.setVisibility(hasAttach ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }

    /**
     * Built once per inflated row and kept in the row's tag, so getView skips the view lookups on
     * reuse.
     */
    static class ViewHolder {
        TextView tvSubject;
        TextView tvName;
        TextView tvTime;
        ImageView ivAttach;

        ViewHolder(View view) {
            tvSubject = (TextView) view.findViewById(R.id.tv_subject);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            ivAttach = (ImageView) view.findViewById(R.id.iv_attach);
        }
    }
}
