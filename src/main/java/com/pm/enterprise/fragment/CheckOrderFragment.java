/*
 * Shows the current user's check work orders in a pull-to-refresh list with keyword search and
 * per-item submission. initData fetches the list over the network when one is available and
 * otherwise reads a cached checklist.txt; both paths end in dealData and setListView, and a
 * successful fetch rewrites the cache. Search filters orderList in memory into a separate list,
 * and clearing the box shows orderList again. A row's submit button appears when a saved
 * checksubmit.txt exists for that item; submitOrder parses the saved request, checks its required
 * fields, and either opens the detail screen or posts it through toUpload. Requests tagged with
 * this fragment are cancelled in onDestroyView.
 */
package com.pm.enterprise.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.CheckOrderNewDetailActivity;
import com.pm.enterprise.activity.SpecCheckActivity;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.bean.CheckDetailBean;
import com.pm.enterprise.listener.NoDoubleItemClickListener;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.response.CheckListResponse;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DataCleanManager;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

/**
 * 类描述：检查工单
 */

public class CheckOrderFragment extends PropertyBaseFragment implements XListView.IXListViewListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.lv_order)
    XListView lvOrder;
    /**
     * Shown in place of the list whenever there is nothing to display or a load fails; every
     * branch toggles it against lvOrder.
     */
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;

    /**
     * Set by a cast in initData, so this fragment only works inside a SpecCheckActivity.
     */
    private SpecCheckActivity mActivity;

    /**
     * Rebuilt on each loadOrderList call, so earlier request parameters are never reused.
     */
    private Map<String, String> params;

    /**
     * Holds the full, unfiltered list from the last dealData; search results go into a separate
     * list, so this stays intact for restoring. dealData may set it to null when the response has
     * no note list.
     */
    private List<CheckDetailBean> orderList = new ArrayList<>();
    private MyAdapter mAdapter;

    /**
     * Title view owned by the host activity, not this fragment's layout; setTitleNum writes the
     * order count into it.
     */
    private TextView textLeft;

    private Intent intent;

    /**
     * Submit button of the row last clicked. It is disabled while an upload runs and re-enabled by
     * either upload callback.
     */
    private View currentBtn;

    @Override
    public View initView() {
        // Inflated with the application context and no parent; ButterKnife then fills the
        // @BindView fields from this view.
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_maintain_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // Only pull-to-refresh is used; load-more stays off because onLoadMore does nothing.
        lvOrder.setPullLoadEnable(false);
        lvOrder.setRefreshTime();
        // The id 1 is handed back to onRefresh, which ignores it.
        lvOrder.setXListViewListener(this, 1);
        lvOrder.setSmoothScrollbarEnabled(true);
        lvOrder.setVerticalScrollBarEnabled(true);

        // userid keys both the list request and every cache file name below; it falls back to an
        // empty string when nothing is stored.
        userid = SpUtils.getString("uid", "");
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        // Throws ClassCastException if the host activity is any other type.
        mActivity = (SpecCheckActivity) getActivity();

        // Looked up in the activity's view tree because the title bar belongs to the activity.
        textLeft = mActivity.findViewById(R.id.text_left);

        //控制搜索框显示
        llSearch.setVisibility(View.VISIBLE);

        initListener();
        // Dismissed by the load callbacks, by dealData, or by the empty-cache branch below, so
        // every path here closes it.
        pd.show();
        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
            //网络请求工单列表
            loadOrderList();
        } else {
            //加载本地缓存的工单列表
            /**
             * <1>获取本地缓存的检查工单列表数据<br/>
             */
            String fileText = FileUtils.getFileText(EcmobileApp.application, userid, "checklist.txt");
            // An empty or missing cache, including the empty string a failed fetch writes, shows
            // the no-data image instead of the list.
            if (TextUtils.isEmpty(fileText)) {
                lvOrder.setVisibility(View.INVISIBLE);
                layoutNotData.setVisibility(View.VISIBLE);
                if (pd.isShowing()) pd.dismiss();
            } else {
                //更新数据
                dealData(GsonUtils.fromJson(fileText, CheckListResponse.class));
            }
        }

        //item点击事件
        lvOrder.setOnItemClickListener(new NoDoubleItemClickListener() {
            @Override
            protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the XListView header row, so clicks there are ignored;
                // getItemAtPosition maps through the header, so the item matches the row tapped,
                // including rows of a filtered search list.
                if (position < 1)
                    return;
                CheckDetailBean item = (CheckDetailBean) lvOrder.getItemAtPosition(position);
                if (item != null)
                    toDetail(item, false);
            }
        });

    }

    /**
     * 跳转到检查工单详情
     */
    private void toDetail(CheckDetailBean item, boolean isToSmoothBottom, boolean isToUploadImg) {
        // Posted sticky so CheckOrderNewDetailActivity can pick up the item after it starts, since
        // it is not passed in the intent.
        EventBus.getDefault().postSticky(item);
        intent = new Intent(EcmobileApp.application, CheckOrderNewDetailActivity.class);
        intent.putExtra("isSmoothToBottom", isToSmoothBottom);
        intent.putExtra("isUploadImg", isToUploadImg);
        // Request code 0 is what onActivityResult checks for.
        startActivityForResult(intent, 0);
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Shortcut that never asks the detail screen to upload images.
     */
    private void toDetail(CheckDetailBean item, boolean isToSmoothBottom) {
        toDetail(item, isToSmoothBottom, false);
    }

    /**
     * 设置搜索框监听
     */

    public void initListener() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // ENTER sends both a down and an up event; acting only on ACTION_UP runs the
                // search once per press. Returning false still lets the EditText handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    CommonUtils.hideSoftInput(mActivity);
                    String s = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(s)) {
                        ECToastUtils.showEctoast("请输入关键字");
                    } else {
                        checkKeyword(s);
                    }
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the text restores the full list and re-enables the pull-refresh that
                // checkKeyword turned off.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    ivClean.setVisibility(View.VISIBLE);
                    ivSearch.setVisibility(View.GONE);
                } else {
                    ivClean.setVisibility(View.GONE);
                    ivSearch.setVisibility(View.VISIBLE);
                    lvOrder.setPullRefreshEnable(true);
                    setListView(orderList);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * 检查关键字工单
     */
    private void checkKeyword(String keyword) {
        // Pull-refresh is off while results are filtered, so a refresh cannot replace the filtered
        // view. A missing name or class does not match, and the item's other field is still checked.
        if (orderList != null) {
            lvOrder.setPullRefreshEnable(false);
            List<CheckDetailBean> searchList = new ArrayList<>();
            for (CheckDetailBean item : orderList) {
                try {
                    // Null entries are skipped, and an exception thrown for one item is logged
                    // without stopping the scan of the rest.
                    if (item != null)
                        if (fieldContains(item.getAr_name(), keyword) || fieldContains(item.getAr_class(), keyword)) {
                            searchList.add(item);
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            setListView(searchList);
        }
    }

    /**
     * Null-safe, case-sensitive substring test: "Pump A".contains("pump") is false.
     */
    private static boolean fieldContains(String field, String key) {
        return field != null && field.contains(key);
    }

    @OnClick({R.id.iv_clean, R.id.iv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search://搜索按钮
                String s = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ECToastUtils.showEctoast("请输入关键字");
                } else {
                    checkKeyword(s);
                }
                break;
            case R.id.iv_clean://清除按钮
                // Emptying the text fires onTextChanged's empty branch, which restores the full
                // list and re-enables refresh.
                etSearch.setText("");
                break;
        }
    }

    private void loadOrderList() {
        // The request sends only type and userid; coid and usid are read in initData but not sent
        // here.
        params = new HashMap<>();
        params.put("type", "42");
        params.put("userid", userid);
        // 611 is echoed back as the identifier in the callback. The tag lets onDestroyView cancel
        // this request.
        HttpLoader.post("https://www.property-service.example/mobile/api/Appinterface.php", params, CheckListResponse.class, 611, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int identifier, ECResponse response) {
                if (pd.isShowing()) pd.dismiss();
                // Any other identifier or response type counts as no data: the cache is emptied
                // and the empty view is shown.
                if (identifier == 611 && response instanceof CheckListResponse) {
                    CheckListResponse checkListResponse = (CheckListResponse) response;
                    dealData(checkListResponse);
                    //缓存检查列表
                    String s = GsonUtils.toJson(checkListResponse);
                    // The whole response is cached after dealData, even when err_no is non-zero,
                    // so an offline start replays the same error branch.
                    if (FileUtils.writeFileText(EcmobileApp.application, s, userid, "checklist.txt")) {
                        ALog.i("检查工单保存成功");
                    }
                } else {
                    // Writing an empty string makes the next offline start take the empty-cache
                    // branch in initData.
                    if (FileUtils.writeFileText(EcmobileApp.application, "", userid, "checklist.txt")) {
                        ALog.i("检查记录为空");
                    }
                    lvOrder.stopRefresh();
                    setTitleNum(0);
                    lvOrder.setVisibility(View.INVISIBLE);
                    layoutNotData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onGetResponseError(int identifier, VolleyError error) {
                // A network error leaves the cache and orderList untouched but still hides the
                // list and resets the title.
                lvOrder.stopRefresh();
                setTitleNum(0);
                lvOrder.setVisibility(View.INVISIBLE);
                layoutNotData.setVisibility(View.VISIBLE);

                if (pd.isShowing()) pd.dismiss();
            }
        }).setTag(this);
    }

    private void setTitleNum(int num) {
        // Zero shows the bare title; any other count is appended in parentheses, so 5 orders
        // appends "(5)".
        if (num == 0) {
            textLeft.setText("检查工单");
        } else {
            textLeft.setText("检查工单" + "(" + num + ")");
        }
    }

    private void dealData(CheckListResponse checkListResponse) {
        int err_no = checkListResponse.getErr_no();
        ALog.i(err_no + "");
        if (err_no == 0) {
            lvOrder.stopRefresh();
            lvOrder.setRefreshTime();
            // The list is replaced by reference; a null or empty note list leads to the empty view
            // through setListView.
            orderList = checkListResponse.getNote();

            if (orderList != null && orderList.size() > 0) {
                setTitleNum(orderList.size());
            } else {
                setTitleNum(0);
            }
            setListView(orderList);

        } else {
            lvOrder.stopRefresh();
            setTitleNum(0);
            ECToastUtils.showEctoast(checkListResponse.getErr_msg());
            lvOrder.setVisibility(View.INVISIBLE);
            layoutNotData.setVisibility(View.VISIBLE);
        }
        // Also closes the dialog on the offline path, where no network callback runs.
        if (pd.isShowing()) pd.dismiss();
    }

    /**
     * The parameter shadows the field, so either the full list or a search result can be shown.
     * The adapter is created once and later only swapped to the new list; an empty list just hides
     * the view and leaves the adapter's old list in place.
     */
    private void setListView(List<CheckDetailBean> orderList) {
        if (orderList != null && orderList.size() > 0) {
            lvOrder.setVisibility(View.VISIBLE);
            layoutNotData.setVisibility(View.INVISIBLE);
            if (mAdapter == null) {
                mAdapter = new MyAdapter(orderList);
                lvOrder.setAdapter(mAdapter);
            } else {
                mAdapter.setOrderList(orderList);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            lvOrder.setVisibility(View.INVISIBLE);
            layoutNotData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail screen that finishes without a result intent is ignored here.
        if (data != null) {
            if (requestCode == 0) {
                // isJump asks the host to switch fragments; otherwise rows are redrawn so each
                // submit button reflects whether its saved submit file now exists.
                if (data.getBooleanExtra("isJump", false)) {
                    mActivity.jumpToRightFragment();
                } else {
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(int id) {
        // Reloads the whole list; id is unused.
        loadOrderList();
    }

    @Override
    public void onLoadMore(int id) {

    }

    /**
     * getCount assumes a non-null list, which holds because setListView passes only non-empty
     * lists.
     */
    class MyAdapter extends BaseAdapter {

        private List<CheckDetailBean> orderList;

        public void setOrderList(List<CheckDetailBean> orderList) {
            this.orderList = orderList;
        }

        public MyAdapter(List<CheckDetailBean> orderList) {
            this.orderList = orderList;
        }

        @Override
        public int getCount() {
            return orderList.size();
        }

        @Override
        public CheckDetailBean getItem(int position) {
            return orderList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they change when the list is filtered.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are recycled: a new view gets a ViewHolder in its tag, and a reused view takes
            // its holder back from the tag.
            if (view == null) {
                view = View.inflate(EcmobileApp.application, R.layout.item_maintain_list, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.viewArrow.setVisibility(View.VISIBLE);
            final CheckDetailBean noteBean = getItem(position);
            holder.orderName.setText(noteBean.getAr_name());
            holder.tvClass.setText(noteBean.getAr_class());

            //显示提交按钮
            if (FileUtils.fileIsExists(EcmobileApp.application, userid + noteBean.getArid(), "checksubmit.txt")) {
                holder.tvSubmit.setVisibility(View.VISIBLE);
            } else {
                holder.tvSubmit.setVisibility(View.GONE);
            }
            // The listener is set on every bind, so a recycled row submits the item it currently
            // shows, not the one it was created for.
            holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentBtn = holder.tvSubmit;
                    submitOrder(noteBean);
                }
            });

            return view;
        }
    }

    /**
     * 提交工单
     */
    private void submitOrder(CheckDetailBean noteBean) {
        // Nothing is read from disk without a network; the saved data stays for a later try.
        if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
            ECToastUtils.showEctoast("请在有网络时提交");
            return;
        }

        // The saved text is a request URL and its query string. For "host/path?tyid=3&isok_1=0",
        // byUrl is "host/path" and the pairs are tyid=3 and isok_1=0, values URL-decoded as UTF-8.
        String serializableStr = FileUtils.getFileText(EcmobileApp.application, userid + noteBean.getArid(), "checksubmit.txt");
        if (!TextUtils.isEmpty(serializableStr)) {
            HashMap<String, String> submitParams = new HashMap<>();
            String paramsUrl = serializableStr.substring(serializableStr.lastIndexOf("?") + 1);
            String byUrl = serializableStr.substring(0, serializableStr.lastIndexOf("?"));

            //分解序列化的string参数数据
            String[] paramsStrArray = paramsUrl.split("&");
            boolean isOk = true;
            boolean selectRouteStatus = false;
            boolean selectAuditorStatus = false;
            boolean isUploadImg = false;
            try {
                for (String s : paramsStrArray) {
                    //分解key值和value值
                    String[] key_value = s.split("=");
                    // Pairs that do not split into exactly two parts are dropped: "a=b=c" gives
                    // three parts, and "a=" gives only one because split drops the trailing empty
                    // string.
                    if (key_value.length == 2) {
                        String key = key_value[0];
                        String value = URLDecoder.decode(key_value[1], "utf-8");

                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                            submitParams.put(key, value);
                            // Only the first matching test in this chain applies per pair. An
                            // isok_ key with value 0 marks the inspection unfinished, and an
                            // image_ value not starting with http is a local image still to
                            // upload.
                            if ("tyid".equals(key)) {
                                selectRouteStatus = true;
                            } else if (key.contains("isok_") && "0".equals(value)) {
                                isOk = false;
                            } else if ("pa_man".equals(key)) {
                                selectAuditorStatus = true;
                            } else if (key.contains("image_") && !value.startsWith("http")) {
                                isUploadImg = true;
                                ALog.i("有需要上传的");
                            }
                        }
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Items whose class equals this literal skip the completion check; every other item
            // with an unfinished entry is sent back to the detail screen.
            if (!isOk && !"抽样检查".equals(noteBean.getAr_class())) {
                ECToastUtils.showEctoast("您的巡检还没有完成，请继续检查！");
                toDetail(noteBean, false);
                return;
            }
            // The checks run in order: completion, then route (tyid), then checker (pa_man); the
            // first one that fails opens the detail screen with isSmoothToBottom set to true.
            if (!selectRouteStatus) {
                ECToastUtils.showEctoast("请选择工作反馈路径");
                toDetail(noteBean, true);
                return;
            }
            if (!selectAuditorStatus) {
                ECToastUtils.showEctoast("请选择检查人");
                toDetail(noteBean, true);
                return;
            }
            // When local images are pending, nothing is posted here; the detail screen is opened
            // with the upload flag instead.
            if (isUploadImg) {
                toDetail(noteBean, true, true);
            } else {
                toUpload(noteBean, byUrl, submitParams);  //提交数据
            }

        }
    }

    /**
     * Posts the saved parameters to the saved URL; currentBtn is disabled until either callback
     * runs, so the same order cannot be sent twice meanwhile.
     */
    private void toUpload(final CheckDetailBean noteBean, String url, HashMap<String, String> submitParams) {
        pd.show();
        if (currentBtn != null) currentBtn.setEnabled(false);

        HttpLoaderForPost.post(url, submitParams, Common3Response.class, 612, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int identifier, ECResponse response) {
                if (pd.isShowing()) pd.dismiss();
                if (currentBtn != null) currentBtn.setEnabled(true);
                if (identifier == 612 && response instanceof Common3Response) {
                    //获取响应数据
                    Common3Response common3Response = (Common3Response) response;
                    String errCode = common3Response.getError();
                    ALog.i(errCode + "");
                    // An error value of "0" means success. The saved submit file and each numbered
                    // path-save file are then deleted; with 3 paths, the keys are userid+"1"
                    // through userid+"3", each file named arid+"checkpathsave.txt".
                    if ("0".equals(errCode)) {
                        //销毁已提交的检查工单路径已选与保留数据
                        FileUtils.fileDestory(EcmobileApp.application, userid + noteBean.getArid(), "checksubmit.txt");
                        List<CheckDetailBean.CheckPathBean> pathList = noteBean.getNote();
                        if (pathList != null) {
                            for (int i = 0; i < pathList.size(); i++) {
                                if (FileUtils.fileIsExists(EcmobileApp.application, userid + (i + 1), noteBean.getArid() + "checkpathsave.txt")) {
                                    FileUtils.fileDestory(EcmobileApp.application, userid + (i + 1), noteBean.getArid() + "checkpathsave.txt");
                                }
                            }
                        }
                        toAlertSuccess();//提示用户是否查看检查记录
                    } else {
                        String ECError_code = common3Response.getError();
                        String ECError_desc = common3Response.getDate();
                        ALog.d("Error_code:" + ECError_code + ", Error_desc:" + ECError_desc);
                        ECToastUtils.showEctoast(ECError_desc);
                    }
                    // The image cache is cleared after any reply that matches 612, whether its
                    // error code is success or not.
                    DataCleanManager.deleteFolderFile(EcmobileApp.CHECK_ORDER_IMG_DIR, true);//清空图片缓存
                }
            }

            @Override
            public void onGetResponseError(int identifier, VolleyError error) {
                if (pd.isShowing()) pd.dismiss();
                if (currentBtn != null) currentBtn.setEnabled(true);
                // The network is checked again so the user sees a network-specific message when
                // the connection was lost.
                if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                } else {
                    ECToastUtils.showCommonToast(mActivity.getResources().getString(R.string.error_network));
                }
            }
        }, false).setTag(this);
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one button: the first listener
     * switches the host to the other fragment, and the second reloads the list.
     */
    public void toAlertSuccess() {

        DialogHelper.getConfirmDialog(mActivity, "提示", "提交成功，是否查看检查记录？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mActivity.jumpToRightFragment();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                loadOrderList();
            }
        }).setCancelable(false).show();
    }

    @Override
    public void onDestroyView() {
        // Cancelling tagged requests stops late callbacks from touching views that no longer
        // exist.
        super.onDestroyView();
        HttpLoader.cancelRequest(this);
        HttpLoaderForPost.cancelRequest(this);
    }


    /**
     * 列表项的控件缓存
     */
    static class ViewHolder {
        @BindView(R.id.order_name)
        TextView orderName;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.view_arrow)
        ImageView viewArrow;

        @BindView(R.id.tv_submit)
        TextView tvSubmit;

        /**
         * Fills the four fields through CheckOrderFragment$ViewHolder_ViewBinding, which fails if
         * any of the views is missing from the row layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
