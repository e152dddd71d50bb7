/*
 * Shows a list of check records fetched from the server, and falls back to a list parsed from the
 * text saved in checklog.txt when there is no network. initData picks the source, and onRefresh
 * makes the same choice again, dropping the other source's adapter so that the next load builds a
 * fresh one. mLogList keeps the last online result, so keyword search filters it without
 * reloading. Submitting a record first loads its detail, then parses the query string saved
 * offline for it and checks the required fields. It then either opens the detail screen or posts
 * the data on a background thread, whose outcome comes back to the UI thread through handler.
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
import com.pm.enterprise.activity.CheckOrderNewDetailActivity;
import com.pm.enterprise.activity.SpecCheckActivity;
import com.pm.enterprise.adapter.CheckLogListAdapter;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.bean.CheckDetailBean;
import com.pm.enterprise.bean.PoNameListBean;
import com.pm.enterprise.listener.NoDoubleItemClickListener;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.CheckLogDetailResponse;
import com.pm.enterprise.response.CheckLogListResponse;
import com.pm.enterprise.response.CheckLogResponse;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DataCleanManager;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.utils.OkHttpUtils;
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
 * The fragment is its own pull-to-refresh listener, registered with id 1 in initData. onLoadMore
 * is empty because loading more is switched off there.
 */
public class CheckLogListFragment extends PropertyBaseFragment implements XListView.IXListViewListener{

    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * This is the single list that both the online adapter and the offline adapter are attached
     * to, so attaching one with setAdapter replaces the other.
     */
    @BindView(R.id.lv_order)
    XListView lvNews;
    /**
     * This is the empty-state image. The load paths below show it whenever they hide lvNews and
     * hide it when they show the list.
     */
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    private SpecCheckActivity mActivity;
    private TextView textRight;
    /**
     * Each request method replaces this with a new map, so a later request never carries keys left
     * over from an earlier one.
     */
    private Map<String, String> params;
    private Intent intent;
    private CheckLogListAdapter mAdapter;
    /**
     * This is the adapter for the offline list. onRefresh sets it to null when online, so a later
     * offline load creates and attaches a new one.
     */
    private MyAdapter mNotNetAdapter;
    /**
     * These are the message codes that the upload thread in toUpload sends to handler: a server
     * success, a server-reported error, and an exception.
     */
    private static final int UPLOAD_SUCCESS = 2;
    private static final int UPLOAD_FAILED = 3;
    private static final int UPLOAD_CANCEL = 4;

    @Override
    public View initView() {
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_maintain_list, null);
        // Binding here fills the @BindView fields, which initData and every later method read.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // Loading more is off, so only pull-to-refresh triggers loads, through onRefresh(1).
        lvNews.setPullLoadEnable(false);
        lvNews.setRefreshTime();
        lvNews.setXListViewListener(this, 1);
        lvNews.setSelector(R.drawable.common_selector_trans);
        lvNews.setSmoothScrollbarEnabled(true);
        lvNews.setVerticalScrollBarEnabled(true);
        // The host must be a SpecCheckActivity, since the cast throws otherwise. Its text_right
        // view receives the record count from setTitleNum.
        mActivity = (SpecCheckActivity) getActivity();
        textRight = mActivity.findViewById(R.id.text_right);
        // The second argument is the value used when a key is unset. These ids become request
        // parameters and part of the local file names used below.
        userid = SpUtils.getString("uid", "");
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        llSearch.setVisibility(View.VISIBLE);
        initListener();
        pd.show();
        // With a network the list comes from the server. Without one, the text saved under userid
        // in checklog.txt is parsed as a CheckLogResponse instead.
        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
            loadData();
        } else {
            String checkLogNoUpload = FileUtils.getFileText(EcmobileApp.application, userid, "checklog.txt");
            if (!TextUtils.isEmpty(checkLogNoUpload)) {
                CheckLogResponse response = GsonUtils.fromJson(checkLogNoUpload, CheckLogResponse.class);
                dealDataNotNet(response);
            } else {
                // There is nothing saved to show offline, so the empty state appears and pd is
                // dismissed here, because no load path will run.
                lvNews.setVisibility(View.INVISIBLE);
                layoutNotData.setVisibility(View.VISIBLE);
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        }
    }

    //设置edittext的监听器
    public void initListener() {
        //设置点击键盘ok键的监听器
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key up runs the filter, so one press filters once. Returning false lets the
                // EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //点击搜索的时候隐藏键盘
                    CommonUtils.hideSoftInput(mActivity);
                    //在已加载的列表中按关键字过滤
                    String key = etSearch.getText().toString().trim();
                    // An empty key only shows a toast and leaves the current list unchanged.
                    if (TextUtils.isEmpty(key)) {
                        ECToastUtils.showEctoast("请输入关键字");
                        return false;
                    } else {
                        checkKeyword(key);
                    }
                }
                return false;
            }
        });
        //为编辑框添加文字改变的监听器
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Any text swaps the search icon for the clear icon.
                if (!TextUtils.isEmpty(s.toString())) {
                    ivClean.setVisibility(View.VISIBLE);
                    ivSearch.setVisibility(View.GONE);
                } else {//当文字输入框中没有字母的时候一定要恢复listview的初始状态
                    ivClean.setVisibility(View.GONE);
                    ivSearch.setVisibility(View.VISIBLE);
                    // Clearing the text turns pull refresh back on, which checkKeyword turned off.
                    lvNews.setPullRefreshEnable(true);
                    // The full online list is restored in every case except when the offline
                    // adapter exists and the online one does not. For example, after an offline
                    // refresh mAdapter is null and mNotNetAdapter is set, so nothing is reset.
                    if (mAdapter != null || mNotNetAdapter == null) {
                        setListView(mLogList);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Case-sensitive substring match on name, date, status and po_name. Before the first
     * successful load mLogList is null and nothing happens. A null field does not match, and the
     * record's other fields are still checked. Pull refresh stays off so a reload
     * cannot replace the filtered view.
     */
    private void checkKeyword(String key) {
        if (mLogList != null) {
            lvNews.setPullRefreshEnable(false);
            List<CheckLogListResponse.NoteBean> keyList = new ArrayList<>();
            for (CheckLogListResponse.NoteBean bean : mLogList) {
                // A failing getter on one record is logged, and the loop goes on with the next
                // record.
                try {
                    if (bean != null) {
                        if (fieldContains(bean.getAr_name(), key) || fieldContains(bean.getPa_dateB(), key) || fieldContains(bean.getSh_status(), key) || fieldContains(bean.getPo_name(), key)) {
                            keyList.add(bean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // When nothing matches, setListView shows the empty-state image instead of an empty
            // list. The adapter keeps its previous rows behind that image.
            setListView(keyList);
        }
    }

    /**
     * For example, fieldContains("A12", "12") is true, and fieldContains(null, "12") is false
     * rather than throwing.
     */
    private static boolean fieldContains(String field, String key) {
        return field != null && field.contains(key);
    }

    /**
     * ButterKnife binds this to both icons. The search icon filters the same way the Enter key
     * does.
     */
    @OnClick({R.id.iv_clean, R.id.iv_search})
    public void onClick(View view) {
        String key;
        switch (view.getId()) {
            case R.id.iv_clean:
                // Setting empty text fires onTextChanged above, which restores the unfiltered list
                // and turns pull refresh back on.
                etSearch.setText("");
                break;
            case R.id.iv_search:
                key = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    ECToastUtils.showEctoast("请输入关键字");
                } else {
                    checkKeyword(key);
                }
                break;
        }
    }

    /**
     * Posts the list request with the stored coid and usid. The success callback checks request
     * code 680 to confirm which request answered, and setTag(this) lets onDestroyView cancel it.
     */
    public void loadData() {
        params = new HashMap<>();
        params.put("id", "85");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post("https://203.0.113.10/weixin/", params, CheckLogListResponse.class, 680,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // A response with any other code or type is treated like an empty result:
                        // the count is reset and the empty state is shown.
                        if (requestCode == 680 && response instanceof CheckLogListResponse) {
                            CheckLogListResponse checkLogResponse = (CheckLogListResponse) response;
                            dealData(checkLogResponse);
                        } else {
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
                        // stopRefresh ends the pull animation when this load came from onRefresh.
                        lvNews.stopRefresh();
                        setTitleNum(0);
                        lvNews.setVisibility(View.INVISIBLE);
                        layoutNotData.setVisibility(View.VISIBLE);
                    }
                }).setTag(this);
    }

    /**
     * Opens the detail screen for an online record by paid. isSmoothToBottom and isUploadImg are
     * passed on as extras, and isOffline is false. Request code 1 makes onActivityResult only
     * redraw the online adapter on return.
     */
    private void toDetail(String paid, boolean isSmoothToBottom, boolean isUploadImg) {
        intent = new Intent(EcmobileApp.application, CheckOrderNewDetailActivity.class);
        intent.putExtra("isFromModify", true);
        intent.putExtra("isSmoothToBottom", isSmoothToBottom);
        intent.putExtra("paid", paid);
        intent.putExtra("isOffline", false);
        intent.putExtra("isUploadImg", isUploadImg);
        startActivityForResult(intent, 1);
        // This runs right after startActivityForResult so the slide animation applies to that
        // transition.
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * This is the online detail with isUploadImg always false.
     */
    private void toNewDetail(String paid, boolean isSmoothToBottom) {
        toDetail(paid, isSmoothToBottom, false);
    }

    /**
     * This is the offline variant. A sticky EventBus event stays available to subscribers that
     * register later, so the whole bean is posted before the activity starts, and only paid goes
     * into the intent.
     */
    private void toDetail(CheckDetailBean checkDetailBean, boolean isFromModify) {
        intent = new Intent(EcmobileApp.application, CheckOrderNewDetailActivity.class);
        EventBus.getDefault().postSticky(checkDetailBean);
        intent.putExtra("paid", checkDetailBean.getPaid());
        intent.putExtra("isFromModify", isFromModify);
        intent.putExtra("isOffline", true);
        startActivityForResult(intent, 1);
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    private void toCheck(CheckDetailBean checkDetailBean) {
    }

    private void loadCheckLog() {
        //加载检查记录并保存到本地，供无网络时使用
        params = new HashMap<>();
        params.put("type", "44");
        params.put("userid", userid);
        HttpLoader.post("https://service.example/mobile/api/Appinterface.php", params, CheckLogResponse.class, 613,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 613) {
                            if (response instanceof CheckLogResponse) {
                                CheckLogResponse checkLogResponse = (CheckLogResponse) response;
                                String data = GsonUtils.toJson(checkLogResponse);
                                if (FileUtils.writeFileText(EcmobileApp.application, data, userid, "checklog.txt")) {
                                    ALog.i("检查记录保存成功");
                                }
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {

                    }
                }).setTag(this);
    }

    //设置显示好个检查记录
    private void setTitleNum(int textNum) {
        if (textNum == 0) {
            textRight.setText("检查记录");
        } else {
            textRight.setText("检查记录" + "(" + textNum + ")");
        }
    }

    /**
     * This is the last online list, set only when a response carries error "0". It stays null
     * until then. checkKeyword filters it, and the TextWatcher restores it.
     */
    private List<CheckLogListResponse.NoteBean> mLogList;

    /**
     * Error "0" means success, but the list may still be null or empty. In that case the count
     * becomes 0 and setListView shows the empty state.
     */
    private void dealData(CheckLogListResponse checkLogResponse) {
        String error_code = checkLogResponse.getError();
        ALog.i(error_code + "");
        if ("0".equals(error_code)) {
            lvNews.stopRefresh();
            lvNews.setRefreshTime();
            mLogList = checkLogResponse.getNote();
            if (mLogList != null && mLogList.size() > 0) {
                setTitleNum(mLogList.size());
            } else {
                setTitleNum(0);
            }
            setListView(mLogList);
        } else {
            lvNews.stopRefresh();
            setTitleNum(0);
            lvNews.setVisibility(View.INVISIBLE);
            layoutNotData.setVisibility(View.VISIBLE);
        }
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * Toggles between the list and the empty image. On first use it creates the online adapter
     * with its click and submit listeners, and later calls only swap the data, so the listeners
     * are set once. It returns early on a null or empty list and leaves the adapter's old data in
     * place.
     */
    private void setListView(List<CheckLogListResponse.NoteBean> noteBeanList) {
        if (noteBeanList != null && noteBeanList.size() > 0) {
            lvNews.setVisibility(View.VISIBLE);
            layoutNotData.setVisibility(View.INVISIBLE);
        } else {
            lvNews.setVisibility(View.INVISIBLE);
            layoutNotData.setVisibility(View.VISIBLE);
            return;
        }
        if (mAdapter == null) {
            mAdapter = new CheckLogListAdapter(EcmobileApp.application, noteBeanList, userid);
            lvNews.setAdapter(mAdapter);
            lvNews.setOnItemClickListener(new NoDoubleItemClickListener() {
                @Override
                protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions below 1 are ignored. The record is read through
                    // lvNews.getItemAtPosition, which counts positions the same way this callback
                    // does.
                    if (position < 1) {
                        return;
                    }
                    CheckLogListResponse.NoteBean mechanicsBean = (CheckLogListResponse.NoteBean) lvNews.getItemAtPosition(position);
                    if (mechanicsBean != null) {
                        toNewDetail(mechanicsBean.getPaid(), false);
                    }
                }
            });
            // The pressed submit view is kept in currentBtn so loadCheckDetail can disable it
            // during the request and re-enable it in both callbacks.
            mAdapter.setOnSubmitListener((view, noteBean) -> {
                currentBtn = view;
                loadCheckDetail(noteBean.getPaid());
            });
        } else {
            // setListData swaps the rows, and notifyDataSetChanged redraws them. Without the
            // notify call, the list would keep showing the old rows.
            mAdapter.setListData(noteBeanList);
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 加载检查详情，成功后提交
     *
     * @param paid
     */
    private void loadCheckDetail(final String paid) {
        // Without a network it stops before showing pd or disabling the button, so nothing has to
        // be undone.
        if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {           //是否连接网络
            ECToastUtils.showEctoast("请在有网络时提交");
            return;
        }
        pd.show();
        // Disabling the button blocks a second submit from the same row until one of the callbacks
        // below re-enables it.
        if (currentBtn != null) {
            currentBtn.setEnabled(false);
        }
        params = new HashMap<>();
        params.put("id", "86");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("paid", paid);

        HttpLoader.post("https://203.0.113.10/weixin/", params, CheckLogDetailResponse.class, 1362
                , new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (currentBtn != null) {
                            currentBtn.setEnabled(true);
                        }

                        // A wrong code, a wrong type, a non-zero error or a null arr all end in
                        // the same failure toast. Only a full match goes on to submitOrder with
                        // the loaded bean.
                        if (requestCode == 1362) {
                            if (response instanceof CheckLogDetailResponse) {
                                CheckLogDetailResponse checkLogDetailResponse = (CheckLogDetailResponse) response;
                                String error_code = checkLogDetailResponse.getError();
                                ALog.i(error_code + "");
                                if ("0".equals(error_code)) {
                                    CheckDetailBean CheckDetailBean = checkLogDetailResponse.getArr();

                                    if (CheckDetailBean != null) {
                                        submitOrder(CheckDetailBean);
                                    } else {
                                        ECToastUtils.showEctoast("提交失败，请稍后再试");
                                    }
                                } else {
                                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                                }

                            } else {
                                ECToastUtils.showEctoast("提交失败，请稍后再试");
                            }
                        } else {
                            ECToastUtils.showEctoast("提交失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }

                        if (currentBtn != null) {
                            currentBtn.setEnabled(true);
                        }
                        ECToastUtils.showEctoast("提交失败，请稍后再试");
                    }
                }, false).setTag(this);
    }

    /**
     * This is the offline counterpart of dealData for the cached CheckLogResponse. The error here
     * is an int err_no, and the rows are CheckDetailBean objects shown through MyAdapter instead
     * of CheckLogListAdapter.
     */
    private void dealDataNotNet(CheckLogResponse checkLogResponse) {
        int error_code = checkLogResponse.getErr_no();
        ALog.i(error_code + "");
        if (error_code == 0) {
            lvNews.stopRefresh();
            lvNews.setRefreshTime();
            // This local list shadows the mLogList field, so offline data never becomes the source
            // for keyword search or for the TextWatcher's restore.
            List<CheckDetailBean> mLogList = checkLogResponse.getNote();
            if (mLogList != null && mLogList.size() > 0) {
                setTitleNum(mLogList.size());
                lvNews.setVisibility(View.VISIBLE);
                layoutNotData.setVisibility(View.INVISIBLE);
            } else {
                setTitleNum(0);
                lvNews.setVisibility(View.INVISIBLE);
                layoutNotData.setVisibility(View.VISIBLE);
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                return;
            }
            // The adapter is created once together with its click listener. Later loads swap the
            // list and redraw it.
            if (mNotNetAdapter == null) {
                mNotNetAdapter = new MyAdapter(mLogList);
                lvNews.setAdapter(mNotNetAdapter);
                lvNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        CheckDetailBean noteBean = (CheckDetailBean) lvNews.getItemAtPosition(position);
                        toDetail(noteBean, true);
                    }
                });
            } else {
                mNotNetAdapter.setmLogList(mLogList);
                mNotNetAdapter.notifyDataSetChanged();
            }
        } else {
            setTitleNum(0);
            // A non-zero err_no shows the message that was saved with the cached response.
            ECToastUtils.showEctoast(checkLogResponse.getErr_msg());
            lvNews.setVisibility(View.INVISIBLE);
            layoutNotData.setVisibility(View.VISIBLE);
        }
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * Setting the other source's adapter to null forces that source's next load to build a new
     * adapter and attach it with setAdapter. setListView and dealDataNotNet only attach an adapter
     * when their own field is null.
     */
    @Override
    public void onRefresh(int id) {
        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
            mNotNetAdapter = null;
            loadData();
        } else {//没有网络就直接展示已保存的数据就可以了
            mAdapter = null;
            //加载本地保存的txt数据
            String checkLogNoUpload = FileUtils.getFileText(EcmobileApp.application, userid, "checklog.txt");
            if (!TextUtils.isEmpty(checkLogNoUpload)) {
                CheckLogResponse response = GsonUtils.fromJson(checkLogNoUpload, CheckLogResponse.class);
                dealDataNotNet(response);
            } else {
                // The pull animation has to be stopped here because no load runs to stop it.
                lvNews.stopRefresh();
                lvNews.setVisibility(View.INVISIBLE);
                layoutNotData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLoadMore(int id) {

    }

    /**
     * Code 0 reloads the list only when the result carries isSuccess set to true. Code 1, used by
     * both toDetail overloads, only redraws the online adapter. A null data intent skips both.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 0) {
                boolean isSuccess = data.getBooleanExtra("isSuccess", false);
                if (isSuccess) {
                    loadData();
                }
            } else if (requestCode == 1) {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * This is the row holder for item_check rows. ButterKnife.bind fills its four TextViews from
     * the row view.
     */
    static class CheckHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_pos)
        TextView tvPos;
        @BindView(R.id.tv_mothod)
        TextView tvMothod;

        CheckHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This is the submit view last pressed in the online list. loadCheckDetail disables it and its
     * callbacks re-enable it.
     */
    private View currentBtn;

    class CheckAdapter extends BaseAdapter {
        private List<CheckDetailBean.CheckPathBean> noteList;

        public CheckAdapter(List<CheckDetailBean.CheckPathBean> res) {
            noteList = res;
        }

        @Override
        public int getCount() {
            return noteList.size();
        }

        @Override
        public CheckDetailBean.CheckPathBean getItem(int position) {
            return noteList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckHolder holder;
            // Rows are reused. A newly inflated view gets a CheckHolder stored as its tag, and a
            // recycled view hands that holder back from the tag.
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_check, null);
                holder = new CheckHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (CheckHolder) convertView.getTag();
            }
            CheckDetailBean.CheckPathBean noteBean = getItem(position);
            return convertView;
        }
    }

    /**
     * 提交订单，此为离线保存数据的处理模块；
     *
     * @param noteBean 对应订单
     */
    private void submitOrder(final CheckDetailBean noteBean) {
        final String orderUrl;
        final HashMap<String, String> upParams;

        // This check repeats the one in loadCheckDetail because MyAdapter's submit button calls
        // this method directly.
        if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {           //是否连接网络
            ECToastUtils.showEctoast("请在有网络时提交");
            return;
        }

        // 获取订单信息参数
        String ordersJsonString = FileUtils.getFileText(EcmobileApp.application, userid + noteBean.getPaid(), "checkmodifysubmit.txt");
        if (TextUtils.isEmpty(ordersJsonString)) return;

        // 添加参数
        String pathString = ordersJsonString;
        // For example, the text "base?tyid=3&isok_1=0" gives orderUrl "base" and the query
        // "tyid=3&isok_1=0". lastIndexOf splits at the last ?.
        String parmsPathString = pathString.substring(pathString.lastIndexOf("?") + 1);
        orderUrl = pathString.substring(0, pathString.lastIndexOf("?"));
        upParams = new HashMap<>();
        String[] split = parmsPathString.split("&");
        boolean allofOk = true;//是否有没检查完
        boolean typeIsFree = false;//是否是抽样检查
        boolean haveImg = false;//是否有未上传的本地图片
        boolean tyid = false;//检查是否有这个tyid字段
        boolean have_pa_man = false;//是否存在检查人字段
        try {
            for (String str : split) {
                String[] split1 = str.split("=");
                // Pairs that do not split into exactly two parts are dropped. For example, "k="
                // splits to ["k"], and "a=b=c" splits to three parts. Pairs with an empty key or
                // an empty decoded value are dropped as well.
                if (split1.length == 2) {
                    String key = split1[0];
                    String value = URLDecoder.decode(split1[1], "utf-8");
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        upParams.put(key, value);
                        // Each kept pair is checked for a flag. tyid and pa_man must be present.
                        // Any isok_ key with the value "0" marks an unfinished item. An image_
                        // value that does not start with http is a local file still to be
                        // uploaded.
                        if ("tyid".equals(key))
                            tyid = true;
                        else if (key.contains("isok_") && "0".equals(value))
                            allofOk = false;
                        else if ("pa_man".equals(key))
                            have_pa_man = true;
                        else if (key.contains("image_")) {
                            boolean startsWith = value.startsWith("http");
                            if (!startsWith) {
                                haveImg = true;
                            }
                        }
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A record whose Ar_class is 抽样检查 may be submitted with unfinished items. Any other record
        // needs no isok_ value equal to "0".
        if (!allofOk && "抽样检查".equals(noteBean.getAr_class())) {
            typeIsFree = true;
        }
        // The checks run in order: tyid, then pa_man, then local images. The first one that fails
        // opens the detail scrolled to the bottom, and local images open it with isUploadImg set
        // instead of posting.
        if (allofOk || typeIsFree) {
            if (!tyid) {
                ECToastUtils.showEctoast("请选择工作反馈路径");
                toNewDetail(noteBean.getPaid(), true);
                return;
            }
            if (!have_pa_man) {
                ECToastUtils.showEctoast("请选择检查人");
                toNewDetail(noteBean.getPaid(), true);
                return;
            }
            if (haveImg) {
                toDetail(noteBean.getPaid(), true, true);
            } else {
                toUpload(noteBean, orderUrl, upParams);
            }
        } else {
            // For the same example, isok_1=0 on a record of another class ends here and opens the
            // detail without scrolling.
            ECToastUtils.showEctoast("您的巡检还没有完成，请继续检查！");
            toNewDetail(noteBean.getPaid(), false);
        }

    }

    /**
     * Posts the parsed pairs to orderUrl on a new thread because the OkHttpUtils call returns its
     * result synchronously. The outcome is sent through handler, since views may only be touched
     * on the UI thread.
     */
    private void toUpload(final CheckDetailBean noteBean, final String orderUrl, final HashMap<String, String> upParams) {
        pd.show();
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    String result = OkHttpUtils.postKeyValuePair(orderUrl, upParams);
                    ALog.i("myupload: " + result);
                    Common3Response common3Response = GsonUtils.fromJson(result, Common3Response.class);
                    String error_code = common3Response.getError();
                    ALog.i(error_code + "");
                    if ("0".equals(error_code)) {
                        ALog.i("提交专业检查成功");
                        Message success = Message.obtain();
                        success.what = UPLOAD_SUCCESS;
                        // The bean goes with the success message so handler can delete its saved
                        // files by paid.
                        success.obj = noteBean;
                        handler.sendMessage(success);
                    } else {
                        Message failed = Message.obtain();
                        failed.what = UPLOAD_FAILED;
                        failed.obj = common3Response;
                        handler.sendMessage(failed);
                    }
                    // This runs after a parsed server answer of either kind. It is skipped when an
                    // exception is thrown before it.
                    DataCleanManager.deleteFolderFile(EcmobileApp.CHECK_MODIFY_ORDER_IMG_DIR, true);
                } catch (Exception e) {
                    // Network failures, parse failures and a null parsed response all land here as
                    // UPLOAD_CANCEL.
                    Message cancel = Message.obtain();
                    cancel.what = UPLOAD_CANCEL;
                    handler.sendMessage(cancel);
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * The Handler is built without an explicit Looper, so it delivers on the thread that creates
     * the fragment. The upload thread relies on that thread being the UI thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_SUCCESS:
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    CheckDetailBean checkDetailBean = (CheckDetailBean) msg.obj;
                    // 删除离线保存的订单，然后刷新列表
                    FileUtils.fileDestory(EcmobileApp.application, userid + checkDetailBean.getPaid(), "checkmodifysubmit.txt");
                    List<CheckDetailBean.CheckPathBean> noteList = checkDetailBean.getNote();
                    if (noteList != null) {
                        for (int index = 0; index < noteList.size(); index++) {
                            if (FileUtils.fileIsExists(EcmobileApp.application, userid + (index + 1), checkDetailBean.getPaid() + "checkmodifypathsave.txt")) {
                                FileUtils.fileDestory(EcmobileApp.application, userid + (index + 1), checkDetailBean.getPaid() + "checkmodifypathsave.txt");
                            }
                        }
                    }
                    ECToastUtils.showEctoast("提交成功");

                    loadData();
                    break;
                case UPLOAD_FAILED:
                    Common3Response common3Response = (Common3Response) msg.obj;
                    String error_code = common3Response.getError();
                    // The text from getDate is logged as the description and shown as the toast.
                    String error_desc = common3Response.getDate();
                    ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    ECToastUtils.showEctoast(error_desc);
                    break;
                case UPLOAD_CANCEL:
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                    break;
            }
            return false;
        }

    });

    // 离线订单列表项
    static class ViewHolder {
        @BindView(R.id.log_id)
        TextView logId;
        @BindView(R.id.or_state)
        TextView orState;
        @BindView(R.id.po_name)
        TextView poName;
        @BindView(R.id.log_date)
        TextView logDate;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    // 用于非网络情况下，仅仅留作离线的订单使用
    class MyAdapter extends BaseAdapter {
        private List<CheckDetailBean> mLogList;

        /**
         * This only swaps the list. Callers follow it with notifyDataSetChanged to redraw.
         */
        public void setmLogList(List<CheckDetailBean> mLogList) {
            this.mLogList = mLogList;
        }

        public MyAdapter(List<CheckDetailBean> noteList) {
            mLogList = noteList;
        }

        @Override
        public int getCount() {
            return mLogList.size();
        }

        @Override
        public CheckDetailBean getItem(int position) {
            return mLogList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A newly inflated view gets a ViewHolder stored as its tag, and a recycled view hands
            // it back from the tag.
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_check_log, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            CheckDetailBean orderBean = getItem(position);
            holder.logId.setText(orderBean.getAr_name());
            holder.logDate.setText(orderBean.getPa_dateB());
            holder.orState.setText(orderBean.getSh_status());
            // po_name 返回的类型不固定，统一按列表解析
            Object po_name = orderBean.getPo_name();
            try {
                // po_name is wrapped as the value of a po_name key and parsed as PoNameListBean,
                // and the name of the first entry is shown. For example, a value rendered as
                // [{name:A},{name:B}] shows A. A parse failure or a null po_name leaves the text
                // empty.
                String pString = "{po_name:" + po_name.toString() + "}";
                PoNameListBean poNameListBean = GsonUtils.fromJson(pString, PoNameListBean.class);
                List<PoNameListBean.PoNameBean> po_name1 = poNameListBean.getPo_name();
                if (po_name1 == null || po_name1.size() == 0) {
                    holder.poName.setText("");
                } else {
                    String name = po_name1.get(0).getName();
                    holder.poName.setText(name);
                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.poName.setText("");
            }

            // The submit button is shown only for records that have a saved submit file. The
            // listener is set again on every getView call, so a recycled row submits its current
            // record.
            boolean isModifyFileExists = FileUtils.fileIsExists(EcmobileApp.application, userid + orderBean.getPaid(), "checkmodifysubmit.txt");// 有没有修改的订单
            if (isModifyFileExists) {
                holder.tvSubmit.setVisibility(View.VISIBLE);
            } else {
                holder.tvSubmit.setVisibility(View.GONE);
            }
            holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitOrder(orderBean);
                }
            });

            return convertView;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every HttpLoader request that was tagged with this fragment through
        // setTag(this).
        HttpLoader.cancelRequest(this);
    }

}
