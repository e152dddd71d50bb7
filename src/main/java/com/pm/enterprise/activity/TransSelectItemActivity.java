/*
 * Lets the user pick the items for a transport order. initData reads the order id and any earlier
 * selection from the launching Intent. getItemList posts a request and fills the list from the
 * reply. The submit button sends the adapter's chosen entries back over EventBus and closes the
 * screen. A server item whose drid matches an earlier selection is replaced by that earlier bean,
 * so its state returns when the screen is reopened. Empty, failed or unexpected replies all end in
 * notData, which swaps the list area for the empty-state image.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.TransSelectItemAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.TransSelectItemResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.MyListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.seny.android.utils.ALog;

/**
 * 运送 物品 选择
 */
public class TransSelectItemActivity extends PropertyBaseActivity {


    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    private HashMap<String, String> params;
    /**
     * Holds the latest server list and is reassigned on each successful reply.
     */
    private ArrayList<TransSelectItemResponse.NoteBean> itemList = new ArrayList<>();//全部项目列表
    private TransSelectItemAdapter itemAdapter;
    /**
     * Order id from the Intent, sent as the "orid" request parameter.
     */
    private String orid;
    /**
     * Earlier selection passed in by the caller under "selectItem". It is only read when the
     * adapter is first built.
     */
    private ArrayList<TransSelectItemResponse.NoteBean> selectItem = new ArrayList<>();//选中商品列表

    @Override
    protected void initView() {
        // Binding must follow setContentView, because ButterKnife looks up the annotated views in
        // the inflated layout.
        setContentView(R.layout.activity_trans_select_item);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        topViewText.setText("检查项目");
        // The progress dialog from the base class is dismissed by whichever request callback runs.
        pd.show();
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        Intent intent = getIntent();
        orid = intent.getStringExtra("orid");
        // The cast is unchecked, so the caller must put an ArrayList of NoteBean under this key.
        selectItem = (ArrayList<TransSelectItemResponse.NoteBean>) intent.getExtras().getSerializable("selectItem");
        ALog.i("selectItem.size: " + selectItem.size());

        getItemList();
    }

    /**
     * Builds the request parameters from coid, usid and orid and posts them. The identifier 804
     * passed here is checked again in the success callback, so only a reply to this call is used.
     */
    private void getItemList() {
        params = new HashMap<>();
        params.put("id", "91");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("orid", orid);
        HttpLoader.post("https://203.0.113.10/weixin/", params, TransSelectItemResponse.class, 804, new HttpLoader.ResponseListener() {

            @Override
            public void onGetResponseSuccess(int identifier, ECResponse response) {
                // The isShowing check keeps dismiss from running on a dialog that is already
                // closed.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (identifier == 804 && response instanceof TransSelectItemResponse) {
                    TransSelectItemResponse itemResponse = (TransSelectItemResponse) response;
                    String error = itemResponse.getError();
                    ALog.i(error + "");
                    // Only an error code of "0" counts as success. Any other value, including
                    // null, shows the empty state.
                    if ("0".equals(error)) {
                        itemList = ((TransSelectItemResponse) response).getNote();
                        // An empty or missing note list returns early, so the list area stays
                        // hidden.
                        if (itemList == null || itemList.size() == 0) {
                            notData();
                            return;
                        }

                        llInfo.setVisibility(View.VISIBLE);
                        layoutNotData.setVisibility(View.INVISIBLE);

                        // The merge with the earlier selection happens only when the adapter is
                        // first built. Later replies hand the raw server list to the existing
                        // adapter.
                        if (itemAdapter == null) {
                            ArrayList<TransSelectItemResponse.NoteBean> listData = new ArrayList<>();
                            // Example: the server returns drids 1, 2 and 3, and selectItem holds a
                            // bean with drid 2. listData becomes [server 1, earlier 2, server 3],
                            // in server order. Earlier beans whose drid is not in the reply are
                            // dropped.
                            if (selectItem != null && selectItem.size() != 0) {
                                // selectItem,itemList 对比，重复的 加到新列表里面
                                for (int i = 0; i < itemList.size(); i++) {
                                    TransSelectItemResponse.NoteBean noteBean = itemList.get(i);

                                    boolean hasSelect = false;
                                    for (TransSelectItemResponse.NoteBean bean : selectItem) {
                                        // The first matching earlier bean wins, and break skips
                                        // any later duplicates with the same drid.
                                        if (noteBean.getDrid() == bean.getDrid()) {
                                            listData.add(bean);
                                            hasSelect = true;
                                            break;
                                        }
                                    }

                                    if (!hasSelect) {
                                        listData.add(noteBean);
                                    }
                                }

                            }else {
                                // With no earlier selection the server list is used as is, so
                                // listData and itemList are the same object.
                                listData = itemList;
                            }

                            itemAdapter = new TransSelectItemAdapter(TransSelectItemActivity.this, listData);
                            listview.setAdapter(itemAdapter);

                            // Both callbacks are empty, so this screen does nothing when a row's
                            // state or count changes. onClick reads the selection from the adapter
                            // only at submit.
                            itemAdapter.setOnSelectChangeListener(new TransSelectItemAdapter.OnSelectChangeListener() {
                                @Override
                                public void onChangeState(int position, boolean isSelect) {

                                }

                                @Override
                                public void onChangeNum(int position, String value) {

                                }
                            });
                        } else {
                            itemAdapter.setListData(itemList);
                            itemAdapter.notifyDataSetChanged();
                        }
                    } else {
                        notData();
                    }
                } else {
                    notData();
                }
            }

            //数据请求失败
            @Override
            public void onGetResponseError(int identifier, VolleyError exception) {
                // Same dialog cleanup as the success path, followed by the empty state and a
                // network-failure toast.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                notData();
                ECToastUtils.showNetworkFail();
            }

        }, false).setTag(this);
    }


    /**
     * Shows the empty-state image and removes the list area from layout with GONE. The success
     * path does the reverse and hides the image with INVISIBLE.
     */
    private void notData() {
        layoutNotData.setVisibility(View.VISIBLE);
        llInfo.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity through setTag(this).
        HttpLoader.cancelRequest(this);
    }


    /**
     * Back closes the screen with the slide animation. Submit needs an adapter, which exists only
     * after a non-empty successful reply.
     */
    @OnClick({R.id.top_view_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;

            case R.id.tv_submit:
                if (itemAdapter != null) {
                    // This local hides the field of the same name. The field still holds the
                    // selection that was passed in.
                    ArrayList<TransSelectItemResponse.NoteBean> selectItem = itemAdapter.getSelectItem();
                    for (TransSelectItemResponse.NoteBean item : selectItem) {
                        ALog.i("数量" + item.getDrink_num());
                        ALog.i("名称" + item.getDrink());
                        ALog.i("位置" + item.getPo_name());
                    }

                    // The new response object only carries data here. Its note list holds the
                    // chosen items, and it is posted on the default EventBus for subscribers of
                    // TransSelectItemResponse.
                    TransSelectItemResponse res = new TransSelectItemResponse();
                    res.setNote(selectItem);

                    EventBus.getDefault().post(res);

                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                    // Reached when no list was ever shown, for example after a failed or empty
                    // reply.
                    ECToastUtils.showEctoast("没有可以选择的!");
                }


                break;

            default:
                break;
        }
    }
}
