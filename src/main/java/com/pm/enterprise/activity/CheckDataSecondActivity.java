/*
 * Lets the user choose a property and a month, plus a system class and a system composition in
 * device-record mode, then runs one of several server queries picked by the "keyword" launch extra
 * and lists the results. initData builds the header row and starts the property request; in
 * device-record mode it also starts the system-class request. It wires every header control to
 * mCheckItemListener. The responses fill the pickers, the shared selection fields pyid, syid and
 * clid, and the isHas* flags. The query button checks those flags and calls toCheck, which
 * dispatches to a checkFor* method or opens another screen. Each checkFor* method posts the
 * current selections, puts a new adapter in the XListView or shows the empty image, and passes a
 * tapped row to a detail screen.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.CheckChargeResultAdapter;
import com.pm.enterprise.adapter.CheckCleanResultAdapter;
import com.pm.enterprise.adapter.CheckClientResultAdapter;
import com.pm.enterprise.adapter.CheckComplainResultAdapter;
import com.pm.enterprise.adapter.CheckDeviceRecordResultAdapter;
import com.pm.enterprise.adapter.CheckMainRepairResultAdapter;
import com.pm.enterprise.adapter.CheckMainResultAdapter;
import com.pm.enterprise.adapter.CheckPosSetResultAdapter;
import com.pm.enterprise.adapter.CheckReceiptResultAdapter;
import com.pm.enterprise.adapter.CheckRepairResultAdapter;
import com.pm.enterprise.adapter.CheckServiceResultAdapter;
import com.pm.enterprise.adapter.SpecCheckResultAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.jpush.PushTypeBean;
import com.pm.enterprise.listener.NoDoubleItemClickListener;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.CheckChargeResultResponse;
import com.pm.enterprise.response.CheckCleanResultResponse;
import com.pm.enterprise.response.CheckClientResultResponse;
import com.pm.enterprise.response.CheckComplainResultResponse;
import com.pm.enterprise.response.CheckDeviceClassResponse;
import com.pm.enterprise.response.CheckDeviceRecordResultResponse;
import com.pm.enterprise.response.CheckItemPropertyResponse;
import com.pm.enterprise.response.CheckMainRepairResultResponse;
import com.pm.enterprise.response.CheckMainResultResponse;
import com.pm.enterprise.response.CheckPosSetResultResponse;
import com.pm.enterprise.response.CheckReceiptResultResponse;
import com.pm.enterprise.response.CheckRepairResultResponse;
import com.pm.enterprise.response.CheckServiceResultResponse;
import com.pm.enterprise.response.CheckStatisResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.SpecCheckResultResponse;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;
import com.umeng.analytics.MobclickAgent;
import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class CheckDataSecondActivity extends PropertyBaseActivity implements XListView.IXListViewListener {
    @BindView(R.id.XListView)
    XListView mXListView;
    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    /**
     * Holder for the header view inflated in initData. Its views are the selectors, the query
     * button and the empty-result image.
     */
    private HomeHolder mHolder;
    /**
     * Header row added to the list once in initData. It stays in place while adapters are swapped
     * in and out.
     */
    private View headerView;
    private TimePickerView pvTime;
    /**
     * Composition picker, rebuilt by showForm whenever a class with compositions is chosen. It is
     * null until then.
     */
    private OptionsPickerView formOptions;
    /**
     * Class picker, built only after a successful non-empty system-class response.
     */
    private OptionsPickerView classOptions;
    /**
     * Property picker, built only after a successful non-empty property response. The click
     * handler and onKeyDown both check it for null.
     */
    private OptionsPickerView propertyOptions;
    /**
     * Reused for every outgoing navigation. Each navigating method replaces it before calling
     * startActivity.
     */
    private Intent intent;
    /**
     * Request parameters. Every request method replaces it with a new map before posting, so no
     * key carries over from one request to the next.
     */
    private HashMap<String, String> params;
    /**
     * Query type read from the launch intent or a push payload. toCheck switches on it and
     * initData compares it against the device-record value.
     */
    private String keyword;
    /**
     * Month sent to the server in "yyyy-M" form. The month has no zero padding, so month 3 ends in
     * "-3" rather than "-03".
     */
    private String search_date;
    private ArrayList<String> optionsItems = new ArrayList<>();
    /**
     * Set to true only when the property request returns a non-empty list. While it is false, the
     * query button and the property selector show a toast and do nothing else.
     */
    private boolean isHasProperty = false;
    /**
     * Set to true when the system-class request returns at least one class. It is only consulted
     * in device-record mode.
     */
    private boolean isHasClass;
    /**
     * Tracks whether the currently selected class has at least one composition. showForm updates
     * it on each class change.
     */
    private boolean isHasForm;
    /**
     * Selected property id sent as "pyid". It stays empty until the property list loads.
     */
    private String pyid = "";
    /**
     * Selected system class, sent as "syid". It holds the class's getSyid value, which is also the
     * text shown in the selector.
     */
    private String syid = "";
    /**
     * Selected composition, sent as "clid". It is reset to empty when the chosen class has no
     * compositions.
     */
    private String clid = "";
    /**
     * True only for the "sjcx_sbda" keyword. It makes the query button also require a class and a
     * composition.
     */
    private boolean isDeviceRecord;

    @Override
    protected void initView() {
        // ButterKnife.bind must come after setContentView so the three @BindView fields find their
        // views in the inflated layout.
        setContentView(R.layout.activity_check_data_second);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the analytics library
        // pairs the two calls.
        MobclickAgent.onPageStart("数据查询"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("数据查询");
    }

    @Override
    protected void initData() {
        topViewText.setText("数据查询");
        // coid and usid come from shared preferences with an empty-string default and are sent
        // with every request made here.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        // The header is inflated with the application context and no parent, then wrapped by
        // HomeHolder, which binds its views.
        headerView = View.inflate(EcmobileApp.application, R.layout.header_check_data, null);
        mHolder = new HomeHolder(headerView);
        mXListView.addHeaderView(headerView);
        // Pull-to-load-more is disabled because each query returns all of its rows in one
        // response.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        mXListView.setXListViewListener(this, 1);
        // With no adapter, the list shows only the header row until a query succeeds.
        mXListView.setAdapter(null);
        mHolder.layoutNotData.setVisibility(View.GONE);
        // The time picker must exist before the date row is clicked or onKeyDown runs, since both
        // use pvTime without a null check.
        initTimePicker();

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        keyword = intent.getStringExtra("keyword");
        //从推送跳转
        PushTypeBean pushInfo = ECCommonUtils.getPushInfo(intent);
        if (pushInfo != null) {
            keyword = pushInfo.getKeyword();
            name = pushInfo.getName();
        }
        topViewText.setText(name);
        // Device-record mode shows the class and composition rows and hides the month row, since
        // checkForDeviceRecord sends no search_date. It then starts loading the classes.
        if ("sjcx_sbda".equals(keyword)) {
            isDeviceRecord = true;
            mHolder.llSystemClass.setVisibility(View.VISIBLE);
            mHolder.llSystemForm.setVisibility(View.VISIBLE);
            mHolder.llTime.setVisibility(View.GONE);

            loadSystemClass();
        }

        // The progress dialog is shared by both startup requests. Whichever response arrives first
        // dismisses it, even if the other request is still pending.
        if (!pd.isShowing()) {
            pd.show();
        }
        loadProperty();
        // The default month is the current one. It is kept in two forms: the request value in
        // "yyyy-M" and the displayed label in "yyyy年M月".
        search_date = DateUtils.DateToString(new Date(), "yyyy-M");
        mHolder.tvDate.setText(DateUtils.DateToString(new Date(), "yyyy年M月"));

        // All five header controls share one listener that switches on the view id.
        // llSelectSysClass and llSelectSysForm get no listener here.
        mHolder.llSystemClass.setOnClickListener(mCheckItemListener);
        mHolder.llSystemForm.setOnClickListener(mCheckItemListener);
        mHolder.llCheckProperty.setOnClickListener(mCheckItemListener);
        mHolder.llCheckDate.setOnClickListener(mCheckItemListener);
        mHolder.tvCheck.setOnClickListener(mCheckItemListener);
    }

    /**
     * 系统分类
     */
    private void loadSystemClass() {
        if (!pd.isShowing()) {
            pd.show();
        }
        params = new HashMap<>();
        // The "id" parameter tells the server which query to run. Each request method in this
        // class sends its own value.
        params.put("id", "121");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                CheckDeviceClassResponse.class, 695,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {

                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // The request code and response type are both checked before the cast, so
                        // a response of another type is ignored.
                        if (requestCode == 695 && response instanceof CheckDeviceClassResponse) {
                            CheckDeviceClassResponse classResponse = (CheckDeviceClassResponse) response;
                            String error = classResponse.getError();
                            ALog.i("" + error);
                            // Only an error code of "0" counts as success. Any other value,
                            // including null, takes the notClass branch.
                            if ("0".equals(error)) {
                                final List<CheckDeviceClassResponse.ArrBean> classList = classResponse.getDate();
                                if (classList == null || classList.size() == 0) {
                                    notClass();
                                    return;
                                } else {
                                    ALog.i("classList.size()" + classList.size());
                                    isHasClass = true;
                                }

                                // The labels are the classes' getSyid values, so the same list
                                // supplies both the text shown and the syid that is sent.
                                final ArrayList<String> classNameList = new ArrayList<>();
                                for (CheckDeviceClassResponse.ArrBean bean : classList) {
                                    classNameList.add(bean.getSyid());
                                }

                                // Index 0 is safe here because the empty case returned above.
                                syid = classNameList.get(0);
                                mHolder.tvSysClass.setText(classNameList.get(0));

                                // Sets up the compositions for the default class before the user
                                // touches any picker, so clid and isHasForm are valid right away.
                                showForm(0, classList);

                                // The picker is rebuilt on each successful load. Choosing entry
                                // options1 updates the label and syid, then re-runs showForm so
                                // the compositions follow the new class. For example, choosing the
                                // third class calls showForm(2, classList).
                                classOptions = new OptionsPickerView.Builder(CheckDataSecondActivity.this,
                                        new OptionsPickerView.OnOptionsSelectListener() {

                                            @Override
                                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                                mHolder.tvSysClass.setText(classNameList.get(options1));
                                                syid = classNameList.get(options1);
                                                showForm(options1, classList);
                                            }
                                        }).setTitleText("请选择").setSelectOptions(0).build();
                                classOptions.setPicker(classNameList);
                            } else {
                                notClass();
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // On a network failure only the labels change. isHasClass keeps its
                        // previous value, which is false on the first load.
                        notClass();
                    }
                }, false).setTag(this);
    }

    /**
     * 系统组成
     */
    public void showForm(int options1, List<CheckDeviceClassResponse.ArrBean> classList) {
        // Fills the composition selection from the class at index options1 of classList; the
        // caller must pass an index within the list. A class with no notes gets the "none" label,
        // isHasForm false and an empty clid, so a composition from an earlier class is not sent.
        final List<CheckDeviceClassResponse.ArrBean.NoteBean> note = classList.get(options1).getNote();
        if (note == null || note.size() == 0) {
            mHolder.tvSysForm.setText("无可选系统组成");
            isHasForm = false;
            clid = "";
            return;
        } else {
            isHasForm = true;
        }
        // As with classes, the getClid value is both the label and the id sent as clid.
        final ArrayList<String> formNameList = new ArrayList<>();
        for (CheckDeviceClassResponse.ArrBean.NoteBean bean : note) {
            formNameList.add(bean.getClid());
        }

        // The first composition is the default, so a query can run without opening the composition
        // picker.
        clid = formNameList.get(0);
        mHolder.tvSysForm.setText(formNameList.get(0));

        // The picker is rebuilt on every call, so its entries always belong to the class chosen
        // last. Choosing entry options1 sets both the label and clid from formNameList.
        formOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mHolder.tvSysForm.setText(formNameList.get(options1));
                        clid = formNameList.get(options1);
                    }
                }).setTitleText("请选择").setSelectOptions(0).build();
        formOptions.setPicker(formNameList);
    }

    /**
     * Changes only the two labels. isHasClass and isHasForm are not touched here.
     */
    public void notClass() {
        mHolder.tvSysClass.setText("无可选系统分类");
        mHolder.tvSysForm.setText("无可选系统组成");
    }

    /**
     * 多物业选项
     */
    private void loadProperty() {
        // Cleared first so a failed or empty response leaves the property selector and the query
        // button blocked.
        isHasProperty = false;
        params = new HashMap<>();
        params.put("id", "66");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                CheckItemPropertyResponse.class, 672,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {

                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 672 && response instanceof CheckItemPropertyResponse) {
                            CheckItemPropertyResponse propertyResponse = (CheckItemPropertyResponse) response;
                            String error = propertyResponse.getError();
                            ALog.i("" + error);
                            // A non-"0" error code leaves the label and flag unchanged. The only
                            // visible effect is that the dialog closes.
                            if ("0".equals(error)) {
                                final ArrayList<CheckItemPropertyResponse.NoteBean> propertyList = propertyResponse.getNote();
                                // An empty list also ends the list's refresh indicator, the same
                                // as the success path below.
                                if (propertyList == null || propertyList.size() == 0) {
                                    mHolder.tvPropertyName.setText("无可选物业");
                                    mXListView.setRefreshTime();
                                    mXListView.stopRefresh();
                                    return;
                                } else {
                                    ALog.i("propertyList.size()" + propertyList.size());
                                    isHasProperty = true;
                                }
                                // propertyList and propertyNameList share indices, so one picker
                                // index selects both a name and its pyid.
                                final ArrayList<String> propertyNameList = new ArrayList<>();
                                for (CheckItemPropertyResponse.NoteBean bean : propertyList) {
                                    propertyNameList.add(bean.getPy_name());
                                }

                                // The first property is the default, so a query can run without
                                // opening the picker.
                                pyid = propertyList.get(0).getPyid();
                                mHolder.tvPropertyName.setText(propertyNameList.get(0));

                                propertyOptions = new OptionsPickerView.Builder(CheckDataSecondActivity.this,
                                        new OptionsPickerView.OnOptionsSelectListener() {

                                            @Override
                                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                                mHolder.tvPropertyName.setText(propertyNameList.get(options1));
                                                // The name and pyid both come from index options1 of
                                                // the two parallel lists.
                                                pyid = propertyList.get(options1).getPyid();
                                            }
                                        }).setTitleText("请选择").setSelectOptions(0).build();
                                propertyOptions.setPicker(propertyNameList);
                                mXListView.setRefreshTime();
                                mXListView.stopRefresh();
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // On a network failure isHasProperty stays false from the reset at the
                        // start of this method, so queries remain blocked.
                        mHolder.tvPropertyName.setText("无可选物业");
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    @Override
    public void onRefresh(int page) {

    }

    @Override
    public void onLoadMore(int page) {

    }

    /**
     * Holds the header-row views. CheckDataSecondActivity$HomeHolder_ViewBinding assigns and
     * clears these fields, so the field names and ids must stay matched with that class.
     */
    static class HomeHolder {
        @BindView(R.id.tv_property_name)
        TextView tvPropertyName;
        @BindView(R.id.ll_check_property)
        LinearLayout llCheckProperty;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.ll_check_date)
        LinearLayout llCheckDate;
        @BindView(R.id.tv_check)
        TextView tvCheck;
        /**
         * Empty-result image. notData shows it, and each successful list load hides it again.
         */
        @BindView(R.id.layout_not_data)
        ImageView layoutNotData;
        @BindView(R.id.tv_sys_class)
        TextView tvSysClass;
        @BindView(R.id.ll_select_sys_class)
        LinearLayout llSelectSysClass;
        /**
         * Clickable row for the system class. It is hidden unless device-record mode makes it
         * visible.
         */
        @BindView(R.id.ll_system_class)
        LinearLayout llSystemClass;
        @BindView(R.id.tv_sys_form)
        TextView tvSysForm;
        @BindView(R.id.ll_select_sys_form)
        LinearLayout llSelectSysForm;
        @BindView(R.id.ll_system_form)
        LinearLayout llSystemForm;
        /**
         * Month row, hidden in device-record mode.
         */
        @BindView(R.id.ll_time)
        LinearLayout llTime;

        HomeHolder(View view) {
            // Binds this holder's fields against the given header view rather than the activity
            // layout.
            ButterKnife.bind(this, view);
        }
    }

    private void initTypePicker() {
        // Replaces optionsItems with a new list of twelve query labels in a fixed order.
        optionsItems = new ArrayList<>();
        optionsItems.add("专业检查查询");
        optionsItems.add("客户报修查询");
        optionsItems.add("客户投诉查询");
        optionsItems.add("特约服务查询");
        optionsItems.add("客户沟通情况");
        optionsItems.add("设备保养情况");
        optionsItems.add("设备维修情况");
        optionsItems.add("岗位设置情况");
        optionsItems.add("保洁岗位分布");
        optionsItems.add("实收款查询");
        optionsItems.add("收费管理台帐");
        optionsItems.add("维修工单统计");
    }

    /**
     * Builds a year-and-month picker that opens on the current month. A selection rewrites both
     * the displayed label and search_date, and the next query reads search_date.
     */
    private void initTimePicker() {
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mHolder.tvDate.setText(DateUtils.DateToString(date, "yyyy年M月"));
                search_date = DateUtils.DateToString(date, "yyyy-M");
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH)
                .isCenterLabel(false)
                .setDate(Calendar.getInstance())
                .build();
    }

    /**
     * One listener for all header controls. It checks the relevant availability flag before
     * opening a picker or running a query.
     */
    View.OnClickListener mCheckItemListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_check:
                    // Checks run in this order: property first, then class and composition in
                    // device-record mode. The first missing item shows its toast and stops the
                    // query.
                    if (!isHasProperty) {
                        ECToastUtils.showEctoast("无可选物业，暂无法查询");
                        return;
                    }
                    if (isDeviceRecord) {
                        if (!isHasClass) {
                            ECToastUtils.showEctoast("无可选系统分类，暂无法查询");
                            return;
                        }

                        if (!isHasForm) {
                            ECToastUtils.showEctoast("无可选系统组成，暂无法查询");
                            return;
                        }
                    }
                    toCheck();
                    break;
                case R.id.ll_check_property:
                    if (!isHasProperty) {
                        ECToastUtils.showEctoast("无可选物业");
                        return;
                    }
                    // The picker exists only after a successful property load; isHasProperty being
                    // true already implies that.
                    if (propertyOptions != null) {
                        propertyOptions.show();
                    }
                    break;
                case R.id.ll_system_class:
                    if (!isHasClass) {
                        ECToastUtils.showEctoast("无可选系统分类");
                        return;
                    }
                    // Same guard as for properties: classOptions is built in the same branch that
                    // sets isHasClass.
                    if (classOptions != null) {
                        classOptions.show();
                    }
                    break;
                case R.id.ll_system_form:
                    if (!isHasForm) {
                        ECToastUtils.showEctoast("无可选系统组成");
                        return;
                    }
                    // isHasForm can be true only after showForm has built formOptions for the
                    // current class.
                    if (formOptions != null) {
                        formOptions.show();
                    }
                    break;
                case R.id.ll_check_date:
                    // pvTime is built in initData before any listener is attached, so no null
                    // check is needed.
                    pvTime.show();
                    break;
            }
        }
    };

    private void toCheck() {
        // Clearing the list first removes the previous results while the new request runs.
        mXListView.setAdapter(null);
        // Cancels requests tagged with this activity, as each request below is through
        // setTag(this). All query requests share request code 673, so a late response from an
        // earlier query would otherwise pass the requestCode check and replace the list.
        HttpLoader.cancelRequest(this);
        // A null keyword makes this String switch throw NullPointerException. An unmatched keyword
        // leaves only the cleared list.
        switch (keyword) {
            case "sjcx_ydgjcx":
                // Opens a routed screen by path without passing any of the selections made here.
                ARouterUtils.navigation("/newApp/SignInQueryActivity");
                break;
            case "sjcx_zyjc":
                // Each number passed here becomes the "id" request parameter that chooses the
                // server query.
                checkForSpecCheck(107);
                break;
            case "sjcx_gzrbcx":
                checkForDailyReport(128);
                break;
            case "sjcx_khbx":
                checkForRepair(67);
                break;
            case "sjcx_khts":
                checkForComplain(68);
                break;
            case "sjcx_tyfw":
                checkForService(69);
                break;
            case "sjcx_khgt":
                checkForClient(70);
                break;
            case "sjcx_sbby":
                checkForMain(71);
                break;
            case "sjcx_sbwx":
                checkForMainRepair(72);
                break;
            case "sjcx_wxgdtj":
                // Repair statistics are shown on another screen, which receives the selected
                // property and month.
                intent = new Intent(EcmobileApp.application, RepairStatisActivity.class);
                intent.putExtra("pyid", pyid);
                intent.putExtra("search_date", search_date);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case "sjcx_gwszqk":
                checkForPosSet(75);
                break;
            case "sjcx_bjgwfb":
                checkForClean(76);
                break;
            case "sjcx_sskcx":
                checkForReceipt(77);
                break;
            case "sjcx_sfgltz":
                checkForCharge(78);
                break;
            case "sjcx_sbda":
                // Device records are filtered by syid and clid from the class and composition
                // pickers instead of by month.
                checkForDeviceRecord(122);
                break;
        }
    }

    /**
     * 日报信息
     */
    private void checkForDailyReport(int id) {
        pd.show();
        params = new HashMap<>();
        params.put("id", id + "");
        params.put("coid", coid);
        params.put("usid", usid);
        // pyid is non-empty here, because the query button requires isHasProperty.
        params.put("pyid", pyid);
        params.put("search_date", search_date);
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                SpecCheckResultResponse.class, 673,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 673 && response instanceof SpecCheckResultResponse) {
                            SpecCheckResultResponse specResponse = (SpecCheckResultResponse) response;
                            String error = specResponse.getError();
                            ALog.i("" + error);
                            if ("0".equals(error)) {
                                final List<SpecCheckResultResponse.NoteBean> dataList = specResponse.getNote();
                                // A null or empty list shows the empty image through notData. The
                                // list is already cleared by toCheck.
                                if (dataList == null || dataList.size() == 0) {
                                    notData();
                                    return;
                                }
                                // The adapter is built with the application context rather than
                                // the activity.
                                SpecCheckResultAdapter adapter = new SpecCheckResultAdapter(EcmobileApp.application, dataList);
                                mXListView.setAdapter(adapter);
                                mXListView.setOnItemClickListener(new NoDoubleItemClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                                        // The first two list positions are not data rows. Position
                                        // 2 maps to dataList index 0, and position 5 maps to index
                                        // 3.
                                        if (position < 2) {
                                            return;
                                        }
                                        SpecCheckResultResponse.NoteBean bean = dataList.get(position - 2);
                                        toCheckDetail(bean, true);
                                    }
                                });

                                mHolder.layoutNotData.setVisibility(View.GONE);
                            } else {
                                notData();
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // On a network failure only a toast appears; the list stays cleared from
                        // toCheck and the empty image keeps its earlier visibility.
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * 设备档案
     */
    private void checkForDeviceRecord(int id) {
        // Device-record query: sends syid and clid, and no search_date.
        pd.show();
        params = new HashMap<>();
        params.put("id", id + "");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("pyid", pyid);
        params.put("syid", syid);
        params.put("clid", clid);
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                CheckDeviceRecordResultResponse.class, 673,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 673 && response instanceof CheckDeviceRecordResultResponse) {
                            CheckDeviceRecordResultResponse deviceRecordResponse = (CheckDeviceRecordResultResponse) response;
                            String error = deviceRecordResponse.getError();
                            ALog.i("" + error);
                            if ("0".equals(error)) {
                                final List<CheckDeviceRecordResultResponse.ArrBean> dataList = deviceRecordResponse.getNote();
                                if (dataList == null || dataList.size() == 0) {
                                    notData();
                                    return;
                                }
                                // Unlike the daily-report and spec-check adapters, this one gets
                                // the activity as its context.
                                CheckDeviceRecordResultAdapter adapter = new CheckDeviceRecordResultAdapter(CheckDataSecondActivity.this, dataList);
                                mXListView.setAdapter(adapter);
                                mXListView.setOnItemClickListener(new NoDoubleItemClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (position < 2) {
                                            return;
                                        }
                                        // Uses the same two-row offset as the other lists:
                                        // position 2 is dataList index 0.
                                        CheckDeviceRecordResultResponse.ArrBean bean = dataList.get(position - 2);
                                        toDeviceDetail(bean);
                                    }
                                });

                                mHolder.layoutNotData.setVisibility(View.GONE);
                            } else {
                                notData();
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * 设备档案查看详情
     */
    private void toDeviceDetail(CheckDeviceRecordResultResponse.ArrBean bean) {
        // The detail screen receives only the device code from the tapped row.
        intent = new Intent(EcmobileApp.application, DeviceRecordDetailActivity.class);
        intent.putExtra("asidc", bean.getAsidc());              //设备编码
        startActivity(intent);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * 专业检查
     */
    private void checkForSpecCheck(int id) {
        // Spec-check query by property and month. A tapped row opens CheckCheckDetailActivity with
        // isFromDaily false.
        pd.show();
        params = new HashMap<>();
        params.put("id", id + "");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("pyid", pyid);
        params.put("search_date", search_date);
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                SpecCheckResultResponse.class, 673,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 673 && response instanceof SpecCheckResultResponse) {
                            SpecCheckResultResponse specResponse = (SpecCheckResultResponse) response;
                            String error = specResponse.getError();
                            ALog.i("" + error);
                            if ("0".equals(error)) {
                                final List<SpecCheckResultResponse.NoteBean> dataList = specResponse.getNote();
                                if (dataList == null || dataList.size() == 0) {
                                    notData();
                                    return;
                                }
                                SpecCheckResultAdapter adapter = new SpecCheckResultAdapter(EcmobileApp.application, dataList);
                                mXListView.setAdapter(adapter);
                                mXListView.setOnItemClickListener(new NoDoubleItemClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (position < 2) {
                                            return;
                                        }
                                        SpecCheckResultResponse.NoteBean bean = dataList.get(position - 2);
                                        // false marks the detail as coming from the spec-check
                                        // list rather than the daily report.
                                        toCheckDetail(bean, false);
                                    }
                                });

                                mHolder.layoutNotData.setVisibility(View.GONE);
                            } else {
                                notData();
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * 查看检查记录详情
     */
    public void toCheckDetail(SpecCheckResultResponse.NoteBean bean, boolean isFromDaily) {
        // Passes the row's paid value, a fromDataCheck flag that is always true here, and
        // isFromDaily, which tells the daily-report path apart from the spec-check path.
        intent = new Intent(EcmobileApp.application, CheckCheckDetailActivity.class);
        intent.putExtra("paid", bean.getPaid());
        intent.putExtra("fromDataCheck", true);
        intent.putExtra("isFromDaily", isFromDaily);
        startActivity(intent);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * 统计查询
     */
    private void checkForStat(int id) {
        // Posts the same parameters as the other month queries. In the success branch, only a null
        // or empty list or a non-"0" error changes the screen, through notData.
        pd.show();
        params = new HashMap<>();
        params.put("id", id + "");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("pyid", pyid);
        params.put("search_date", search_date);
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                CheckStatisResponse.class, 673,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 673 && response instanceof CheckStatisResponse) {
                            CheckStatisResponse statisResponse = (CheckStatisResponse) response;
                            String error = statisResponse.getError();
                            ALog.i("" + error);
                            if ("0".equals(error)) {
                                List<CheckStatisResponse.NoteBean> note = statisResponse.getNote();
                                if (note == null || note.size() == 0) {
                                    notData();
                                    return;
                                }
                            } else {
                                notData();
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * 收费台账
     */
    private void checkForCharge(int id) {
        // Charge-ledger query. A tapped row goes through toDetail with type "charge", which
        // applies the header offset.
        pd.show();
        params = new HashMap<>();
        params.put("id", id + "");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("pyid", pyid);
        params.put("search_date", search_date);
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                CheckChargeResultResponse.class, 673,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 673 && response instanceof CheckChargeResultResponse) {
                            CheckChargeResultResponse chargeResponse = (CheckChargeResultResponse) response;
                            String error = chargeResponse.getError();
                            ALog.i("" + error);
                            if ("0".equals(error)) {
                                final List<CheckChargeResultResponse.NoteBean> note = chargeResponse.getNote();
                                if (note == null || note.size() == 0) {
                                    notData();
                                    return;
                                }
                                // The adapter is final because the click listener below passes it
                                // to toDetail, which reads the tapped item from it.
                                final CheckChargeResultAdapter resultAdapter = new CheckChargeResultAdapter(CheckDataSecondActivity.this, note);
                                mXListView.setAdapter(resultAdapter);
                                mXListView.setOnItemClickListener(new NoDoubleItemClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                                        toDetail(position, resultAdapter, "charge");
                                    }
                                });

                                // The empty image may still be visible from an earlier empty
                                // query, so it is hidden after every successful load.
                                mHolder.layoutNotData.setVisibility(View.GONE);
                            } else {
                                notData();
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * Shared empty-result state: removing the adapter leaves only the header row, and the image
     * below it becomes visible.
     */
    private void notData() {
        mXListView.setAdapter(null);
        mHolder.layoutNotData.setVisibility(View.VISIBLE);
    }

    /**
     * 实收款
     */
    private void checkForReceipt(int id) {
        // Receipt query, built like checkForCharge. Rows open the detail screen with type
        // "receipt".
        pd.show();
        params = new HashMap<>();
        params.put("id", id + "");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("pyid", pyid);
        params.put("search_date", search_date);
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                CheckReceiptResultResponse.class, 673,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 673 && response instanceof CheckReceiptResultResponse) {
                            CheckReceiptResultResponse receiptResponse = (CheckReceiptResultResponse) response;
                            String error = receiptResponse.getError();
                            ALog.i("" + error);
                            if ("0".equals(error)) {
                                final List<CheckReceiptResultResponse.NoteBean> note = receiptResponse.getNote();
                                if (note == null || note.size() == 0) {
                                    notData();
                                    return;
                                }
                                final CheckReceiptResultAdapter resultAdapter = new CheckReceiptResultAdapter(CheckDataSecondActivity.this, note);
                                mXListView.setAdapter(resultAdapter);
                                mXListView.setOnItemClickListener(new NoDoubleItemClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                                        toDetail(position, resultAdapter, "receipt");
                                    }
                                });

                                mHolder.layoutNotData.setVisibility(View.GONE);
                            } else {
                                notData();
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * 保洁岗位
     */
    private void checkForClean(int id) {
        // Cleaning-post query. Rows open the detail screen with type "clean".
        pd.show();
        params = new HashMap<>();
        params.put("id", id + "");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("pyid", pyid);
        params.put("search_date", search_date);
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                CheckCleanResultResponse.class, 673,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 673 && response instanceof CheckCleanResultResponse) {
                            CheckCleanResultResponse cleanResponse = (CheckCleanResultResponse) response;
                            String error = cleanResponse.getError();
                            ALog.i("" + error);
                            if ("0".equals(error)) {
                                final List<CheckCleanResultResponse.NoteBean> note = cleanResponse.getNote();
                                if (note == null || note.size() == 0) {
                                    notData();
                                    return;
                                }
                                final CheckCleanResultAdapter resultAdapter = new CheckCleanResultAdapter(CheckDataSecondActivity.this, note);
                                mXListView.setAdapter(resultAdapter);
                                mXListView.setOnItemClickListener(new NoDoubleItemClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                                        toDetail(position, resultAdapter, "clean");
                                    }
                                });

                                mHolder.layoutNotData.setVisibility(View.GONE);
                            } else {
                                notData();
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * 岗位设置
     */
    private void checkForPosSet(int id) {
        // Post-settings query. Rows open the detail screen with type "pos_set".
        pd.show();
        params = new HashMap<>();
        params.put("id", id + "");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("pyid", pyid);
        params.put("search_date", search_date);
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                CheckPosSetResultResponse.class, 673,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 673 && response instanceof CheckPosSetResultResponse) {
                            CheckPosSetResultResponse posSetResponse = (CheckPosSetResultResponse) response;
                            String error = posSetResponse.getError();
                            ALog.i("" + error);
                            if ("0".equals(error)) {
                                final List<CheckPosSetResultResponse.NoteBean> note = posSetResponse.getNote();
                                if (note == null || note.size() == 0) {
                                    notData();
                                    return;
                                }
                                final CheckPosSetResultAdapter resultAdapter = new CheckPosSetResultAdapter(CheckDataSecondActivity.this, note);
                                mXListView.setAdapter(resultAdapter);
                                mXListView.setOnItemClickListener(new NoDoubleItemClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                                        toDetail(position, resultAdapter, "pos_set");
                                    }
                                });

                                mHolder.layoutNotData.setVisibility(View.GONE);
                            } else {
                                notData();
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * 设备维修
     */
    private void checkForMainRepair(int id) {
        // Equipment-repair query. Rows open the detail screen with type "main_repair".
        pd.show();
        params = new HashMap<>();
        params.put("id", id + "");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("pyid", pyid);
        params.put("search_date", search_date);
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                CheckMainRepairResultResponse.class, 673,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 673 && response instanceof CheckMainRepairResultResponse) {
                            CheckMainRepairResultResponse mainRepairResponse = (CheckMainRepairResultResponse) response;
                            String error = mainRepairResponse.getError();
                            ALog.i("" + error);
                            if ("0".equals(error)) {
                                final List<CheckMainRepairResultResponse.NoteBean> note = mainRepairResponse.getNote();
                                if (note == null || note.size() == 0) {
                                    notData();
                                    return;
                                }
                                final CheckMainRepairResultAdapter resultAdapter = new CheckMainRepairResultAdapter(CheckDataSecondActivity.this, note);
                                mXListView.setAdapter(resultAdapter);
                                mXListView.setOnItemClickListener(new NoDoubleItemClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                                        toDetail(position, resultAdapter, "main_repair");
                                    }
                                });

                                mHolder.layoutNotData.setVisibility(View.GONE);
                            } else {
                                notData();
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * 设备保养
     */
    private void checkForMain(int id) {
        // Maintenance query. Rows open the detail screen with type "main".
        pd.show();
        params = new HashMap<>();
        params.put("id", id + "");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("pyid", pyid);
        params.put("search_date", search_date);
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                CheckMainResultResponse.class, 673,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 673 && response instanceof CheckMainResultResponse) {
                            CheckMainResultResponse mainResponse = (CheckMainResultResponse) response;
                            String error = mainResponse.getError();
                            ALog.i("" + error);
                            if ("0".equals(error)) {
                                final List<CheckMainResultResponse.NoteBean> note = mainResponse.getNote();
                                if (note == null || note.size() == 0) {
                                    notData();
                                    return;
                                }
                                final CheckMainResultAdapter clientResultAdapter = new CheckMainResultAdapter(CheckDataSecondActivity.this, note);
                                mXListView.setAdapter(clientResultAdapter);
                                mXListView.setOnItemClickListener(new NoDoubleItemClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                                        toDetail(position, clientResultAdapter, "main");
                                    }
                                });

                                mHolder.layoutNotData.setVisibility(View.GONE);
                            } else {
                                notData();
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * 客户沟通
     */
    private void checkForClient(int id) {
        // Client-communication query. Rows open the detail screen with type "client".
        pd.show();
        params = new HashMap<>();
        params.put("id", id + "");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("pyid", pyid);
        params.put("search_date", search_date);
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                CheckClientResultResponse.class, 673,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 673 && response instanceof CheckClientResultResponse) {
                            CheckClientResultResponse clientResponse = (CheckClientResultResponse) response;
                            String error = clientResponse.getError();
                            ALog.i("" + error);
                            if ("0".equals(error)) {
                                final List<CheckClientResultResponse.NoteBean> note = clientResponse.getNote();
                                if (note == null || note.size() == 0) {
                                    notData();
                                    return;
                                }
                                final CheckClientResultAdapter clientResultAdapter = new CheckClientResultAdapter(CheckDataSecondActivity.this, note);
                                mXListView.setAdapter(clientResultAdapter);
                                mXListView.setOnItemClickListener(new NoDoubleItemClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                                        toDetail(position, clientResultAdapter, "client");
                                    }
                                });

                                mHolder.layoutNotData.setVisibility(View.GONE);
                            } else {
                                notData();
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * 特约服务查询
     */
    private void checkForService(int id) {
        // Service query. Its adapter takes only the list, without a context. Rows open the detail
        // screen with type "service".
        pd.show();
        params = new HashMap<>();
        params.put("id", id + "");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("pyid", pyid);
        params.put("search_date", search_date);
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                CheckServiceResultResponse.class, 673,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 673 && response instanceof CheckServiceResultResponse) {
                            CheckServiceResultResponse serviceResponse = (CheckServiceResultResponse) response;
                            String error = serviceResponse.getError();
                            ALog.i("" + error);
                            if ("0".equals(error)) {
                                final List<CheckServiceResultResponse.NoteBean> note = serviceResponse.getNote();
                                if (note == null || note.size() == 0) {
                                    notData();
                                    return;
                                }
                                final CheckServiceResultAdapter serviceResultAdapter = new CheckServiceResultAdapter(note);
                                mXListView.setAdapter(serviceResultAdapter);
                                mXListView.setOnItemClickListener(new NoDoubleItemClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                                        toDetail(position, serviceResultAdapter, "service");
                                    }
                                });

                                mHolder.layoutNotData.setVisibility(View.GONE);
                            } else {
                                notData();
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * 投诉查询
     */
    private void checkForComplain(int id) {
        // Complaint query. Its adapter is built from the list alone. Rows open the detail screen
        // with type "complain".
        pd.show();
        params = new HashMap<>();
        params.put("id", id + "");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("pyid", pyid);
        params.put("search_date", search_date);
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                CheckComplainResultResponse.class, 673,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 673 && response instanceof CheckComplainResultResponse) {
                            CheckComplainResultResponse complainResponse = (CheckComplainResultResponse) response;
                            String error = complainResponse.getError();
                            ALog.i("" + error);
                            if ("0".equals(error)) {
                                final List<CheckComplainResultResponse.NoteBean> note = complainResponse.getNote();
                                if (note == null || note.size() == 0) {
                                    notData();
                                    return;
                                }
                                final CheckComplainResultAdapter complainResultAdapter = new CheckComplainResultAdapter(note);
                                mXListView.setAdapter(complainResultAdapter);
                                mXListView.setOnItemClickListener(new NoDoubleItemClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                                        toDetail(position, complainResultAdapter, "complain");
                                    }
                                });

                                mHolder.layoutNotData.setVisibility(View.GONE);
                            } else {
                                notData();
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * 客户报修
     */
    private void checkForRepair(int id) {
        // Customer-repair query. The response list holds DataBean items rather than NoteBean. Rows
        // open the detail screen with type "repair".
        pd.show();
        params = new HashMap<>();
        params.put("id", id + "");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("pyid", pyid);
        params.put("search_date", search_date);
        HttpLoader.post("https://203.0.113.10/weixin/", params,
                CheckRepairResultResponse.class, 673,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (requestCode == 673 && response instanceof CheckRepairResultResponse) {
                            CheckRepairResultResponse repairResponse = (CheckRepairResultResponse) response;
                            String error = repairResponse.getError();
                            ALog.i("" + error);
                            if ("0".equals(error)) {
                                final List<CheckRepairResultResponse.DataBean> note = repairResponse.getNote();
                                if (note == null || note.size() == 0) {
                                    notData();
                                    return;
                                }
                                final CheckRepairResultAdapter repairResultAdapter = new CheckRepairResultAdapter(note);
                                mXListView.setAdapter(repairResultAdapter);
                                mXListView.setOnItemClickListener(new NoDoubleItemClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                                        toDetail(position, repairResultAdapter, "repair");
                                    }
                                });

                                mHolder.layoutNotData.setVisibility(View.GONE);
                            } else {
                                notData();
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * Opens CheckDataDetailActivity for a tapped row, passing the type string as an intent extra.
     * Taps on the first two positions, which are not data rows, are ignored.
     */
    private void toDetail(int position, BaseAdapter adapter, String type) {
        if (position < 2) {
            return;
        }
        intent = new Intent(EcmobileApp.application, CheckDataDetailActivity.class);
        intent.putExtra("type", type);
        // The row item is posted as a sticky EventBus event rather than an intent extra, so it
        // stays available to a subscriber that registers after startActivity. position - 2 turns a
        // list position into an adapter index, so position 4 reads item 2.
        EventBus.getDefault().postSticky(adapter.getItem(position - 2));
        startActivity(intent);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @OnClick({R.id.top_view_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                // The left-slide animation reverses the right-slide used when opening detail
                // screens.
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with this activity, so their callbacks do not touch
        // mHolder or the list after destruction.
        HttpLoader.cancelRequest(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open time picker, then an open property picker. Only these two are
        // checked; otherwise normal back handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (pvTime.isShowing()) {
                pvTime.dismiss();
                return true;
            } else if (propertyOptions != null && propertyOptions.isShowing()) {
                propertyOptions.dismiss();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
