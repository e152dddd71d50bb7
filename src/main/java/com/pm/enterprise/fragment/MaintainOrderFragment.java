/*
 * Shows the current user's maintenance work orders in a pull-to-refresh list, filters them locally
 * by keyword, and submits orders saved on disk. initData loads the list from the server, or from a
 * cached JSON file when offline. dealData and setListView then display the list and put the count
 * in the activity's title view. A row's submit button appears only when a per-order file exists;
 * submitOrder reads the saved request URL from it, checks three required parameters, and toUpload
 * sends it on a worker thread. Results come back to the main thread through handler, which closes
 * the progress dialog, re-enables the pressed button and, on success, deletes the order's files.
 */
package com.pm.enterprise.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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
import com.pm.enterprise.activity.DeviceMaintainActivity;
import com.pm.enterprise.activity.MainOrderDetailActivity;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.listener.NoDoubleItemClickListener;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.MaintainListResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DataCleanManager;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.utils.MyCompressUtils;
import com.pm.enterprise.utils.OkHttpUtils;
import com.pm.enterprise.view.refreshview.XListView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

public class MaintainOrderFragment extends PropertyBaseFragment implements XListView.IXListViewListener {

    /**
     * Message codes the upload thread posts to handler. The type of msg.obj depends on the code:
     * epid for success, the response for failure, nothing for cancel.
     */
    private static final int UPLOAD_SUCCESS = 2;     //上传成功
    private static final int UPLOAD_FAILED = 3;     //上传失败
    private static final int UPLOAD_CANCEL = 4;     //上传异常

    /**
     * Host activity, set in initData. It is used for the title view, for dialogs, and for
     * jumpToRightFragment.
     */
    private DeviceMaintainActivity mActivity;

    private Intent intent;
    private MyAdapter mAdapter;
    private Map<String, String> params;

    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.iv_clean) ImageView ivClean;
    @BindView(R.id.iv_search) ImageView ivSearch;
    @BindView(R.id.lv_order) XListView lvOrder;
    @BindView(R.id.layout_not_data) ImageView layoutNotData;
    @BindView(R.id.ll_search) LinearLayout llSearch;

    /**
     * Submit TextView of the row last tapped. toUpload disables it, and each handler branch
     * enables it again.
     */
    private View currentBtn;
    private TextView textLeft;
    /**
     * Full list from the last successful load. It is kept so a search can be undone by clearing
     * the text, and only dealData replaces it.
     */
    private List<MaintainListResponse.NoteBean> orderList = new ArrayList<>();

    /**
     * Created with the constructing thread's Looper, so the upload thread's messages are handled
     * here on that thread, where views and dialogs can be touched.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_SUCCESS:
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    if (currentBtn != null) {
                        currentBtn.setEnabled(true);
                    }

                    // Deleting mainsubmit.txt hides this row's submit button the next time the
                    // list is drawn, because getView checks for that file.
                    String epid = (String) msg.obj;
                    FileUtils.fileDestory(EcmobileApp.application, userid + epid, "mainsubmit.txt");
                    FileUtils.fileDestory(EcmobileApp.application, userid + epid, "main_save_time.txt");

                    // The dialog cannot be cancelled with back. The first button switches
                    // fragment; the second reloads the list from the server.
                    DialogHelper.getConfirmDialog(mActivity, "提示",
                            "提交成功，是否查看保养记录？",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mActivity.jumpToRightFragment();
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    loadOrderList();
                                }
                            }).setCancelable(false).show();
                    break;
                case UPLOAD_FAILED:
                    // On failure msg.obj is the parsed server response, and its message is shown
                    // as a toast.
                    Common2Response response = (Common2Response) msg.obj;
                    int error_code = response.getErr_no();
                    String error_desc = response.getErr_msg();
                    ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    if (currentBtn != null) {
                        currentBtn.setEnabled(true);
                    }
                    ECToastUtils.showEctoast(error_desc);
                    break;
                case UPLOAD_CANCEL:
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    if (currentBtn != null) {
                        currentBtn.setEnabled(true);
                    }
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                    break;
                default:
                    break;
            }
            // Returning false lets Handler.handleMessage also run. It is not overridden here, so
            // it does nothing.
            return false;
        }
    });
    @Override
    public View initView() {
        // ButterKnife fills the @BindView fields from this view, so they can only be used after
        // initView has run.
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_maintain_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // Load-more is off, so the empty onLoadMore is never needed. The 1 passed with the
        // listener comes back as the id in onRefresh.
        lvOrder.setPullLoadEnable(false);
        lvOrder.setRefreshTime();
        lvOrder.setXListViewListener(this, 1);

        // The host must be a DeviceMaintainActivity. text_left is looked up in the activity, not
        // in this fragment's view.
        mActivity = (DeviceMaintainActivity) getActivity();
        textLeft = (TextView) mActivity.findViewById(R.id.text_left);
        llSearch.setVisibility(View.VISIBLE);
        initListener();

        // The progress dialog is shown before either branch, and each path later dismisses it:
        // dealData, the network callbacks, or the empty-cache case below.
        pd.show();
        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
            loadOrderList();
        } else {
            // Offline, the JSON cached by the last successful load for this userid is reused. An
            // empty or missing cache shows the no-data image.
            String content = FileUtils.getFileText(EcmobileApp.application, userid, "mainlist.txt");
            if (TextUtils.isEmpty(content)) {
                lvOrder.setVisibility(View.INVISIBLE);
                layoutNotData.setVisibility(View.VISIBLE);
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            } else {
                MaintainListResponse response = GsonUtils.fromJson(content, MaintainListResponse.class);
                dealData(response);
            }
        }

        lvOrder.setOnItemClickListener(new NoDoubleItemClickListener() {
            @Override
            protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions below 1 are ignored. Order rows start at 1 in this list, so position 0
                // is a header row rather than an order.
                if (position < 1) {
                    return;
                }
                MaintainListResponse.NoteBean note = (MaintainListResponse.NoteBean) lvOrder.getItemAtPosition(position);
                if (note != null) {
                    // Opens the detail with scrollType 0. submitOrder passes 1, 2 or 3 instead
                    // when a saved parameter is missing.
                    toDetail(note, 0);
                }
            }
        });
    }

    public void initListener() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ENTER on key-down starts a search. Returning false lets the EditText still
                // handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    CommonUtils.hideSoftInput(mActivity);
                    String key = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        ECToastUtils.showEctoast("请输入关键字");
                    } else {
                        checkKeyword(key);
                    }
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key = s.toString();
                // While text is present, the clear icon replaces the search icon.
                if (!TextUtils.isEmpty(key)) {
                    ivClean.setVisibility(View.VISIBLE);
                    ivSearch.setVisibility(View.GONE);
                } else {
                    ivClean.setVisibility(View.GONE);
                    ivSearch.setVisibility(View.VISIBLE);

                    // Clearing the text restores the full list and turns pull-to-refresh back on,
                    // which checkKeyword turns off while a filter is shown.
                    lvOrder.setPullRefreshEnable(true);
                    setListView(orderList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Plain case-sensitive substring match over six fields. A null field does not match. No
     * matches shows the no-data image.
     */
    private void checkKeyword(String key) {
        if (orderList != null) {
            // Refresh is blocked while results are filtered. Otherwise a pull would call
            // loadOrderList and show the full list while the keyword is still in the box.
            lvOrder.setPullRefreshEnable(false);

            List<MaintainListResponse.NoteBean> searchResultList = new ArrayList<>();
            for (MaintainListResponse.NoteBean noteBean : orderList) {
                // Null entries are skipped. The try keeps one failing entry from stopping the
                // scan; that entry is simply left out.
                if (noteBean != null) {
                    try {
                        if (fieldContains(noteBean.getPm_name(), key) ||
                                fieldContains(noteBean.getPm_cycle(), key) ||
                                fieldContains(noteBean.getEp_BgDate_New(), key) ||
                                fieldContains(noteBean.getSb_number(), key) ||
                                fieldContains(noteBean.getSb_name(), key) ||
                                fieldContains(noteBean.getSb_address(), key)) {
                            searchResultList.add(noteBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Only the adapter gets the filtered list; orderList stays whole. For example, key
            // "A1" keeps an entry whose sb_number is "A1-03" and drops the rest.
            setListView(searchResultList);
        }
    }

    /**
     * Example: field "Pump A" with key "pump" gives false, because contains is case-sensitive.
     */
    private static boolean fieldContains(String field, String key) {
        return field != null && field.contains(key);
    }

    @OnClick({R.id.iv_clean, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clean:
                // Setting empty text fires onTextChanged. That restores the full list and
                // re-enables refresh.
                etSearch.setText("");
                break;
            case R.id.iv_search:
                // Same empty-key check as the ENTER path, so both ways of searching behave alike.
                String key = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    ECToastUtils.showEctoast("请输入关键字");
                } else {
                    checkKeyword(key);
                }
                break;
        }
    }

    private void toDetail(MaintainListResponse.NoteBean noteBean, int scrollType) {
        // The note reaches MainOrderDetailActivity as a sticky EventBus event, which a subscriber
        // registered after the activity starts can still receive. The intent itself carries only
        // scrollType.
        EventBus.getDefault().postSticky(noteBean);
        //跳转详情
        intent = new Intent(EcmobileApp.application, MainOrderDetailActivity.class);
        intent.putExtra("scrollType", scrollType);
        // Request code 0 is the only one onActivityResult handles.
        startActivityForResult(intent, 0);
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    private void loadOrderList() {
        //准备参数
        params = new HashMap<>();
        params.put("type", "39");
        params.put("userid", userid);

        //联网请求
        HttpLoader.post("https://www.service.example/mobile/api/Appinterface.php", params, MaintainListResponse.class, 608,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }

                        // Any other code or response type shows the no-data image, and the cache
                        // file is not written.
                        if (requestCode == 608 && response instanceof MaintainListResponse) {
                            MaintainListResponse listResponse = (MaintainListResponse) response;
                            dealData(listResponse);

                            //缓存数据
                            String jsonStr = GsonUtils.toJson(listResponse);
                            if (FileUtils.writeFileText(EcmobileApp.application, jsonStr, userid, "mainlist.txt")) {
                                ALog.i("保养工单保存成功");
                            }
                        } else {
                            lvOrder.setVisibility(View.INVISIBLE);
                            layoutNotData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        lvOrder.stopRefresh();
                        // On a network error the title loses its count and the list is hidden.
                        // orderList keeps its old entries, so a later search still filters them.
                        setTitleNum(0);
                        lvOrder.setVisibility(View.INVISIBLE);
                        layoutNotData.setVisibility(View.VISIBLE);

                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                }).setTag(this);
    }

    /**
     * Shared by the network and offline-cache paths. With err_no 0 it replaces orderList and shows
     * it. Otherwise it shows the server message and the no-data image, and the previous orderList
     * is kept.
     */
    private void dealData(MaintainListResponse listResponse) {
        int errorCode = listResponse.getErr_no();
        ALog.i(errorCode + "");

        if (errorCode == 0) {
            lvOrder.stopRefresh();
            lvOrder.setRefreshTime();
            // orderList is replaced by the server list, which may be null. setListView and
            // checkKeyword both handle null.
            orderList = listResponse.getNote();

            // Example: 5 orders put "(5)" after the title. A null or empty list gives the bare
            // title.
            if (orderList != null && orderList.size() > 0) {
                setTitleNum(orderList.size());
            } else {
                setTitleNum(0);
            }
            setListView(orderList);
        } else {
            setTitleNum(0);
            lvOrder.stopRefresh();
            ECToastUtils.showEctoast(listResponse.getErr_msg());
            lvOrder.setVisibility(View.INVISIBLE);
            layoutNotData.setVisibility(View.VISIBLE);
        }

        if (pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * One adapter is reused. The first non-empty list creates it, and later non-empty lists swap
     * its data. A null or empty list only toggles visibility, so the adapter keeps its old list,
     * hidden.
     */
    private void setListView(List<MaintainListResponse.NoteBean> noteList) {
        if (noteList != null && noteList.size() > 0) {
            lvOrder.setVisibility(View.VISIBLE);
            layoutNotData.setVisibility(View.INVISIBLE);
            if (mAdapter == null) {
                mAdapter = new MyAdapter(noteList);
                lvOrder.setAdapter(mAdapter);
            } else {
                mAdapter.setOrderList(noteList);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            lvOrder.setVisibility(View.INVISIBLE);
            layoutNotData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示工单的总量
     */
    private void setTitleNum(int num) {
        // Zero shows the title without a count in parentheses.
        if (num == 0) {
            textLeft.setText("保养工单");
        } else {
            textLeft.setText("保养工单(" + num + ")");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only results from the detail activity started in toDetail that return data.
        // isJump switches fragment; otherwise rows are redrawn so each submit button is checked
        // again against its per-order file.
        if (data != null && requestCode == 0) {
            boolean isJump = data.getBooleanExtra("isJump", false);
            if (isJump) {
                mActivity.jumpToRightFragment();
            } else {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onRefresh(int id) {
        loadOrderList();
    }

    @Override
    public void onLoadMore(int id) {

    }

    /**
     * Does nothing beyond a toast when offline, and nothing at all when no saved URL exists for
     * this user and order.
     */
    private void submitOrder(MaintainListResponse.NoteBean noteBean) {
        if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
            ECToastUtils.showEctoast("请在有网络时提交");
        } else {
            String epid = noteBean.getEpid();
            // The saved request URL for this user and order. It is the same file whose existence
            // makes the submit button visible.
            String url = FileUtils.getFileText(EcmobileApp.application, userid + epid, "mainsubmit.txt");
            if (!TextUtils.isEmpty(url)) {
                ArrayList<String> uris = new ArrayList<>();
                boolean hasTyid = false;
                boolean hasBetime = false;
                boolean hasEdtime = false;

                try {
                    // Everything after the first '?' is the query; with no '?', indexOf is -1 and
                    // the whole string is used. Example: "x?betime=9&edtime=&tyid=3" sets
                    // hasBetime and hasTyid only, because "edtime=".split("=") yields one part.
                    String queryParam = url.substring(url.indexOf("?") + 1);
                    String[] query = queryParam.split("&");
                    for (String param : query) {
                        String[] vals = param.split("=");
                        if (vals.length == 2) {
                            String key = vals[0];
                            String value = URLDecoder.decode(vals[1], "utf-8");
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                if ("tyid".equals(key)) {
                                    hasTyid = true;
                                } else if ("betime".equals(key)) {
                                    hasBetime = true;
                                } else if ("edtime".equals(key)) {
                                    hasEdtime = true;
                                } else if ("imgPath".equals(key)) {
                                    // imgPath holds comma-separated local paths. Only files still
                                    // on disk are kept for upload.
                                    String[] imgs = value.split(",");
                                    for (String img : imgs) {
                                        File file = new File(img);
                                        if (file.exists()) {
                                            uris.add(img);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // Checks run in a fixed order: betime, then edtime, then tyid. The first missing
                // one shows a toast and opens the detail with scrollType 2, 3 or 1. Uploading
                // happens only when all three are present.
                if (!hasBetime) {
                    ECToastUtils.showEctoast("请点击开工并保存");
                    toDetail(noteBean, 2);
                } else if (!hasEdtime) {
                    ECToastUtils.showEctoast("请点击完工并保存");
                    toDetail(noteBean, 3);
                } else if (!hasTyid) {
                    ECToastUtils.showEctoast("请选择工作反馈路径");
                    toDetail(noteBean, 1);
                } else {
                    toUpload(epid, url, uris);
                }
            }
        }
    }

    /**
     * Shows progress and disables the pressed button, then does the network work on a new thread.
     * Every outcome is sent back through handler, so views are only touched on the handler's
     * thread.
     */
    private void toUpload(final String epid, final String url, final ArrayList<String> uris) {
        pd.show();
        if (currentBtn != null) {
            currentBtn.setEnabled(false);
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {

                    String content ;
                    // With no existing files the URL is posted as plain key/value data. Otherwise
                    // image paths are compressed into MAIN_ORDER_IMG_DIR and uploaded as form
                    // files.
                    if (uris.size() != 0) {
                        //存储图片文件
                        ArrayList<File> ls = new ArrayList<>();
                        ArrayList<String> keyList = new ArrayList<>();
                        for (int i = 0; i < uris.size(); i++) {
                            //判断文件是否为图片文件
                            String str = uris.get(i);
                            // Only image paths are compressed and sent. The form name keeps the
                            // original index, so [a.jpg, b.txt, c.png] gives file0 and file2. ls
                            // and keyList always have the same size.
                            boolean isFlag = FileUtils.pathIsImage(str);
                            if (isFlag) {
                                String savePath = MyCompressUtils.saveBitmap(EcmobileApp.MAIN_ORDER_IMG_DIR, str);
                                ls.add(new File(savePath));
                                keyList.add("file" + i);
                            }
                        }
                        int size = ls.size();
                        File[] fs = ls.toArray(new File[size]);
                        String[] fileKeys = keyList.toArray(new String[size]);
                        //提交数据
                        content = OkHttpUtils.postUploadFiles(url, null, fs, fileKeys);
                    } else {
                        content = OkHttpUtils.postKeyValuePair(url, null);
                    }
                    ALog.i("myupload: " + content);

                    // Any exception here, from the request, parsing or a null response, goes to
                    // the catch and posts UPLOAD_CANCEL.
                    Common2Response response = GsonUtils.fromJson(content, Common2Response.class);
                    int errorCode = response.getErr_no();
                    ALog.i(errorCode + "");

                    if (errorCode == 0) {
                        ALog.i("提交保养成功");
                        Message message = Message.obtain();
                        message.what = UPLOAD_SUCCESS;
                        message.obj = epid;
                        handler.sendMessage(message);
                    } else {
                        Message message = Message.obtain();
                        message.what = UPLOAD_FAILED;
                        message.obj = response;
                        handler.sendMessage(message);
                    }

                    //删除图片
                    DataCleanManager.deleteFolderFile(EcmobileApp.MAIN_ORDER_IMG_DIR, true);

                } catch (Exception e) {
                    Message message = Message.obtain();
                    message.what = UPLOAD_CANCEL;
                    handler.sendMessage(message);
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Holds one row's seven TextViews. The generated binding class fills them, and the holder is
     * stored as the row view's tag.
     */
    static class ViewHolder {
        @BindView(R.id.tv_pm_name) TextView tvPmName;
        @BindView(R.id.tv_pm_cycle) TextView tvPmCycle;
        @BindView(R.id.tv_id) TextView tvId;
        @BindView(R.id.tv_date) TextView tvDate;
        @BindView(R.id.sb_name) TextView sbName;
        @BindView(R.id.sb_address) TextView sbAddress;
        @BindView(R.id.tv_submit) TextView tvSubmit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inner class, so getView can read the fragment's userid and call submitOrder and currentBtn
     * directly.
     */
    class MyAdapter extends BaseAdapter {

        private List<MaintainListResponse.NoteBean> orderList;

        public void setOrderList(List<MaintainListResponse.NoteBean> orderList) {
            this.orderList = orderList;
        }

        public MyAdapter(List<MaintainListResponse.NoteBean> orderList) {
            this.orderList = orderList;
        }

        @Override
        public int getCount() {
            // setListView passes only non-empty lists here, so a null list never reaches this
            // through that path.
            return orderList.size();
        }

        @Override
        public MaintainListResponse.NoteBean getItem(int position) {
            return orderList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is just the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled. A view is inflated and bound only when none is supplied;
            // otherwise its holder comes from the tag.
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_maintain_order, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final MaintainListResponse.NoteBean noteBean = getItem(position);

            holder.tvPmName.setText(noteBean.getPm_name());
            holder.tvPmCycle.setText(noteBean.getPm_cycle());
            holder.tvDate.setText(noteBean.getEp_BgDate_New());
            holder.tvId.setText(noteBean.getSb_number());
            holder.sbName.setText(noteBean.getSb_name());
            holder.sbAddress.setText(noteBean.getSb_address());

            // The submit button shows only while the per-order file exists, and a successful
            // upload deletes that file.
            boolean isExists = FileUtils.fileIsExists(EcmobileApp.application, userid + noteBean.getEpid(), "mainsubmit.txt");
            if (isExists) {
                holder.tvSubmit.setVisibility(View.VISIBLE);
            } else {
                holder.tvSubmit.setVisibility(View.GONE);
            }

            // The listener is set again on every bind, so a recycled row submits its current
            // order. currentBtn records which button toUpload disables.
            final ViewHolder finalHolder = holder;
            holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentBtn = finalHolder.tvSubmit;
                    submitOrder(noteBean);
                }
            });

            return convertView;
        }
    }

    @Override
    public void onDestroyView() {
        // Pending handler messages are dropped and tagged requests cancelled, so no callback
        // updates this fragment's views after they are destroyed.
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        HttpLoader.cancelRequest(this);
    }
}
