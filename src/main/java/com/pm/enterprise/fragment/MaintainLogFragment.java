/*
 * Shows the current user's maintenance logs in a pull-to-refresh list, filled from the server or,
 * when offline, from a per-user cache file. A local keyword filter narrows the list, and each row
 * has a submit action for edits saved on the device. Data flows from loadMaintainLog to dealData
 * to setListView. The full list kept in mLogList is what the search filters and what clearing the
 * search restores. Submitting reads the row's saved query string, checks that required keys are
 * present, and uploads on a background thread that reports back through the handler.
 */
package com.pm.enterprise.fragment;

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
import com.pm.enterprise.activity.MainLogDetailActivity;
import com.pm.enterprise.activity.MainOrderDetailActivity;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.listener.NoDoubleItemClickListener;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.MaintainListResponse;
import com.pm.enterprise.response.MaintainLogResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DataCleanManager;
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

/**
 * Acts as its own pull-to-refresh listener. A pull reloads from the server, and load-more does
 * nothing because it is disabled in initData.
 */
public class MaintainLogFragment extends PropertyBaseFragment implements XListView.IXListViewListener {

    @BindView(R.id.lv_order)
    XListView lvNews;

    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.iv_clean)
    ImageView ivClean;

    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    private Map<String, String> params;
    private MyAdapter mAdapter;
    /**
     * Last full list from the server or cache. dealData replaces it and never edits it in place.
     * Search results are built as separate lists, so this one stays whole.
     */
    private List<MaintainListResponse.NoteBean> mLogList = new ArrayList<>();
    private Intent intent;
    private DeviceMaintainActivity mActivity;
    private TextView textRight;
    /**
     * Submit view of the row last tapped. toUpload disables it while an upload runs, and every
     * handler outcome enables it again, so one row cannot be submitted twice at once.
     */
    private View currentBtn;

    /**
     * Message codes that the upload thread sends to the handler. They are the only codes it reacts
     * to.
     */
    private static final int UPLOAD_SUCCESS = 2;
    private static final int UPLOAD_FAILED = 3;
    private static final int UPLOAD_CANCEL = 4;
    /**
     * Built without a looper argument, so it runs on the looper of the thread that constructs the
     * fragment. The upload thread posts here, so that dismissing the dialog, showing toasts and
     * reloading happen on that thread and not on the worker.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_FAILED:
                    // For a failure the message carries the parsed server response, so its error
                    // text can be shown.
                    Common2Response failedResult = (Common2Response) msg.obj;
                    int errorCode = failedResult.getErr_no();
                    String errorDes = failedResult.getErr_msg();
                    ALog.d("Error_code:" + errorCode + ", Error_desc:" + errorDes);
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    if (currentBtn != null) {
                        currentBtn.setEnabled(true);
                    }
                    ECToastUtils.showEctoast(errorDes);
                    break;
                case UPLOAD_SUCCESS:
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    if (currentBtn != null) {
                        currentBtn.setEnabled(true);
                    }
                    // For success the message carries the row's epid. Deleting that row's saved
                    // submission file makes getView hide its submit button once the reload below
                    // redraws the list.
                    String epid = (String) msg.obj;
                    FileUtils.fileDestory(EcmobileApp.application, userid + epid, "mainmodifysubmit.txt");
                    ECToastUtils.showEctoast("提交成功");
                    loadMaintainLog();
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
            // Returns false whichever case ran.
            return false;
        }
    });

    @Override
    public View initView() {
        // Inflated without a parent. ButterKnife fills the annotated view fields here, so initData
        // must run after this.
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_maintain_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // Load-more is turned off, and the listener is registered with id 1, which onRefresh
        // ignores.
        lvNews.setPullLoadEnable(false);
        lvNews.setRefreshTime();
        lvNews.setXListViewListener(this, 1);
        lvNews.setSelector(R.drawable.common_selector_trans);

        // The host must be a DeviceMaintainActivity, or this cast fails. textRight comes from the
        // activity's layout and shows the count that setTitleNum writes.
        mActivity = (DeviceMaintainActivity) getActivity();
        textRight = (TextView) mActivity.findViewById(R.id.text_right);
        llSearch.setVisibility(View.VISIBLE);
        initListener();

        // The dialog is shown before either branch. Each path dismisses it: dealData, the
        // empty-cache branch, and the network callbacks.
        pd.show();
        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
            loadMaintainLog();
        } else {
            // Offline, the fragment reads the cache that loadMaintainLog writes. An empty or
            // missing cache shows the no-data image instead of the list.
            String logs = FileUtils.getFileText(EcmobileApp.application, userid, "mainlog.txt");
            if (TextUtils.isEmpty(logs)) {
                lvNews.setVisibility(View.INVISIBLE);
                layoutNotData.setVisibility(View.VISIBLE);
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            } else {
                MaintainLogResponse response = GsonUtils.fromJson(logs, MaintainLogResponse.class);
                dealData(response);
            }
        }
        lvNews.setOnItemClickListener(new NoDoubleItemClickListener() {
            @Override
            protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions below 1 are ignored. The item is fetched through the list view rather
                // than the adapter, so the position is used exactly as the list view reports it.
                if (position < 1) {
                    return;
                }
                MaintainListResponse.NoteBean noteBean = (MaintainListResponse.NoteBean) lvNews.getItemAtPosition(position);
                if (noteBean != null) {
                    toDetail(noteBean);
                }
            }
        });
    }

    public void initListener() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-down of Enter, so one press searches once. Returning false
                // lets the event go on to the EditText.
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Emptying the box undoes a search: pull refresh, which checkKeyword turned off,
                // is turned back on and the full list is shown again. The clean button and
                // onActivityResult empty the box this way.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    ivClean.setVisibility(View.VISIBLE);
                    ivSearch.setVisibility(View.GONE);
                } else {
                    ivClean.setVisibility(View.GONE);
                    ivSearch.setVisibility(View.VISIBLE);
                    lvNews.setPullRefreshEnable(true);
                    setListView(mLogList);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @OnClick({R.id.iv_clean, R.id.iv_search})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Setting empty text fires the watcher above, which restores the full list.
            case R.id.iv_clean:
                etSearch.setText("");
                break;
            case R.id.iv_search:
                String key = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    ECToastUtils.showEctoast("请输入关键字");
                } else {
                    checkKeyword(key);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Filters the full list in memory, with no request. An item is kept when any of six fields
     * contains the key as a case-sensitive substring; for example, key "A1" matches sb_number
     * "A12". The result goes only to the adapter and leaves mLogList as it is. If mLogList is null
     * nothing changes; an empty result shows the no-data image.
     */
    private void checkKeyword(String key) {
        if (mLogList != null) {
            lvNews.setPullRefreshEnable(false);
            List<MaintainListResponse.NoteBean> list = new ArrayList<>();
            for (MaintainListResponse.NoteBean noteBean : mLogList) {
                if (noteBean != null) {
                    // A null field does not match. Any other error is caught here; that item is
                    // left out, and the search goes on.
                    try {
                        String pm_name = noteBean.getPm_name();
                        String sh_status = noteBean.getSh_status();
                        String ep_bgDate_new = noteBean.getEp_BgDate_New();
                        String sb_number = noteBean.getSb_number();
                        String sb_name = noteBean.getSb_name();
                        String sb_address = noteBean.getSb_address();
                        if (fieldContains(pm_name, key) || fieldContains(sh_status, key) || fieldContains(ep_bgDate_new, key)
                                || fieldContains(sb_number, key) || fieldContains(sb_name, key) || fieldContains(sb_address, key)) {
                            list.add(noteBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            setListView(list);
        }
    }

    private static boolean fieldContains(String field, String key) {
        // Null fields never match, so items with missing fields are just skipped by that test.
        return field != null && field.contains(key);
    }

    private void loadMaintainLog() {
        // Parameters are rebuilt on each load: type 41 and the user id.
        params = new HashMap<>();
        params.put("type", "41");
        params.put("userid", userid);
        // Request code 610 is checked in the callback. The request is tagged with this fragment so
        // that onDestroyView can cancel it.
        HttpLoader.post("https://property.example/mobile/api/Appinterface.php", params, MaintainLogResponse.class,
                610, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // Only a response of the expected code and type is shown and cached as
                        // JSON for offline use. Anything else overwrites the cache with empty
                        // text, so a later offline start shows the no-data image.
                        if (requestCode == 610
                                && response instanceof MaintainLogResponse) {
                            final MaintainLogResponse maintainLogResponse = (MaintainLogResponse) response;
                            dealData(maintainLogResponse);
                            String str = GsonUtils.toJson(maintainLogResponse);
                            boolean flag = FileUtils.writeFileText(EcmobileApp.application, str, userid, "mainlog.txt");
                            if (flag) {
                                ALog.i("保养记录保存成功");
                            }
                        } else {
                            boolean isSuccess = FileUtils.writeFileText(EcmobileApp.application, "", userid, "mainlog.txt");
                            if (isSuccess) {
                                ALog.i("保养记录为空");
                            }
                            lvNews.stopRefresh();
                            setTitleNum(0);
                            lvNews.setVisibility(View.INVISIBLE);
                            layoutNotData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        lvNews.stopRefresh();
                        setTitleNum(0);
                        lvNews.setVisibility(View.INVISIBLE);
                        layoutNotData.setVisibility(View.VISIBLE);
                    }
                }).setTag(this);
    }

    /**
     * An err_no of 0 means success: the list and the title count are replaced, with count 0 for a
     * null or empty list. Any other value shows the server's message and hides the list. Both
     * paths stop the refresh animation and close the dialog.
     */
    private void dealData(MaintainLogResponse response) {
        int flag = response.getErr_no();
        ALog.i("" + flag);
        if (flag == 0) {
            lvNews.stopRefresh();
            lvNews.setRefreshTime();
            // The list is replaced by the server's list, which may be null. setListView then shows
            // the empty state, and checkKeyword does nothing.
            mLogList = response.getNote();
            if (mLogList != null && mLogList.size() > 0) {
                setTitleNum(mLogList.size());
            } else {
                setTitleNum(0);
            }
            setListView(mLogList);
        } else {
            lvNews.stopRefresh();
            setTitleNum(0);
            ECToastUtils.showEctoast(response.getErr_msg());
            lvNews.setVisibility(View.INVISIBLE);
            layoutNotData.setVisibility(View.VISIBLE);
        }
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * The adapter is created on the first non-empty list and afterwards only handed a new list. An
     * empty or null list never reaches the adapter, so the adapter's list is never null; instead,
     * the list view is hidden.
     */
    private void setListView(List<MaintainListResponse.NoteBean> list) {
        if (list != null && list.size() > 0) {
            lvNews.setVisibility(View.VISIBLE);
            layoutNotData.setVisibility(View.INVISIBLE);
            if (mAdapter == null) {
                mAdapter = new MyAdapter(list);
                lvNews.setAdapter(mAdapter);
            } else {
                // The adapter keeps the given list itself, which may be mLogList or a search
                // result.
                mAdapter.setmLogList(list);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            lvNews.setVisibility(View.INVISIBLE);
            layoutNotData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter over whichever list setListView last passed in. Item ids are just positions.
     */
    class MyAdapter extends BaseAdapter {
        private List<MaintainListResponse.NoteBean> mLogList;

        public void setmLogList(List<MaintainListResponse.NoteBean> mLogList) {
            this.mLogList = mLogList;
        }

        public MyAdapter(List<MaintainListResponse.NoteBean> mLogList) {
            this.mLogList = mLogList;
        }

        @Override
        public int getCount() {
            return mLogList.size();
        }

        @Override
        public MaintainListResponse.NoteBean getItem(int position) {
            return mLogList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are reused: a new row is inflated and its holder stored as the view tag only
            // when there is nothing to recycle.
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_maintain_log, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final MaintainListResponse.NoteBean orderBean = getItem(position);

            holder.logId.setText(orderBean.getPm_name());
            holder.logDone.setText(orderBean.getEp_ReDate());
            holder.sbNumber.setText(orderBean.getSb_number());
            holder.sbName.setText(orderBean.getSb_name());
            holder.sbAddress.setText(orderBean.getSb_address());
            holder.orState.setText(orderBean.getSh_status());
            // The submit button appears only when a saved submission file exists under the user id
            // joined with the row's epid. Its presence marks edits that have not yet been
            // uploaded.
            if (FileUtils.fileIsExists(EcmobileApp.application, userid + orderBean.getEpid(), "mainmodifysubmit.txt")) {
                holder.tvSubmit.setVisibility(View.VISIBLE);
            } else {
                holder.tvSubmit.setVisibility(View.GONE);
            }
            final ViewHolder finalHolder = holder;
            // The listener is set again on each call, so a recycled row submits the item it now
            // shows. Before submitting, it records which button was pressed in currentBtn.
            holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentBtn = finalHolder.tvSubmit;
                    submitOrder(orderBean);
                }
            });

            return convertView;
        }
    }

    /**
     * Row view holder. ButterKnife binds its fields by id from the row view in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.log_id)
        TextView logId;
        @BindView(R.id.or_state)
        TextView orState;
        @BindView(R.id.sb_number)
        TextView sbNumber;
        @BindView(R.id.log_done)
        TextView logDone;
        @BindView(R.id.sb_name)
        TextView sbName;
        @BindView(R.id.sb_address)
        TextView sbAddress;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Zero shows the title text alone; any other count is added in parentheses, so 5 shows the
     * title followed by "(5)".
     */
    private void setTitleNum(int num) {
        if (num == 0) {
            textRight.setText("保养记录");
        } else {
            textRight.setText("保养记录(" + num + ")");
        }
    }

    @Override
    public void onRefresh(int id) {
        loadMaintainLog();
    }

    @Override
    public void onLoadMore(int id) {

    }

    /**
     * Needs a network, and does nothing if the row has no saved content. The saved content is a
     * URL whose query string holds the edited fields. Only the presence of tyid, betime and edtime
     * is checked, and image paths are gathered. The whole saved text is then uploaded as the
     * request URL.
     */
    private void submitOrder(final MaintainListResponse.NoteBean noteBean) {
        boolean hasNetwork = CommonUtils.CheckNetwork(EcmobileApp.application);
        if (!hasNetwork) {
            ECToastUtils.showEctoast("请在有网络时提交");
            return;
        }
        String orderContent = FileUtils.getFileText(EcmobileApp.application, userid + noteBean.getEpid(), "mainmodifysubmit.txt");
        if (!TextUtils.isEmpty(orderContent)) {
            ArrayList<String> imgList = new ArrayList<>();
            // Takes the text after the first '?'. If there is none, indexOf gives -1, so the whole
            // text is parsed.
            String str = orderContent.substring(orderContent.indexOf("?") + 1);
            String[] arr = str.split("&");
            boolean hasTyid = false;
            boolean hasBetime = false;
            boolean hasEdtime = false;
            try {
                for (String s : arr) {
                    // Only pairs that split into exactly two parts count. A value that itself
                    // contains '=' is skipped, as are empty keys or values after decoding.
                    String[] pair = s.split("=");
                    if (pair.length == 2) {
                        String key = pair[0];
                        String value = URLDecoder.decode(pair[1], "utf-8");
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                            //判断数据中是否包含工作反馈
                            if ("tyid".equals(key)) {
                                hasTyid = true;
                                continue;
                            }
                            //判断数据中是否包含工作开始时间
                            if ("betime".equals(key)) {
                                hasBetime = true;
                                continue;
                            }
                            //判断数据中是否包含工作结束时间
                            if ("edtime".equals(key)) {
                                hasEdtime = true;
                                continue;
                            }
                            //判断数据中是否包含图片
                            if ("imgPath".equals(key)) {
                                // Image paths are comma-separated. Only files that still exist on
                                // the device are kept for upload.
                                String[] imgArr = value.split(",");
                                for (String img : imgArr) {
                                    File file = new File(img);
                                    if (file.exists()) {
                                        imgList.add(img);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            //直接弹出提示并跳转到修改界面
            if (!hasBetime) {
                ECToastUtils.showEctoast("请点击开工并保存");
                toModify(noteBean, 2);
                return;
            }

            if (!hasEdtime) {
                ECToastUtils.showEctoast("请点击完工并保存");
                toModify(noteBean, 3);
                return;
            }


            if (!hasTyid) {
                ECToastUtils.showEctoast("请选择工作反馈路径");
                toModify(noteBean, 1);
                return;
            }

            toUpload(noteBean.getEpid(), orderContent, imgList);
        }
    }

    private void toModify(MaintainListResponse.NoteBean noteBean, int type) {
        // Posted as a sticky event so that the edit screen can still read the row after it starts.
        // Request code 1 brings a reload through onActivityResult.
        EventBus.getDefault().postSticky(noteBean);
        intent = new Intent(EcmobileApp.application, MainOrderDetailActivity.class);
        intent.putExtra("isFromModify", true);
        intent.putExtra("scrollType", type);
        startActivityForResult(intent, 1);
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Shows the dialog and disables the pressed button, then does the network work on a new
     * thread. Every outcome ends in one handler message: success, server failure, or any
     * exception.
     */
    private void toUpload(final String epid, final String finalUrl, final ArrayList<String> imgList) {
        pd.show();
        if (currentBtn != null) {
            currentBtn.setEnabled(false);
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    String result;
                    if (imgList.size() != 0) {
                        ArrayList<File> fileList = new ArrayList<>();
                        ArrayList<String> keyList = new ArrayList<>();
                        // Only paths that look like images are compressed and sent. Keys keep the
                        // original index, so [a.jpg, b.txt, c.png] uploads as file0 and file2.
                        for (int i = 0; i < imgList.size(); i++) {
                            String origin = imgList.get(i);
                            if (FileUtils.pathIsImage(origin)) {
                                String compressPath = MyCompressUtils.saveBitmap(EcmobileApp.MAIN_MODIFY_ORDER_IMG_DIR, origin);
                                fileList.add(new File(compressPath));
                                keyList.add("file" + i);
                            }
                        }

                        File[] files = fileList.toArray(new File[fileList.size()]);
                        String[] fileKeys = keyList.toArray(new String[keyList.size()]);
                        result = OkHttpUtils.postUploadFiles(finalUrl, null, files, fileKeys);
                    } else {
                        // With no images left to attach, the stored URL is posted alone as
                        // key-value data.
                        result = OkHttpUtils.postKeyValuePair(finalUrl, null);
                    }
                    ALog.i("myupload: " + result);
                    Common2Response common2Response = GsonUtils.fromJson(result, Common2Response.class);
                    // An err_no of 0 reports success with the epid, so the handler can delete that
                    // row's saved file. Otherwise the parsed response is sent so its message can
                    // be shown.
                    int flag = common2Response.getErr_no();
                    ALog.i("" + flag);
                    if (flag == 0) {
                        ALog.i("提交保养成功");
                        Message msg = Message.obtain();
                        msg.what = UPLOAD_SUCCESS;
                        msg.obj = epid;
                        handler.sendMessage(msg);

                    } else {
                        Message msg = Message.obtain();
                        msg.what = UPLOAD_FAILED;
                        msg.obj = common2Response;
                        handler.sendMessage(msg);
                    }
                    // The compressed copies are removed once a response has been parsed. An
                    // exception skips this step.
                    DataCleanManager.deleteFolderFile(EcmobileApp.MAIN_MODIFY_ORDER_IMG_DIR, true);//删除压缩文件
                } catch (Exception e) {
                    // Any failure in the block above, including building files, the request or
                    // parsing, becomes a message that only re-enables the button and shows a
                    // generic toast.
                    Message msg = Message.obtain();
                    msg.what = UPLOAD_CANCEL;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * Same sticky-event handoff as toModify, with the same request code 1, so returning with data
     * reloads too.
     */
    private void toDetail(MaintainListResponse.NoteBean noteBean) {
        Intent intent = new Intent(EcmobileApp.application, MainLogDetailActivity.class);
        EventBus.getDefault().postSticky(noteBean);
        startActivityForResult(intent, 1);
        getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both screens use request code 1. A null result intent means no reload. Clearing the
        // search first makes the watcher restore the full list before fresh data arrives.
        if (data != null && requestCode == 1) {
            etSearch.setText("");
            loadMaintainLog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Drops any pending upload messages, so the handler does not touch destroyed views. It
            // also cancels network requests tagged with this fragment.
            handler.removeCallbacksAndMessages(null);
        }
        HttpLoader.cancelRequest(this);
    }
}
