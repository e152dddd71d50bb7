/*
 * Shows clock-in and clock-out records for one day, filterable by department, loaded by the
 * presenter into a recycler list. dataMap holds the query filters (si_date as a seconds timestamp,
 * si_deid, type and PageSize), and each change of date or department updates it and reloads
 * through onRefresh. A single Intent field is shared: it collects the day's start time and the
 * department tree, is pointed at SelectDepartmentActivity to pick a department (read back under
 * request code 100), and at TracingActivity to view one person's track. A progress dialog covers
 * loading, and a watermark is added once in onStart.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lantatro.component.commonres.base.BaseActivityRecyclerView;
import com.lantatro.component.commonres.utils.WaterUtils;
import com.lantatro.component.commonres.view.MyProgressDialog;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.utils.DateUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.di.component.DaggerSignInQueryComponent;
import com.lantatro.module_app.di.module.SignInQueryModule;
import com.lantatro.module_app.mvp.contract.SignInQueryContract;
import com.lantatro.module_app.mvp.model.entity.DepartmentBean;
import com.lantatro.module_app.mvp.model.entity.PropertyInfoBean;
import com.lantatro.module_app.mvp.model.entity.PunchingCardRecordBean;
import com.lantatro.module_app.mvp.presenter.SignInQueryPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

@Route(path = "/newApp/SignInQueryActivity")
public class SignInQueryActivity extends BaseActivityRecyclerView<SignInQueryPresenter> implements
    SignInQueryContract.View {

  @BindView(R.id.tv_select_date)
  TextView tvSelectDate;
  @BindView(R.id.tv_select_department)
  TextView tvSelectDepartment;

  /**
   * One Intent serves the whole screen: startTime, Departments and currentEntityName accumulate in
   * it, and each launch only changes its target class, so every launch carries all extras set so
   * far.
   */
  Intent intent = new Intent();
  TimePickerView timePicker;
  public MyProgressDialog pd;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerSignInQueryComponent
        .builder()
        .appComponent(appComponent)
        .signInQueryModule(new SignInQueryModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.app_activity_sign_in_query;
  }

  @Override
  public void showLoading() {
    // The isShowing check keeps repeated loading calls from showing the dialog again while it is
    // already up.
    if (!pd.isShowing()) {
      pd.show();
    }
    super.showLoading();
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    // Dismisses only a dialog that is showing, so extra hideLoading calls do nothing.
    if (pd != null && pd.isShowing()) {
      pd.dismiss();
    }
  }

  @Override
  protected void onRefreshData() {
    // Sends the current filters; the list result arrives through showList.
    mPresenter.queryPunchingCardRecord(dataMap);
  }

  @Override
  public void initData(@Nullable Bundle bundle) {
    // The dialog is created before any loading starts, since showLoading uses it without a null
    // check.
    pd = new MyProgressDialog(this, "请稍候…");
    mAdapter = new BaseQuickAdapter<PunchingCardRecordBean, BaseViewHolder>(R.layout.app_item_sign_in_query) {
      @Override
      protected void convert(BaseViewHolder helper, PunchingCardRecordBean item) {
        // The track button sets currentEntityName to this row's search_usid before each launch;
        // the listener is set on every bind, so it refers to the row's current item.
        helper.setText(R.id.tv_name, item.getUsname())
            .setOnClickListener(R.id.tv_look_track, v -> {
              intent.setClass(mContext, TracingActivity.class);
              intent.putExtra("currentEntityName", item.getSearch_usid());
              launchActivity(intent);
            });

        TextView tvOfficeHours = helper.getView(R.id.tv_office_hours);
        // A missing clock-in time shows an error icon above an empty label; the else branch clears
        // the icon so a recycled row that showed a missing entry does not keep it.
        if (TextUtils.isEmpty(item.getSi_date_s())) {
          tvOfficeHours.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.public_ic_error, 0, 0);
          tvOfficeHours.setText("");
        } else {
          tvOfficeHours.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
          tvOfficeHours.setText(item.getSi_date_s());
        }

        TextView tvClosingTime = helper.getView(R.id.tv_closing_time);
        // Same rule for the clock-out time.
        if (TextUtils.isEmpty(item.getSi_date_e())) {
          tvClosingTime.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.public_ic_error, 0, 0);
          tvClosingTime.setText("");
        } else {
          tvClosingTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
          tvClosingTime.setText(item.getSi_date_e());
        }
      }
    };

    initRecyclerView(mAdapter, "打卡查询");

    // Defaults the filter to today: si_date is sent as the seconds timestamp of now, and startTime
    // is derived from now by getTimesmorning1.
    dataMap.put("si_date", DateUtils.getSecondTimestamp(new Date()));

    intent.putExtra("startTime", DateUtils.getTimesmorning1(new Date()));

    tvSelectDate.setText(DateUtils.formatDateToyyyyMMdd(new Date().getTime()));

    dataMap.put("type", 32);

    dataMap.put("PageSize", 10);

    onRefresh();
    // The dialog is shown directly as well; showLoading checks isShowing, so it does not appear
    // twice.
    pd.show();


  }

  @Override
  public void showList(ResultBean<ArrayList<PunchingCardRecordBean>> resultBean) {
    // The base class applies the records to the list.
    updateUI(resultBean);
  }


  @Override
  public void showSuccess(PropertyInfoBean resultBean) {
    // A result without a note leaves the department label as it was.
    if (resultBean.getNote() != null) {
      tvSelectDepartment.setText(resultBean.getNote().getDe_name());
    }
  }

  @Override
  public void showDepartment(ArrayList<DepartmentBean> departmentBeans) {
    // The flat list is built into a tree and stored in the shared intent under Departments, so it
    // rides along with later launches of that intent.
    intent.putExtra("Departments", processingDepartment(departmentBeans, new ArrayList<>()));
  }

  public ArrayList<DepartmentBean> processingDepartment(ArrayList<DepartmentBean> departmentBeans, ArrayList<DepartmentBean> selectDepartmentBeans) {
    if (selectDepartmentBeans == null) {
      selectDepartmentBeans = new ArrayList<>();
    }
    // min starts at 0, meaning unset, and ends as the smallest length. Since 0 doubles as unset, a
    // bean of length 0 is replaced as minimum by the next bean. E.g. lengths 8, 4, 8 give min 8,
    // then 4, and 4 stays. An empty list leaves min at 0 and returns an empty list.
    int min = 0;
    for (DepartmentBean bean : departmentBeans) {
      bean.setDepartmentBeans(processingDepartment1(departmentBeans, bean));

      if (min == 0 || min > bean.getLength()) {
        min = bean.getLength();
      }
    }

    for (DepartmentBean bean : departmentBeans) {
      // Only departments of the shortest length become top-level entries. All others appear only as children.
      if (min == bean.getLength()) {
        if (!selectDepartmentBeans.contains(bean)) {
          selectDepartmentBeans.add(bean);
        }
      }
    }

    return selectDepartmentBeans;
  }

  public ArrayList<DepartmentBean> processingDepartment1(ArrayList<DepartmentBean> departmentBeans, DepartmentBean departmentBean) {

    // Builds the children of one department by recursion, skipping the department itself; a bean
    // reached through several parents gets its child list rebuilt on each visit.
    ArrayList<DepartmentBean> children = new ArrayList<>();

    for (DepartmentBean candidate : departmentBeans) {
      if (!departmentBean.equals(candidate)) {
        if ((departmentBean.contain(candidate))) {
          candidate.setDepartmentBeans(processingDepartment1(departmentBeans, candidate));
          children.add(candidate);
        }
      }
    }

    return children;
  }

  @Override
  protected void onStart() {
    super.onStart();
    if (!isHasWater && isAddWater) {
      WaterUtils.addWater(this, SpUtils.getString("waterText", ""));
      isHasWater = true;
    }

  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A null intent means the picker closed without a choice, so the filter and list stay
    // unchanged.
    if (data == null) {
      return;
    }
    if (requestCode == 100) {
      // The picker returns its choice under "Department" whether it was picked at the top level or
      // forwarded from a nested level.
      DepartmentBean departmentBean = (DepartmentBean) data.getSerializableExtra("Department");
      tvSelectDepartment.setText(departmentBean.getDe_name());
      // The department id becomes the si_deid filter, and the list reloads with it.
      dataMap.put("si_deid", departmentBean.getDeid());

      onRefresh();
    }
  }

  @OnClick({R.id.ll_select_department, R.id.ll_select_date})
  public void onViewClicked(View view) {
    int id = view.getId();
    // Department picking reuses the shared intent, so it also carries startTime and any
    // Departments extra; the pick comes back under request code 100.
    if (id == R.id.ll_select_department) {
      intent.setClass(mContext, SelectDepartmentActivity.class);
      startActivityForResult(intent, 100);
    } else if (id == R.id.ll_select_date) {
      // The picker is built on first use and reused afterwards, so its range and default stay as
      // they were when it was first built.
      if (timePicker == null) {
        initTimePicker();
      }
      timePicker.show();
    }
  }

  private void initTimePicker() {
    Calendar startDate = Calendar.getInstance();
    // The range starts on the first of January two years before the current year (month 0 is
    // January in Calendar) and ends at the moment the picker is built.
    startDate.set(startDate.get(Calendar.YEAR) - 2, 0, 1);
    Calendar endDate = Calendar.getInstance();

    // A picked date updates the seconds timestamp filter, the start time in the shared intent and
    // the label, then reloads the list.
    timePicker = new TimePickerView.Builder(this, (date, v) -> {
      dataMap.put("si_date", DateUtils.getSecondTimestamp(date));

      intent.putExtra("startTime", DateUtils.getTimesmorning1(date));

      tvSelectDate.setText(DateUtils.formatDateToyyyyMMdd(date.getTime()));

      onRefresh();
    })
        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
        .setTitleText("日期选择")
        .isCenterLabel(false)
        .setDate(endDate)
        .setRangDate(startDate, endDate)
        .build();
  }

  @Override
  protected void onEventRefresh(Message msg) {

  }
}
