/*
 * Shows the company directory as a pull-to-refresh list of projects. initData sets up the list and
 * runs the first load under the progress dialog. A pull calls onRefresh, which reloads without the
 * dialog. loadContacts reports its result to showList, which either shows the empty state or
 * creates or refreshes a single ContactProjectAdapter. Tapping a project posts its item as a
 * sticky event and opens InnerCtSecondActivity, which is expected to pick it up from the bus.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.ContactProjectAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.InnerContactResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 企业通讯录：列出各项目（公司），点击后以粘性事件把该项目的部门与人员交给 InnerCtSecondActivity。
 */
public class InnerContactActivity extends PropertyBaseActivity implements XListView.IXListViewListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.contact_list)
    XListView mXListView;
    @BindView(R.id.bg_head_list)
    ImageView bgHeadList;
    /**
     * Created on the first non-empty load and reused afterwards. It stays null while nothing has
     * loaded, which the item-click guard checks.
     */
    private ContactProjectAdapter projectAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_inner_contact);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvTitle.setText("企业通讯录");
        // Only pull-to-refresh is enabled, which is why onLoadMore is left empty.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        mXListView.setXListViewListener(this, 1);
        mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list puts a row before the adapter items, so position 0 is skipped and each
                // position is shifted down by one: tapping position 3 opens adapter item 2.
                if (projectAdapter == null || position < 1) {
                    return;
                }
                // The item is posted as sticky before the next activity starts, so it is still on
                // the bus when that activity registers.
                EventBus.getDefault().postSticky(projectAdapter.getItem(position - 1));
                startActivity(new Intent(EcmobileApp.application, InnerCtSecondActivity.class));
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });
        // The dialog is shown only for the first load; refreshes rely on the list's own refresh
        // header, and the callbacks dismiss pd only if it is showing.
        pd.show();
        loadContacts(false);
    }

    /**
     * isRefresh tells the callbacks whether to stop the pull-to-refresh header, so the first load
     * leaves the header alone.
     */
    private void loadContacts(final boolean isRefresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "txl");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post("https://203.0.113.10/weixin/", params, InnerContactResponse.class, 707, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A successful refresh updates the refresh time before stopping; a failed one only
                // stops, so the old time stays displayed.
                if (isRefresh) {
                    mXListView.setRefreshTime();
                    mXListView.stopRefresh();
                }
                if (requestCode == 707 && response instanceof InnerContactResponse) {
                    InnerContactResponse contactResponse = (InnerContactResponse) response;
                    ALog.i(contactResponse.getError() + "");
                    // The error code is compared as a string, so only "0" counts as success; any
                    // other value, or null, shows the empty state without a message.
                    if ("0".equals(contactResponse.getError())) {
                        showList(contactResponse.getDate());
                        return;
                    }
                }
                // Both a non-zero error and an unmatched response end here and show the empty
                // state.
                showList(null);
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (isRefresh) {
                    mXListView.stopRefresh();
                }
                // A failed refresh also hides a list that was already showing and switches to the
                // empty state.
                showList(null);
                ECToastUtils.showNetworkFail();
            }
        }).setTag(this);
    }

    private void showList(List<InnerContactResponse.DateBean> list) {
        if (list == null || list.size() == 0) {
            mXListView.setVisibility(View.INVISIBLE);
            layoutNotData.setVisibility(View.VISIBLE);
            bgHeadList.setVisibility(View.GONE);
            return;
        }
        mXListView.setVisibility(View.VISIBLE);
        layoutNotData.setVisibility(View.INVISIBLE);
        // The header background shows only for short lists: with 1 to 3 projects it is visible,
        // with 4 or more it is hidden, and with none it is hidden by the branch above.
        bgHeadList.setVisibility(list.size() <= 3 ? View.VISIBLE : View.GONE);
        if (projectAdapter == null) {
            projectAdapter = new ContactProjectAdapter(EcmobileApp.application, list);
            mXListView.setAdapter(projectAdapter);
        } else {
            // Later loads replace the adapter's data in place, so the item-click listener keeps
            // working against the same adapter.
            projectAdapter.setListData(list);
            projectAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    @Override
    public void onRefresh(int id) {
        // Reloads with isRefresh true so the callbacks stop the pull header; the id argument is
        // not used.
        loadContacts(true);
    }

    @Override
    public void onLoadMore(int id) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the directory request by the tag set in loadContacts, so a late reply does not
        // update a destroyed screen.
        HttpLoader.cancelRequest(this);
    }
}
