/*
 * Lists the officers of one department and returns the tapped one to the caller. The caller
 * supplies the list title and department id as the "title" and "deid" extras; the id goes into
 * dataMap and is sent with each presenter query, and the reply is passed to the base class through
 * updateUI. A tap returns the officer under "DepartmentOfficerBean" with result code 1 and closes
 * the screen.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lantatro.component.commonres.base.BaseActivityRecyclerView;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.module_app.R;
import com.lantatro.module_app.di.component.DaggerSelectDepartmentalOfficerComponent;
import com.lantatro.module_app.di.module.SelectDepartmentalOfficerModule;
import com.lantatro.module_app.mvp.contract.SelectDepartmentalOfficerContract;
import com.lantatro.module_app.mvp.model.entity.DepartmentOfficerBean;
import com.lantatro.module_app.mvp.presenter.SelectDepartmentalOfficerPresenter;

public class SelectDepartmentalOfficerActivity extends BaseActivityRecyclerView<SelectDepartmentalOfficerPresenter> implements SelectDepartmentalOfficerContract.View {

  private final int minLength = 4;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerSelectDepartmentalOfficerComponent.builder()
        .appComponent(appComponent)
        .selectDepartmentalOfficerModule(new SelectDepartmentalOfficerModule(this))
        .build()
        .inject(this);
  }

  /**
   * Supplies this screen's own layout instead of the base class default.
   */
  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.app_activity_select_departmental_officer;
  }

  @Override
  protected void onRefreshData() {
    // Sends dataMap, which holds deid, as the query parameters for the officer list.
    mPresenter.queryDepartmentOfficer(dataMap);
  }

  @Override
  public void initData(@Nullable Bundle bundle) {

    mAdapter = new BaseQuickAdapter<DepartmentOfficerBean, BaseViewHolder>(R.layout.app_item_default_text) {
      @Override
      protected void convert(BaseViewHolder helper, DepartmentOfficerBean item) {
        // Shows the alias when set, otherwise the name; TextUtils.isEmpty treats null and the
        // empty string alike.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getUs_alias()) ? item.getUs_name() : item.getUs_alias());

      }
    };

    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      DepartmentOfficerBean obj = (DepartmentOfficerBean) adapter.getItem(position);

      Intent intent = new Intent();
      intent.putExtra("DepartmentOfficerBean", obj);
      setResult(1, intent);
      killMyself();
    });

    // Without extras the recycler view is never set up and no query runs, so the screen stays
    // empty.
    Bundle bundles = getIntent().getExtras();
    if (bundles != null) {
      String title = bundles.getString("title");
      String deid = bundles.getString("deid");

      initRecyclerView(mAdapter, title);

      // deid must be in dataMap before onRefresh, since onRefreshData sends dataMap as it stands.
      dataMap.put("deid", deid);

      onRefresh();
    }

  }

  @Override
  public void shoList(ResultBean resultBean) {
    // The base class applies the result to the list, unlike the department screen, which reshapes
    // its data first.
    updateUI(resultBean);
  }

  @Override
  protected void onEventRefresh(Message msg) {

  }
}
