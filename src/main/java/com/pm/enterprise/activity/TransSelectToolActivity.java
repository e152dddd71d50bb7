/*
 * Lets the user choose a transport tool for an order, in the same flow as the item screen. It
 * reads the order id and current tools from the Intent, posts a request, shows the reply, and
 * sends the choice back over EventBus on submit. Unlike the item screen, it rebuilds the adapter
 * on every successful reply. Server tools whose eqid matches a current tool are marked selected
 * and take that tool's count. Selecting one row deselects all the others.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.TransSelectToolAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.TransSelectToolResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.MyListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.seny.android.utils.ALog;

/**
 * 运送 工具选择
 */
public class TransSelectToolActivity extends PropertyBaseActivity {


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
    private TransSelectToolAdapter toolAdapter;
    private String orid;
    /**
     * Tools the order already has, passed in under "oldEquipList". They are used only to preselect
     * rows.
     */
    private ArrayList<TransSelectToolResponse.NoteBean> oldEquipList = new ArrayList<>();//原有工具列表
    /**
     * The list given to the adapter. The selection listener edits its beans in place.
     */
    private ArrayList<TransSelectToolResponse.NoteBean> newList = new ArrayList<>();//全部工具列表

    @Override
    protected void initView() {
        // Uses the same layout as the item screen, so both screens bind the same view ids.
        setContentView(R.layout.activity_trans_select_item);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        topViewText.setText("运送工具");
        pd.show();
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        Intent intent = getIntent();
        orid = intent.getStringExtra("orid");
        // The cast is unchecked, so the caller must put an ArrayList of NoteBean under this key.
        oldEquipList = (ArrayList<TransSelectToolResponse.NoteBean>) intent.getExtras().getSerializable("oldEquipList");
        ALog.i("oldEquipList.size: " + oldEquipList.size());

        getItemList();
    }

    /**
     * Same request shape as the item screen, with a different "id" parameter and response type.
     * 804 again tags the reply, and the success callback checks it.
     */
    private void getItemList() {
        params = new HashMap<>();
        params.put("id", "90");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("orid", orid);
        HttpLoader.post("https://203.0.113.10/weixin/", params, TransSelectToolResponse.class, 804, new HttpLoader.ResponseListener() {

            @Override
            public void onGetResponseSuccess(int identifier, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (identifier == 804 && response instanceof TransSelectToolResponse) {
                    TransSelectToolResponse itemResponse = (TransSelectToolResponse) response;
                    String error = itemResponse.getError();
                    ALog.i(error + "");
                    // Only "0" counts as success. Anything else shows the empty state.
                    if ("0".equals(error)) {
                        ArrayList<TransSelectToolResponse.NoteBean> listData = itemResponse.getNote();
                        if (listData == null || listData.size() == 0) {
                            notData();
                            return;
                        }

                        llInfo.setVisibility(View.VISIBLE);
                        layoutNotData.setVisibility(View.INVISIBLE);

                        //原有工具 和 工具列表对比 ，相同的设置选中
                        newList = new ArrayList<>();
                        // Example: the reply has tools with eqid 5 and 7, and the order already
                        // has eqid 7 with count 3. Row 7 is marked selected with count 3, and row
                        // 5 stays as returned. Ids are compared as strings through
                        // TextUtils.equals.
                        if (oldEquipList != null && oldEquipList.size() != 0) {

                            for (TransSelectToolResponse.NoteBean item : listData) {
                                for (TransSelectToolResponse.NoteBean item1 : oldEquipList) {
                                    if (TextUtils.equals(item.getEqid() + "", item1.getEqid() + "")) {
                                        // Server beans are changed in place, so newList holds the
                                        // same objects as listData.
                                        item.setSelect(true);
                                        item.setEquip_count(item1.getEquip_count());
                                        break;
                                    }
                                }
                                // Every server tool is kept in server order, whether it matched or
                                // not.
                                newList.add(item);
                            }
                        } else {
                            // Without current tools, the reply list is used directly.
                            newList = listData;
                        }

                        // A fresh adapter replaces any earlier one on each successful reply.
                        toolAdapter = new TransSelectToolAdapter(TransSelectToolActivity.this, newList);
                        listview.setAdapter(toolAdapter);
                        toolAdapter.setOnSelectChangeListener(new TransSelectToolAdapter.OnSelectChangeListener() {
                            @Override
                            public void onChangeState(int position, boolean isSelect) {
                                // Single choice: selecting row 2 of four clears rows 0, 1 and 3.
                                // Deselecting a row leaves every other row unchanged.
                                if (isSelect) {
                                    //只能选择一个，选中后，其他都不选中
                                    for (int i = 0; i < newList.size(); i++) {
                                        if (i != position) {
                                            TransSelectToolResponse.NoteBean item = newList.get(i);
                                            item.setSelect(false);
                                        }
                                    }
                                }

                                // The same list is handed back and redrawn, so the cleared rows
                                // show as unselected.
                                toolAdapter.setListData(newList);
                                toolAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onChangeNum(int position, String value) {

                            }
                        });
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
                // On a failed request, the dialog is dismissed, then the empty state and a
                // network-failure toast are shown.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                notData();
                ECToastUtils.showNetworkFail();
            }

        }, false).setTag(this);
    }


    /**
     * Makes the image visible and removes the list area from layout with GONE.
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


    @OnClick({R.id.top_view_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;

            case R.id.tv_submit:

                // The adapter exists only after a non-empty successful reply.
                if (toolAdapter != null) {
                    ArrayList<TransSelectToolResponse.NoteBean> listData = toolAdapter.getSelectItem();
                    for (TransSelectToolResponse.NoteBean item : listData) {
                        ALog.i("数量" + item.getEquip_count());
                        ALog.i("名称" + item.getEquip());
                    }

                    // This object carries the result: note holds the chosen tools, and it is
                    // posted on the default EventBus for subscribers of TransSelectToolResponse.
                    TransSelectToolResponse res = new TransSelectToolResponse();
                    res.setNote(listData);

                    EventBus.getDefault().post(res);

                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                    // Reached when no tool list was ever shown.
                    ECToastUtils.showEctoast("没有可以选择的!");
                }

                break;

            default:
                break;
        }
    }
}
