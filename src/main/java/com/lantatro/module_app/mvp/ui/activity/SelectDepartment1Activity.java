/*
 * Shows one level of a department tree, passed in through the "Departments" extra, and lets the
 * user drill down or pick. Tapping a department that has children opens another instance of this
 * screen for those children with request code 100. Tapping a leaf returns it under "Department"
 * with result code 1 and closes the screen. When a nested screen returns data, this screen
 * forwards it unchanged with result 1, so a pick travels back up through every open level to the
 * first caller.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lantatro.component.commonres.base.BaseActivityRecyclerView;
import com.lantatro.component.commonres.utils.WaterUtils;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.mvp.model.entity.DepartmentBean;

import java.util.ArrayList;

public class SelectDepartment1Activity extends BaseActivityRecyclerView {


  /**
   * Backing list for the adapter, filled once from the extras; nothing here fetches or changes it
   * later.
   */
  ArrayList<DepartmentBean> arrayList = new ArrayList<>();

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  protected void onRefreshData() {

  }

  @Override
  protected void onStart() {
    super.onStart();
    // isHasWater keeps the watermark from being added again when onStart runs after returning from
    // a nested level.
    if (!isHasWater && isAddWater) {
      WaterUtils.addWater(this, SpUtils.getString("waterText", ""));
      isHasWater = true;
    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A null intent means the nested level closed without a pick, so this level stays open for
    // another choice.
    if (data != null && requestCode == 100) {
      setResult(1, data);
      killMyself();
    }
  }

  @Override
  public void initData(@Nullable Bundle bundle) {
    // Each row shows only the department name; the whole bean is read back on click.
    mAdapter = new BaseQuickAdapter<DepartmentBean, BaseViewHolder>(R.layout.app_item_default_text) {
      @Override
      protected void convert(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.tv_name, item.getDe_name());
      }
    };

    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      DepartmentBean departmentBean = (DepartmentBean) adapter.getItem(position);
      Intent intent = new Intent();
      // A department with a non-empty child list is a branch and opens a deeper level; a null or
      // empty list makes it a leaf that can be returned.
      if (departmentBean.getDepartmentBeans() != null && departmentBean.getDepartmentBeans()
          .size() > 0) {
        intent.setClass(mContext, SelectDepartment1Activity.class);
        intent.putExtra("Departments", departmentBean.getDepartmentBeans());
        startActivityForResult(intent, 100);
      } else {
        intent.putExtra("Department", departmentBean);
        setResult(1,intent);
        killMyself();
      }

    });
    initRecyclerView(mAdapter, "选择部门");


    // This screen does no loading of its own, since onRefreshData is empty, so the rows shown are
    // exactly what the caller passed.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      ArrayList<DepartmentBean> Departments = (ArrayList<DepartmentBean>) extras.getSerializable(
          "Departments");
      arrayList.addAll(Departments);
      mAdapter.setNewData(arrayList);
    }
  }

  @Override
  protected void onEventRefresh(Message msg) {

  }
}
