/*
 * Lets the user pick repair items from a list and returns the picks to the calling screen as its
 * result. initData reads any earlier picks from the "selectList" extra, builds the quantity
 * choices and calls loadData. loadData either posts a request and caches the reply per user, or
 * reads that cache when there is no network. showContent and setContent mark the earlier picks in
 * the fresh list and bind it to the adapter. The two pickers write a quantity or source into a
 * bean and patch the visible row, typing filters the list, and the manage button sends back the
 * adapter's selected items.
 */
package com.pm.enterprise.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bigkoo.pickerview.OptionsPickerView;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.RepairSelectItemAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.RepairSampleResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.MyListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.seny.android.utils.ALog;

/**
 * 维修样板选择
 */
public class RepairSampleActivity extends PropertyBaseActivity {

    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.fl_clean_word)
    FrameLayout flCleanWord;
    @BindView(R.id.iv_bbs_search)
    LinearLayout ivBbsSearch;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    /**
     * Request parameters, rebuilt on each network load.
     */
    private HashMap<String, String> params;

    private String keyword;//搜索关键词
    /**
     * Quantity choices "1" to "10", filled once in initData; the quantity picker's index maps
     * straight into this list.
     */
    private ArrayList<String> numList;
    /**
     * Source choices for the row being edited, rebuilt by each toSelectType call and read later by
     * its picker callback.
     */
    private ArrayList<String> typeList;


    private RepairSelectItemAdapter itemAdapter;

    /**
     * Full list from the last shown response. The search filter always reads from here, not from
     * what the adapter currently shows, so clearing the keyword can bring every row back.
     */
    private ArrayList<RepairSampleResponse.NoteBean> dataList;
    /**
     * Picks handed in by the caller; never null once initData has run.
     */
    private ArrayList<RepairSampleResponse.NoteBean> oldList;
    private OptionsPickerView typeOptions, resultOptions;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_item);
        ButterKnife.bind(this);
        initListener();
    }

    @Override
    protected void initData() {
        // The dialog is dismissed on every path loadData can take: the offline branch, network
        // success and network error.
        pd.show();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Same "selectList" key that onViewClicked writes, so picks round-trip between this
            // screen and its caller.
            oldList = (ArrayList<RepairSampleResponse.NoteBean>) bundle.getSerializable("selectList");
        }
        if (oldList == null) {
            oldList = new ArrayList<>();
        }
        numList = new ArrayList<>();
        // i runs 0 to 9, so the list holds "1" through "10".
        for (int i = 0; i < 10; i++) {
            numList.add(String.valueOf(i + 1));
        }
        loadData();
    }

    private void loadData() {
        // The offline branch reads the file that loadNetworkData writes under the same userid and
        // file name.
        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
            loadNetworkData();
        } else {
            //读取训本地缓存
            if (pd.isShowing()) {
                pd.dismiss();
            }
            String text = FileUtils.getFileText(EcmobileApp.application, userid, "repair_sample_list.txt");
            // A missing or empty cache shows the empty state instead of a list.
            if (TextUtils.isEmpty(text)) {
                notData();
            } else {
                RepairSampleResponse response = GsonUtils.fromJson(text, RepairSampleResponse.class);
                showContent(response);
            }
        }
    }

    private void loadNetworkData() {
        String route_url = "https://203.0.113.10/weixin/";
        String method_id = "133";
        params = new HashMap<>();
        params.put("id", method_id);
        params.put("coid", coid);
        params.put("leid", leid);
        params.put("usid", usid);
        // The success callback checks request code 734 again, so it ignores replies tagged with
        // another code; setTag(this) lets onDestroy cancel this request.
        HttpLoader.post(route_url, params, RepairSampleResponse.class, 734, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (requestCode == 734) {
                    if (response instanceof RepairSampleResponse) {
                        RepairSampleResponse sampleResponse = (RepairSampleResponse) response;
                        // The list is shown before the reply is saved. The whole response, error
                        // field included, is cached, so the offline path applies the same "0"
                        // check in showContent.
                        showContent(sampleResponse);
                        //保存到本地
                        String toJson = GsonUtils.toJson(sampleResponse);
                        boolean check = FileUtils.writeFileText(EcmobileApp.application, toJson, userid, "repair_sample_list.txt");
                        ALog.i("check: " + check);
                        if (check) {
                            ALog.i("维修耗材列表保存成功");
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError e) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A failed request does not fall back to the cache; it shows the empty state and a
                // toast.
                notData();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    public void showContent(RepairSampleResponse response) {
        String error = response.getError();
        ALog.i("" + error);
        // Only an error of "0" counts as success; any other value, including null, leads to the
        // empty state.
        if ("0".equals(error)) {
            dataList = response.getNote();
            if (dataList == null || dataList.size() == 0) {
                notData();
                return;
            }
            //展示数据
            llInfo.setVisibility(View.VISIBLE);
            layoutNotData.setVisibility(View.INVISIBLE);
            setContent(dataList);
        } else {
            notData();
        }
    }

    private void setContent(ArrayList<RepairSampleResponse.NoteBean> dataList) {
        // For each earlier pick, scan the new list for the first bean with the same feid and copy
        // over its selected flag, quantity and source. The break stops at the first match, so a
        // later duplicate stays unmarked.
        for (RepairSampleResponse.NoteBean old : oldList) {
            for (int i = 0; i < dataList.size(); i++) {
                RepairSampleResponse.NoteBean bean = dataList.get(i);
                if (bean.getFeid() == old.getFeid()) {
                    bean.setSelect(true);
                    bean.setNum(old.getNum());
                    bean.setFu_stufffrom(old.getFu_stufffrom());
                    break;
                }
            }
        }
        // The adapter and its listener are set up once; later calls only swap in the new data.
        if (itemAdapter == null) {
            itemAdapter = new RepairSelectItemAdapter(RepairSampleActivity.this, dataList);
            listview.setAdapter(itemAdapter);
            itemAdapter.setOnSelectChangeListener(new RepairSelectItemAdapter.OnSelectChangeListener() {
                @Override
                public void onChangeNum(int position, RepairSampleResponse.NoteBean dataBean) {
                    toSelectNum(position, dataBean);
                }

                @Override
                public void onChangeType(int position, RepairSampleResponse.NoteBean dataBean) {
                    toSelectType(position, dataBean);
                }

                @Override
                public void onChangeState(int position, boolean isChecked) {
                }
            });
        } else {
            itemAdapter.setListData(dataList);
            itemAdapter.notifyDataSetChanged();
        }
    }

    private void toSelectType(int position, RepairSampleResponse.NoteBean noteBean) {
        // Reset first, so a bean with an empty all_stufffrom gives an empty picker, and the bounds
        // check below then rejects any index.
        typeList = new ArrayList<>();
        String all_stufffrom = noteBean.getAll_stufffrom();
        if (!TextUtils.isEmpty(all_stufffrom)) {
            // For example, "A,B" splits into ["A", "B"], and each part becomes one picker option.
            String[] arr = all_stufffrom.split(",");
            typeList = new ArrayList<>(Arrays.asList(arr));
        }
        //弹出选择来源
        typeOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Ignore an index outside typeList, for example any index when the list is empty.
                if (options1 < 0 || options1 >= typeList.size()) {
                    return;
                }
                String type = typeList.get(options1);
                noteBean.setFu_stufffrom(type);
                //更新Listview中的类型
                updateType(type, position);
            }
        }).setTitleText("请选择来源").setSelectOptions(0).build();
        typeOptions.setPicker(typeList);
        typeOptions.show();
    }

    //更新列表中类型
    private void updateType(String type, int position) {
        // Only rows on screen exist as child views, and children are counted from the first
        // visible position. With start 5 and position 7, the row is child 2. Rows off screen are
        // skipped here, and the bean already holds the new value.
        int start = listview.getFirstVisiblePosition();
        int end = listview.getLastVisiblePosition();
        if (position >= start && position <= end) {
            //可以找到
            View view = listview.getChildAt(position - start);
            Object tag = view.getTag();
            if (tag instanceof RepairSelectItemAdapter.ViewHolder) {
                ((RepairSelectItemAdapter.ViewHolder) tag).tvType.setText(type);
            }
        }
    }

    private void toSelectNum(int position, RepairSampleResponse.NoteBean noteBean) {
        //设置数量
        resultOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                String num = numList.get(options1);
                int number = Integer.parseInt(num);
                noteBean.setNum(number);
                //修改列表中数量
                updateNum(number, position);
            }
        }).setTitleText("请选择数量").setSelectOptions(0).build();
        resultOptions.setPicker(numList);
        resultOptions.show();
    }

    private void updateNum(int number, int position) {
        //需要找到这个位置
        int start = listview.getFirstVisiblePosition();
        int end = listview.getLastVisiblePosition();
        // Same visible-row mapping as updateType, applied to the quantity text.
        if (position >= start && position <= end) {
            //可以找到
            View view = listview.getChildAt(position - start);
            Object tag = view.getTag();
            if (tag instanceof RepairSelectItemAdapter.ViewHolder) {
                ((RepairSelectItemAdapter.ViewHolder) tag).tvNum.setText(String.valueOf(number));
            }
        }
    }

    /**
     * Hides the list and shows the empty image. showContent does the reverse, using INVISIBLE for
     * the image.
     */
    private void notData() {
        layoutNotData.setVisibility(View.VISIBLE);
        llInfo.setVisibility(View.GONE);
    }


    @OnClick({R.id.top_view_back, R.id.fl_clean_word, R.id.tv_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
                break;
            case R.id.fl_clean_word:
                etInput.setText("");
                break;
            case R.id.tv_manage:
                // A null adapter means no list was ever bound: offline with no cache, a request
                // error, or an empty or failed reply.
                if (itemAdapter != null) {
                    ArrayList<RepairSampleResponse.NoteBean> selectList = itemAdapter.getSelectItem();
                    ALog.i("selectList: "+selectList.size());
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selectList", selectList);
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                    ECToastUtils.showEctoast("没有可以选择的!");
                }
                break;
        }
    }

    /**
     * A bean matches when its name or type contains the keyword, or the keyword contains it. For
     * example, keyword "pipe fix" matches a name "pipe". The name is checked first, and continue
     * keeps a bean from being added twice.
     */
    private void checkKeyword() {
        if (itemAdapter != null) {
            ArrayList<RepairSampleResponse.NoteBean> matchList = new ArrayList<>();
            for (RepairSampleResponse.NoteBean noteBean : dataList) {
                String fe_name = noteBean.getFe_name();
                String fe_type = noteBean.getFe_type();
                if (!TextUtils.isEmpty(fe_name)) {
                    if (fe_name.contains(keyword) || keyword.contains(fe_name)) {
                        matchList.add(noteBean);
                        continue;
                    }
                }

                if (!TextUtils.isEmpty(fe_type)) {
                    if (fe_type.contains(keyword) || keyword.contains(fe_type)) {
                        matchList.add(noteBean);
                    }
                }
            }
            // With no match, the adapter keeps its previous rows and only the container is hidden.
            if (matchList.size() == 0) {
                notData();
            } else {
                llInfo.setVisibility(View.VISIBLE);
                layoutNotData.setVisibility(View.INVISIBLE);
                itemAdapter.setListData(matchList);
                itemAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initListener() {

        etInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on the key-down event only, so one Enter press runs the search once.
                // Returning false lets the key event go on to default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //点击搜索按键后的操作
                    CommonUtils.hideSoftInput(RepairSampleActivity.this);
                    // keyword is kept current by the TextWatcher below.
                    if (TextUtils.isEmpty(keyword)) {
                        ECToastUtils.showEctoast("请输入关键字");
                    } else {
                        checkKeyword();
                    }
                }
                return false;
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change filters at once. Empty text restores the full dataList and
                // hides the clear button.
                keyword = s.toString();
                if (TextUtils.isEmpty(keyword)) {
                    flCleanWord.setVisibility(View.GONE);
                    if (dataList == null || dataList.size() == 0) {
                        notData();
                    } else {
                        llInfo.setVisibility(View.VISIBLE);
                        layoutNotData.setVisibility(View.INVISIBLE);
                        itemAdapter.setListData(dataList);
                        itemAdapter.notifyDataSetChanged();
                    }
                } else {
                    flCleanWord.setVisibility(View.VISIBLE);
                    checkKeyword();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity, so their callbacks are not delivered after
        // it is destroyed.
        HttpLoader.cancelRequest(this);
    }
}
