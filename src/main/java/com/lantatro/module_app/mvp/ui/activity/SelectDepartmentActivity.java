/*
 * Loads the department list through the presenter, builds it into a tree and shows the top-level
 * departments for the user to pick from. Tapping a department with children opens
 * SelectDepartment1Activity for them under request code 100; tapping a leaf returns it under
 * "Department" with result code 1. A pick that comes back from the nested screen is passed on to
 * this screen's caller in the same way, so the caller gets a single DepartmentBean whichever level
 * it was chosen on.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lantatro.component.commonres.base.BaseActivityRecyclerView;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.module_app.R;
import com.lantatro.module_app.di.component.DaggerSelectItemComponent;
import com.lantatro.module_app.di.module.SelectItemModule;
import com.lantatro.module_app.mvp.contract.SelectItemContract;
import com.lantatro.module_app.mvp.model.entity.DepartmentBean;
import com.lantatro.module_app.mvp.presenter.SelectItemPresenter;

import java.util.ArrayList;

@Route(path = "/newApp/SelectItemActivity")
public class SelectDepartmentActivity extends BaseActivityRecyclerView<SelectItemPresenter> implements
        SelectItemContract.View {

    /**
     * Length a department must have to be shown at the top level; departments of any other length
     * are reachable only through some parent's child list, or not at all.
     */
    private final int minLength = 4;

    /**
     * Dagger builds the component with this activity as the contract view and injects the
     * presenter, so mPresenter stays null until this has run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectItemComponent
                .builder()
                .appComponent(appComponent)
                .selectItemModule(new SelectItemModule(this))
                .build()
                .inject(this);
    }

    /**
     * Sends the shared dataMap as the query parameters; shoList, the contract's list callback, is
     * where the resulting data is shown.
     */
    @Override
    protected void onRefreshData() {
        mPresenter.queryDepartment(dataMap);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        mAdapter = new BaseQuickAdapter<DepartmentBean, BaseViewHolder>(R.layout.app_item_default_text) {
            @Override
            protected void convert(BaseViewHolder helper, DepartmentBean item) {
                helper.setText(R.id.tv_name, item.getDe_name());
            }
        };

        // Same branch-or-leaf rule as the nested screen: a non-empty child list opens a deeper
        // level, otherwise the bean is returned at once.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DepartmentBean departmentBean = (DepartmentBean) adapter.getItem(position);
            Intent intent = new Intent();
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
        // Starts the first load as soon as the list is set up, rather than waiting for a pull to
        // refresh.
        onRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards a nested pick unchanged; a null intent means the nested screen closed without
        // one, and this screen stays open.
        if (data != null && requestCode == 100) {
            setResult(1, data);
            killMyself();
        }
    }

    @Override
    public void shoList(ResultBean resultBean) {
        // The cast assumes the result data is a list of DepartmentBean; the flat list is turned
        // into a tree and replaces any rows shown before.
        ArrayList<DepartmentBean> departmentBeans = (ArrayList<DepartmentBean>) resultBean.getData();

        mAdapter.setNewData(processingDepartment(departmentBeans, new ArrayList<>()));
    }

    //过滤部内部门 筛选属于根部门的部门列表进行存储
    public ArrayList<DepartmentBean> processingDepartment(ArrayList<DepartmentBean> departmentBeans, ArrayList<DepartmentBean> selectDepartmentBeans) {
        // A null target list is replaced, so callers may pass null and still get a list back.
        if (selectDepartmentBeans == null) {
            selectDepartmentBeans = new ArrayList<>();
        }

        // First pass gives every bean its descendants, so each child list is in place before the
        // roots are picked.
        for (DepartmentBean bean : departmentBeans) {
            bean.setDepartmentBeans(processingDepartment1(departmentBeans, bean));
        }

        // Second pass keeps only beans of minLength, and contains relies on DepartmentBean.equals,
        // so equal beans are added once. E.g. A of length 4 containing B of length 8, which
        // contains C: the result is [A], with A's children [B] and B's children [C].
        for (DepartmentBean bean : departmentBeans) {
            if (minLength == bean.getLength()) {
                if (!selectDepartmentBeans.contains(bean)) {
                    selectDepartmentBeans.add(bean);
                }
            }
        }

        return selectDepartmentBeans;
    }

    //筛选衍生部门
    public ArrayList<DepartmentBean> processingDepartment1(ArrayList<DepartmentBean> departmentBeans, DepartmentBean departmentBean) {

        // Collects every other department this one contains and recurses into each, so the whole
        // subtree below it is filled in.
        ArrayList<DepartmentBean> children = new ArrayList<>();

        for (DepartmentBean candidate : departmentBeans) {
            // A bean equal to the parent is skipped, so a department never lists itself as its own
            // child.
            if (!departmentBean.equals(candidate)) {
                if ((departmentBean.contain(candidate))) {
                    // A bean reachable from several parents has its child list rebuilt on each
                    // visit; the last visit decides what it holds.
                    candidate.setDepartmentBeans(processingDepartment1(departmentBeans, candidate));
                    children.add(candidate);
                }
            }
        }

        return children;
    }

    @Override
    protected void onEventRefresh(Message msg) {

    }
}
