/*
 * Shows the user's sent mail in a pull-to-refresh list and opens a detail screen for a tapped
 * message. initData reads the coid and usid ids from SpUtils and calls loadOutboxList, which posts
 * them under request code 663; the callback either fills the list or switches to the empty-state
 * image through notData. The same loader runs again on pull-to-refresh, on a tap of the
 * empty-state image, and when the detail screen returns a result. Requests carry this fragment as
 * their tag so onDestroyView can cancel them before the ButterKnife bindings are cleared.
 */
package com.pm.enterprise.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.EmailDetailActivity;
import com.pm.enterprise.adapter.OutboxAdapter;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.listener.NoDoubleItemClickListener;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.OutboxListResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class OutboxFragment extends PropertyBaseFragment implements XListView.IXListViewListener {
    /**
     * Request code for the detail screen; 001 is an octal literal equal to 1, and onActivityResult
     * matches against it.
     */
    private static final int REQUEST_EMAIL = 001;
    private FragmentActivity mActivity;
    private Resources mResources;
    private OutboxAdapter emailAdapter;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.document_list)
    XListView xListView;
    private Intent intent;
    private HashMap<String, String> params;
    private Unbinder unbinder;

    @Override
    public View initView() {
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_work_plan, null);
        // Keeps the Unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // Works on the views bound in initView, so initView must have run first.
        xListView.setSelector(getActivity().getResources().getDrawable(R.drawable.common_selector_trans));
        xListView.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        // Paging is off, so only pull-to-refresh triggers loads and onLoadMore stays empty.
        xListView.setPullLoadEnable(false);
        xListView.setRefreshTime();
        xListView.setXListViewListener(OutboxFragment.this, 1);
        // userid is stored but loadOutboxList sends only coid and usid; an absent key yields an
        // empty string.
        userid = SpUtils.getString("uid","");
        mActivity = getActivity();
        mResources = mActivity.getResources();
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");

        loadOutboxList();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Tapping the empty-state image retries the load.
     */
    @OnClick({R.id.layout_not_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_not_data:
                loadOutboxList();
                break;
            default:
                break;
        }
    }


    private void loadOutboxList() {
        // Builds a fresh parameter map on each call, so a retry resends the current coid and usid.
        params = new HashMap<>();
        params.put("id", "43");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post("https://203.0.113.10/weixin/", params, OutboxListResponse.class, 663, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // Only a response for code 663 of the expected type is handled; anything else
                // shows the empty state.
                if (requestCode == 663 && response instanceof OutboxListResponse) {
                    OutboxListResponse outboxResponse = (OutboxListResponse) response;
                    String site = outboxResponse.getError();
                    ALog.i("" + site);
                    // An error field of "0" marks success; any other value, including null, falls
                    // through to notData.
                    if ("0".equals(site)) {
                        xListView.stopRefresh();
                        xListView.setRefreshTime();
                        List<OutboxListResponse.OutboxBean> note = outboxResponse.getNote();
                        // A null or empty list shows the empty-state image and leaves any existing
                        // adapter untouched.
                        if (note == null || note.size() == 0) {
                            notData();
                        } else {
                            xListView.setVisibility(View.VISIBLE);
                            layoutNotData.setVisibility(View.INVISIBLE);
                            // The adapter and its click listener are created once; later loads
                            // swap the new list into the same adapter.
                            if (emailAdapter == null) {
                                emailAdapter = new OutboxAdapter(note);
                                xListView.setAdapter(emailAdapter);

                                xListView.setOnItemClickListener(new NoDoubleItemClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                                        intent = new Intent(EcmobileApp.application, EmailDetailActivity.class);
                                        // Subtracts one from the list position, so position 1
                                        // reads adapter item 0; the item travels as a sticky
                                        // EventBus event, while the type extra marks it as outbox
                                        // mail.
                                        EventBus.getDefault().postSticky(emailAdapter.getItem(position - 1));
                                        intent.putExtra("type", "outbox");
                                        startActivityForResult(intent, REQUEST_EMAIL);
                                        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                                    }
                                });

                            } else {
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
                // A network failure shows the empty state and a toast, leaving the image tappable
                // for a retry.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                notData();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);

    }

    private void notData() {
        // Also stops the refresh header, since a pull-to-refresh may have started this load.
        xListView.stopRefresh();
        xListView.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(int id) {
        // Reloads the whole list; the id argument is ignored.
        loadOutboxList();
    }

    @Override
    public void onLoadMore(int id) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the detail screen returns a result Intent for REQUEST_EMAIL; a result
        // without an Intent leaves the list as it is.
        if (data != null && requestCode == REQUEST_EMAIL) {
            loadOutboxList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the requests tagged with this fragment before unbinding, since their callbacks
        // use the bound views.
        HttpLoader.cancelRequest(this);
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the Unbinder keeps a repeated onDestroyView from unbinding twice, which
            // would throw.
            unbinder = null;
        }
    }
}
