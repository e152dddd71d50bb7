/*
 * Shows a list of meter reading records and lets the user submit a selection of them. initData
 * builds the adapter and asks the presenter to query with the shared dataMap; the results arrive
 * in showList. Message 109 puts a new record at the top of the list, and message 110 switches edit
 * mode on or off, which re-renders every row and shows or hides the submit button. In edit mode
 * the submit button gathers the selected saved records into dataMap and posts it as message 108.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lantatro.component.commonsdk.base.BaseFragment;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.utils.DateUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.di.component.DaggerPowerLogComponent;
import com.lantatro.module_app.di.module.PowerLogModule;
import com.lantatro.module_app.mvp.contract.PowerLogContract;
import com.lantatro.module_app.mvp.model.entity.PowerRecordBean;
import com.lantatro.module_app.mvp.presenter.PowerLogPresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Description: 电能表记录
 */
public class PowerLogFragment extends BaseFragment<PowerLogPresenter> implements PowerLogContract.View {

    /**
     * Both views are assigned by PowerLogFragment_ViewBinding, and a tap on tv_submit reaches
     * onViewClicked().
     */
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.public_rlv)
    RecyclerView publicRlv;
    Unbinder unbinder;
    BaseQuickAdapter mAdapter;
    /**
     * Edit-mode flag that convert reads for every row; only message 110 changes it, and each
     * change is followed by a full rebind.
     */
    boolean isEdit = false;

    public static PowerLogFragment newInstance() {
        return new PowerLogFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects
        // mPresenter, which initData then needs to be set.
        DaggerPowerLogComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .powerLogModule(new PowerLogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the caller adds the returned view to the container.
        return inflater.inflate(R.layout.app_fragment_power_log, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Rows are bound from PowerRecordBean, so every object put into the adapter has to be of
        // that type.
        mAdapter = new BaseQuickAdapter<PowerRecordBean, BaseViewHolder>(R.layout.app_item_power_log) {

            @Override
            protected void convert(BaseViewHolder holder, PowerRecordBean item) {
                // In edit mode the reading view is disabled, the details stay hidden, and the
                // checkbox shows only on saved rows. The checkbox listener is cleared before
                // setChecked so that restoring a recycled row's state does not write into the item
                // that row showed before.
                holder.getView(R.id.tv_number).setEnabled(!isEdit);
                // For saved rows the check time is formatted from eg_date_time (seconds). Other rows show
                // eg_date as it is.
                holder.setText(R.id.tv_title, item.getMe_name())
                        .setText(R.id.tv_address, item.getMe_po_lname())
                        .setText(R.id.tv_number, item.getEg_curr())
                        .setGone(R.id.tv_details, !isEdit && item.isSpread())
                        .setChecked(R.id.tv_number, !isEdit && item.isSpread())
                        .setGone(R.id.checkBox, item.isSave() && isEdit)
                        .setOnCheckedChangeListener(R.id.checkBox, null)
                        .setChecked(R.id.checkBox, item.isSelected())
                        .setOnCheckedChangeListener(R.id.checkBox, (buttonView, isChecked) -> item.setSelected(isChecked))
                        .setOnClickListener(R.id.tv_number, v -> {
                            ((CheckedTextView) v).toggle();
                            // Flips the item's expanded flag and rebinds the row. The rebind sets
                            // the details visibility and the checked state from isSpread, so the
                            // toggle() above only gives immediate feedback.
                            item.setSpread(!item.isSpread());
                            mAdapter.notifyItemChanged(holder.getPosition());
                        }).setText(R.id.tv_details, item.isSave() ? "查表时间：" + DateUtils.formatDateAndTime(item.getEg_date_time() * 1000) +
                        "\r\n上次读数：" + item.getEg_priv() + "\r\n本次读数：" + item.getEg_curr() +
                        "\r\n倍率：" + item.getMe_rate() + "\r\n本次消耗：" + item.getEg_use() +
                        "\r\n是否通过审核：" + item.getEg_chec() :
                        "查表时间：" + item.getEg_date() + "\r\n上次读数：" + item.getEg_priv() +
                                "\r\n本次读数：" + item.getEg_curr() + "\r\n倍率：" + item.getMe_rate() +
                                "\r\n本次消耗：" + item.getEg_use() + "\r\n是否通过审核：" + item.getEg_chec());
            }
        };
        publicRlv.setLayoutManager(new LinearLayoutManager(mActivity));
        // Adds the shared empty-state layout, which stands in for the rows while the data list is
        // empty.
        mAdapter.setEmptyView(com.lantatro.component.commonres.R.layout.public_view_empty, publicRlv);
        // Attaches the adapter to publicRlv.
        mAdapter.bindToRecyclerView(publicRlv);
        // Starts the query with the fragment's shared dataMap; the rows arrive later through
        // showList.
        mPresenter.queryPowerLog(dataMap);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    protected void onEventRefresh(Message msg) {
        // Message codes used here: 109 adds a row and 110 toggles edit mode. Any other code is
        // ignored.
        switch (msg.what) {
            case 109:
                // Inserts msg.obj at position 0, so the newest record shows first; the object must
                // be a PowerRecordBean or convert will fail when it binds that row.
                mAdapter.addData(0, msg.obj);
                break;
            case 110:
                // After the flag flips, all rows are rebound so the checkboxes and details follow
                // the new mode, and the submit button is shown only while editing.
                isEdit = !isEdit;
                mAdapter.notifyDataSetChanged();
                tvSubmit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void showList(ArrayList<PowerRecordBean> list) {
        // Replaces the whole list; an earlier record added through message 109 is not kept.
        mAdapter.setNewData(list);
    }

    /**
     * Builds three parallel comma-terminated strings from the rows that are both selected and
     * saved. For example, rows with meid 3 and 7 and readings 120 and 95 give meid "3,7," and
     * eg_curr "120,95,". eg_date is filled from eg_date_time, the seconds value that convert
     * formats for saved rows.
     */
    private void uploadData() {
        List<PowerRecordBean> list = mAdapter.getData();
        String meid = "";
        String eg_curr = "";
        String eg_date = "";
        for (int i = 0; i < list.size(); i++) {
            PowerRecordBean record = list.get(i);
            // Both flags are needed, so a selected row that is not saved is skipped.
            if (record.isSelected() && record.isSave()) {
                meid = meid + record.getMeid() + ",";
                eg_curr = eg_curr + record.getEg_curr() + ",";
                eg_date = eg_date + record.getEg_date_time() + ",";
            }
        }
        // An empty meid means no row qualified, so a message is shown and nothing is posted.
        if (TextUtils.isEmpty(meid)) {
            showMessage("没有可提交的数据");
            return;
        }
        // The keys go into the same dataMap used for the list query, and they stay there after the
        // post.
        dataMap.put("meid", meid);
        dataMap.put("eg_curr", eg_curr);
        dataMap.put("eg_date", eg_date);
        Message msg = new Message();
        // Posts message 108 with the map; this fragment does not handle 108 in onEventRefresh.
        msg.what = 108;
        msg.obj = dataMap;
        EventBus.getDefault().post(msg);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        uploadData();
    }
}
