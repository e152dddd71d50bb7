/*
 * Shows a paged list of work records for the one query chosen by the "keyword" launch extra, under
 * a filter bar whose pickers rewrite dataMap and reload. initData reads the extras and builds the
 * row adapter. For the device file keyword it then asks the presenter for class groupings;
 * otherwise it asks for the property list and sets the current month. The presenter answers
 * through showFileGrouping or showProperty, which put default filters into dataMap and reload.
 * Each reload, onRefreshData maps the keyword to a currentId and a request id, writes detail hints
 * into the shared bundle and calls queryWorkData, whose result reaches showList. currentId then
 * decides which WorkDataBean getters fill each row, and the same bundle is passed to whichever
 * detail screen a row click opens.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lantatro.component.commonres.base.BaseActivityRecyclerView;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.component.commonsdk.utils.DateUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.di.component.DaggerWorkQueryComponent;
import com.lantatro.module_app.di.module.WorkQueryModule;
import com.lantatro.module_app.mvp.contract.WorkQueryContract;
import com.lantatro.module_app.mvp.model.entity.FileGroupingBean;
import com.lantatro.module_app.mvp.model.entity.PropertyBean;
import com.lantatro.module_app.mvp.model.entity.WorkDataBean;
import com.lantatro.module_app.mvp.presenter.WorkQueryPresenter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 数据查询
 */
@Route(path = "/newApp/WorkQueryActivity")
public class WorkQueryActivity extends BaseActivityRecyclerView<WorkQueryPresenter> implements WorkQueryContract.View {
    /**
     * Values stored under TYPE in the shared bundle; onRefreshData writes at most one of them per
     * keyword, and a row click uses the presence of TYPE to choose the detail screen.
     */
    public static final String REPAIR = "repair";
    public static final String COMPLAIN = "complain";
    public static final String SERVICE = "service";
    public static final String CLIENT = "client";
    public static final String MAIN = "main";
    public static final String MAIN_REPAIR = "main_repair";
    public static final String POS_SET = "pos_set";
    public static final String CLEAN = "clean";
    public static final String RECEIPT = "receipt";
    public static final String CHARGE = "charge";
    public static final String TYPE = "type";
    /**
     * Set in onRefreshData from the keyword and read by convert to choose the column mapping;
     * while it is still 0, or for an id with no branch in convert, rows are bound with nothing
     * set.
     */
    private int currentId;
    private TimePickerView pvTime;
    private OptionsPickerView classOptions;
    /**
     * True only for the "sjcx_sbda" keyword; it makes the date cell open the class picker instead
     * of the month picker.
     */
    private boolean isDeviceRecord;
    private OptionsPickerView systemCompositionOptions;
    private OptionsPickerView propertyOptions;
    /**
     * The launch extras, handed on to every detail screen opened from here; onRefreshData, the
     * pickers and row clicks all write into it, so a key such as paid or asidc set for one row
     * stays in it for the next.
     */
    Bundle bundle;
    private String keyword;
    /**
     * Keeps the statistics screen to a single opening, on the first refresh of "sjcx_wxgdtj",
     * instead of one on every later refresh or picker change.
     */
    private boolean repairStatisOpened;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tab_line)
    TextView tabLine;
    @BindView(R.id.tv_system_composition)
    TextView tvSystemComposition;
    @BindView(R.id.ll_system_composition)
    LinearLayout llSystemComposition;
    @BindView(R.id.rb_Department)
    TextView rbDepartment;
    @BindView(R.id.ll_select_department)
    LinearLayout llSelectDepartment;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    /**
     * Filled with the compositions of the current class, the default one or one picked in
     * classOptions; until then the system-composition click shows the empty message.
     */
    List<FileGroupingBean.NoteBean> systemCompositionList=new ArrayList<>();
    private String title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view passed to WorkQueryModule,
        // then injects the presenter and image loader.
        DaggerWorkQueryComponent
                .builder()
                .appComponent(appComponent)
                .workQueryModule(new WorkQueryModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_work_query; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    protected void onRefreshData() {
        // Maps the keyword to the display id read by convert and the request id sent as "id"; the
        // two differ in every case except the daily report, which sends 128 for both. An unmatched
        // keyword leaves currentId and "id" as they were, but the query is still sent.
        switch (keyword) {
            case "sjcx_gzrbcx":
                currentId = 128;//日报
                dataMap.put("id", currentId); //巡检记录
                // Only the two inspection keywords put these flags; every other keyword that
                // writes to the bundle puts a TYPE value instead.
                bundle.putBoolean("fromDataCheck", true);
                bundle.putBoolean("isFromDaily", true);
                break;
            case "sjcx_zyjc":
                currentId = 107;//租约检查
                dataMap.put("id", 248); //巡检记录
                bundle.putBoolean("fromDataCheck", true);
                bundle.putBoolean("isFromDaily", false);
                break;
            case "sjcx_khbx":
                currentId = 67;//客户报修
                dataMap.put("id", 249);
                bundle.putString(TYPE, REPAIR);
                break;
            case "sjcx_khts":
                currentId = 68;//客户投诉
                dataMap.put("id", 250);
                bundle.putString(TYPE, COMPLAIN);
                break;
            case "sjcx_tyfw":
                currentId = 69;
                dataMap.put("id", 251);
                bundle.putString(TYPE, SERVICE);
                break;
            case "sjcx_khgt":
                currentId = 70;//客户沟通
                dataMap.put("id", 252);
                bundle.putString(TYPE, CLIENT);
                break;
            case "sjcx_sbby":
                currentId = 71;//设备保养
                dataMap.put("id", 253);
                bundle.putString(TYPE, MAIN);
                break;
            case "sjcx_sbwx":
                currentId = 72;//设备维修
                dataMap.put("id", 254);
                bundle.putString(TYPE, MAIN_REPAIR);
                break;
            case "sjcx_gwszqk":
                currentId = 75;//岗位设置情况
                dataMap.put("id", 255);
                bundle.putString(TYPE, POS_SET);
                break;
            case "sjcx_bjgwfb":
                currentId = 76;//保洁岗位分布
                dataMap.put("id", 256);
                bundle.putString(TYPE, CLEAN);
                break;
            case "sjcx_sskcx":
                currentId = 77;
                dataMap.put("id", 257);
                bundle.putString(TYPE, RECEIPT);
                break;
            case "sjcx_sfgltz":
                currentId = 78;//收费管理
                dataMap.put("id", 258);
                bundle.putString(TYPE, CHARGE);
                break;
            // No TYPE is written for the device file, so a clicked row with an empty sh_status
            // goes to the device record branch.
            case "sjcx_sbda":
                currentId = 122;//设备档案查询
                dataMap.put("id", 260);
                break;
            // Opens the statistics screen the first time only, and the list query below still runs
            // on every call.
            case "sjcx_wxgdtj":
                currentId = 84;
                dataMap.put("id", 259);
                if (!repairStatisOpened) {
                    repairStatisOpened = true;
                    ARouterUtils.navigation("/app/RepairStatisActivity", bundle);
                }

                break;
        }
            // Sends the whole dataMap, so the picker filters stored elsewhere (search_date, pyid,
            // clid) go with it; the reply arrives in showList.
            mPresenter.queryWorkData(dataMap);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // title feeds initRecyclerView and keyword selects the query in onRefreshData.
        bundle = getIntent().getExtras();
        if (bundle!=null){
            title = bundle.getString("name");
            keyword=bundle.getString("keyword");

        }
        // Current month in the same yyyy-M form the month picker writes; the single M gives no
        // leading zero, so March is written as 3, not 03.
        String time = DateUtils.formatDate(new Date().getTime(), "yyyy-M");
        // The row layout has four text slots (state, title, person, time), and convert fills them
        // from different getters per currentId.
        mAdapter = new BaseQuickAdapter<WorkDataBean, BaseViewHolder>(R.layout.app_item_work_data) {
            @Override
            protected void convert(BaseViewHolder helper, WorkDataBean dataBean) {
                // Ids 75, 76, 77 and 122 leave tv_state unset, and 122 adds a fixed label before
                // the title.
                if (currentId == 107 || currentId==128) {//日报和租约检查
                    helper.setText(R.id.tv_state,dataBean.getSh_status())
                            .setText(R.id.tv_title, dataBean.getAr_name())
                            .setText(R.id.tv_record_man_name, dataBean.getAr_man())
                            .setText(R.id.tv_repair_time, dataBean.getPa_dateE());
                } else if (currentId == 67||currentId==72) {//客户报修和设备维修
                    helper.setText(R.id.tv_state,dataBean.getSStates())
                            .setText(R.id.tv_title, dataBean.getEr_desc())
                            .setText(R.id.tv_record_man_name, dataBean.getOr_linkman())
                            .setText(R.id.tv_repair_time, dataBean.getOr_requesttime());
                }else if (currentId == 68) {//投诉
                    helper.setText(R.id.tv_state,dataBean.getComplete_status())
                            .setText(R.id.tv_title, dataBean.getMsg_subject())
                            .setText(R.id.tv_record_man_name, dataBean.getAccuse_class())
                            .setText(R.id.tv_repair_time, dataBean.getPubdate());
                }else if (currentId == 69) {
                    helper.setText(R.id.tv_state,dataBean.getCu_state())
                            .setText(R.id.tv_title, dataBean.getKi_name())
                            .setText(R.id.tv_record_man_name, dataBean.getPrc_owner())
                            .setText(R.id.tv_repair_time, dataBean.getPrc_donetime());
                }else if (currentId == 70) {//客户沟通
                    helper.setText(R.id.tv_state,dataBean.getSe_disposal())
                            .setText(R.id.tv_title, dataBean.getLe_name())
                            .setText(R.id.tv_record_man_name, dataBean.getSe_RecMan())
                            .setText(R.id.tv_repair_time, dataBean.getSe_RecMemo_Date());
                }else if (currentId == 71) {//设备保养
                    helper.setText(R.id.tv_state,dataBean.getPm_inteval())
                            .setText(R.id.tv_title, dataBean.getPm_name())
                            .setText(R.id.tv_record_man_name, dataBean.getEp_asidc_New())
                            .setText(R.id.tv_repair_time, dataBean.getEp_EdTime());
                }else if (currentId == 75||currentId == 76) {//岗位
                    helper.setText(R.id.tv_title, dataBean.getLe_name())
                            .setText(R.id.tv_record_man_name, dataBean.getSt_name())
                            .setText(R.id.tv_repair_time, dataBean.getSc_pubdate());
                }else if (currentId == 77) {
                    helper.setText(R.id.tv_title, dataBean.getIt_name())
                            .setText(R.id.tv_record_man_name, dataBean.getFa_man())
                            .setText(R.id.tv_repair_time, dataBean.getFr_endT());

                }else if (currentId == 78) {//收费
                    helper.setText(R.id.tv_state, dataBean.getCu_name())
                            .setText(R.id.tv_title, dataBean.getIt_name())
                            .setText(R.id.tv_record_man_name, dataBean.getPo_name())
                            .setText(R.id.tv_repair_time, dataBean.getFa_date());

                }else if (currentId == 122) {//设备档案
                    helper.setText(R.id.tv_title,"设备及型号："+ dataBean.getAs_name())
                            .setText(R.id.tv_record_man_name, dataBean.getAsidc())
                            .setText(R.id.tv_repair_time, dataBean.getAs_loca_name());

                }
            }
        };
        // Chooses the detail screen per row. A non-empty sh_status adds paid to the bundle and
        // opens the check detail screen. Otherwise, if the bundle holds TYPE, the row object
        // itself goes through EventBus before that same screen opens. With neither, asidc is added
        // and the device record detail opens.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WorkDataBean workDataBean = (WorkDataBean) adapter.getItem(position);
            if (!TextUtils.isEmpty(workDataBean.getSh_status())){
                bundle.putString("paid",workDataBean.getPaid());
                ARouterUtils.navigation("/app/CheckDataDetailActivity",bundle);
            }else {
                if (bundle.get(TYPE)!=null){
                    // Posted sticky so the screen opened next can still receive the row after it
                    // registers.
                    EventBus.getDefault().postSticky(workDataBean);
                    ARouterUtils.navigation("/app/CheckDataDetailActivity",bundle);
                }else {
                    bundle.putString("asidc",workDataBean.getAsidc());
                    ARouterUtils.navigation("/app/DeviceRecordDetailActivity",bundle);

                }

            }
        });
        initRecyclerView(mAdapter, title);
        // The device file query filters by class and system composition instead of month. The date
        // cell is relabelled, the composition cell and divider are shown, and groupings are
        // requested; showFileGrouping later fills the pickers and reloads.
        if ("sjcx_sbda".equals(keyword)) {
            isDeviceRecord = true;
            llSystemComposition.setVisibility(View.VISIBLE);
            tabLine.setVisibility(View.VISIBLE);
            tvTime.setText("系统分类");
            mPresenter.queryFileGrouping(dataMap);
            //系统组成
            systemCompositionOptions = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
                        tvSystemComposition.setText(systemCompositionList.get(options1).getClid());
                        dataMap.put("clid", systemCompositionList.get(options1).getClid());
                        onRefresh();
                    })

                    .setTitleText("请选择")
                    .setSelectOptions(0)
                    .build();
        } else {
            // Other queries start filtered to the current month and wait for the property list;
            // showProperty then sets pyid and reloads.
            dataMap.put("search_date", time);
            tvTime.setText(time);
            mPresenter.queryProperty(dataMap);
        }
        // Calendar months are 0-based, so month 0 here is January; the range ends at the current
        // moment, which is also the first selection.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // A picked month goes into the request filter, into the bundle for detail screens and into
        // the label, in the same yyyy-M form, before onRefreshData queries again.
        pvTime = new TimePickerView.Builder(this, (date, v) -> {
            dataMap.put("search_date",DateUtils.formatDate(date.getTime(), "yyyy-M"));
            bundle.putString("search_date",DateUtils.formatDate(date.getTime(), "yyyy-M"));
            tvTime.setText(DateUtils.formatDate(date.getTime(), "yyyy-M"));
            onRefreshData();
        })

                .setType(TimePickerView.Type.YEAR_MONTH)
                .isCenterLabel(false)
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .build();
    }

    @Override
    public void showProperty(ArrayList<PropertyBean> data) {
        // Takes the first property as the default, so data needs at least one entry. The picker is
        // built on the first reply only; later replies just replace its rows.
        dataMap.put("pyid", data.get(0).getPyid());
        rbDepartment.setText(data.get(0).getPy_name());
        if (propertyOptions == null) {
            // A pick stores pyid both as a filter and in the bundle for detail screens, then
            // reloads.
            propertyOptions = new OptionsPickerView.Builder(mContext, (options1, options2, options3, v) -> {
                rbDepartment.setText(data.get(options1).getPy_name());
                dataMap.put("pyid", data.get(options1).getPyid());
                bundle.putString("pyid", data.get(options1).getPyid());
                onRefresh();
            })

                    .setTitleText("请选择")
                    .setSelectOptions(0)
                    .build();

        }
        propertyOptions.setPicker(data);
        // Reloads with the pyid just set.
        onRefresh();
    }

    @Override
    public void showFileGrouping(ArrayList<FileGroupingBean> data) {
        // The first grouping is the default: its syid goes in as pyid and is shown in the date
        // cell, and the first entry of its note list becomes clid. This needs at least one
        // grouping with at least one note.
        dataMap.put("pyid", data.get(0).getSyid());
        tvTime.setText(data.get(0).getSyid());
        dataMap.put("clid", data.get(0).getNote().get(0).getClid());
        tvSystemComposition.setText(data.get(0).getNote().get(0).getClid());
        // systemCompositionOptions is built in initData after the grouping request is made, so the
        // list and picker are filled here only when the reply comes after that.
        if (systemCompositionOptions != null) {
            systemCompositionList.clear();
            systemCompositionList.addAll(data.get(0).getNote());
            systemCompositionOptions.setPicker(data.get(0).getNote());
        }
        if (classOptions == null) {
            // A class pick repeats the default step for that class: its syid becomes pyid, its
            // first composition becomes clid, and the composition list and picker are refilled
            // with its notes before reloading.
            classOptions = new OptionsPickerView.Builder(mContext, (options1, options2, options3, v) -> {
                tvTime.setText(data.get(options1).getSyid());
                dataMap.put("pyid", data.get(options1).getSyid());
                dataMap.put("clid", data.get(options1).getNote().get(0).getClid());
                tvSystemComposition.setText(data.get(options1).getNote().get(0).getClid());
                if (systemCompositionOptions!=null){
                    systemCompositionList.clear();
                    systemCompositionList.addAll(data.get(options1).getNote());
                    //选中分类，系统组成
                    systemCompositionOptions.setPicker(data.get(options1).getNote());
                }
                onRefresh();
            })

                    .setTitleText("请选择")
                    .setSelectOptions(0)
                    .build();
        }
        classOptions.setPicker(data);
        // Loads the list with the default class and composition.
        onRefresh();
    }

    @Override
    public void showList(ResultBean<ArrayList<WorkDataBean>> data) {
            // Result of queryWorkData, passed whole to updateUI.
            updateUI(data);

    }

    /**
     * Refresh messages cause no action on this screen.
     */
    @Override
    protected void onEventRefresh(Message msg) {
    }

    /**
     * Handles the three filter cells; while a picker is still null because its data has not
     * arrived, a tap on its cell does nothing.
     */
    @OnClick({R.id.ll_select_date, R.id.ll_system_composition, R.id.ll_select_department})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_date:
                //设备档案选分类，其余选时间
                if (isDeviceRecord) {
                    if (classOptions != null)
                        classOptions.show();
                } else {
                    pvTime.show();
                }

                break;
            case R.id.ll_system_composition:
                // Empty until the class list has loaded.
                if (systemCompositionList.size()==0){
                    showMessage("无可选系统组成");
                }else {
                    if (systemCompositionOptions != null)
                        systemCompositionOptions.show();
                }
                break;
            case R.id.ll_select_department:
                // Built only in showProperty, which the device file query never reaches, so for
                // that query the cell stays inert.
                if (propertyOptions != null)
                    propertyOptions.show();

                break;
        }
    }

}
