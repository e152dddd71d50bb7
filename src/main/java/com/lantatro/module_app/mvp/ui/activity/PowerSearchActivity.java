/*
 * Lets the user search the power records cached under CACHE_POWERRECORDACTIVITY and pick one.
 * initData reads that list once and shows all of it in a RecyclerView. It also wires the toolbar
 * EditText: the keyboard search action filters through searchData, and blanking the text empties
 * the list. Tapping a row posts a Message with what 107, carrying the chosen record, on the
 * EventBus default instance, then closes the screen. Any subscriber to that bus therefore receives
 * the choice.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.ui.widget.HorizontalDividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lantatro.component.commonsdk.base.BaseActivity;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.utils.ACache;
import com.lantatro.module_app.R;
import com.lantatro.module_app.R2;
import com.lantatro.module_app.di.component.DaggerPowerSearchComponent;
import com.lantatro.module_app.di.module.PowerSearchModule;
import com.lantatro.module_app.mvp.contract.PowerSearchContract;
import com.lantatro.module_app.mvp.model.entity.PowerRecordBean;
import com.lantatro.module_app.mvp.presenter.PowerSearchPresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class PowerSearchActivity extends BaseActivity<PowerSearchPresenter> implements PowerSearchContract.View {

    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;

    @BindView(R2.id.public_toolbar_title)
    EditText publicToolbarTitle;
    @BindView(R2.id.public_rlv)
    RecyclerView publicRlv;

    protected BaseQuickAdapter mAdapter;
    /**
     * The full cached list, read once in initData. searchData always filters this list, not the
     * rows currently shown, so a second search does not narrow the first.
     */
    ArrayList<PowerRecordBean> powerRecordBeans;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPowerSearchComponent
                .builder()
                .appComponent(appComponent)
                .powerSearchModule(new PowerSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_power_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The unchecked cast assumes the object stored under this key is an ArrayList of
        // PowerRecordBean; any other stored type throws ClassCastException here.
        powerRecordBeans = (ArrayList<PowerRecordBean>) ACache.get(mContext).getAsObject("CACHE_POWERRECORDACTIVITY");
        mAdapter = new BaseQuickAdapter<PowerRecordBean, BaseViewHolder>(R.layout.app_item_power) {

            @Override
            protected void convert(BaseViewHolder helper, PowerRecordBean item) {
                // Each row shows the record's me_name and me_po_lname, the same two values
                // searchData matches against.
                helper.setText(R.id.tv_name, item.getMe_name())
                        .setText(R.id.tv_address, item.getMe_po_lname());
            }
        };
        // The item comes from the adapter's current data, so the record is the filtered row the
        // user tapped, not an index into powerRecordBeans.
        mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            PowerRecordBean powerRecord = (PowerRecordBean) adapter.getItem(position);
            Message message = new Message();
            message.what = 107;
            message.obj = powerRecord;
            EventBus.getDefault().post(message);
            // The activity closes right after posting, so it acts only as a picker and takes no
            // reply from the subscriber.
            killMyself();
        });
        publicRlv.setLayoutManager(new LinearLayoutManager(mContext));
        // The empty layout is attached before binding, so a list with no rows shows it, for
        // example after the search box is cleared.
        mAdapter.setEmptyView(R.layout.public_view_empty, publicRlv);
        mAdapter.bindToRecyclerView(publicRlv);
        // Every cached record is visible before the first search.
        mAdapter.setNewData(powerRecordBeans);
        publicRlv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.public_default_color_E5E5E5)
                .sizeResId(R.dimen.public_px_1)
                .build());

        //搜索框的键盘搜索键点击回调
        publicToolbarTitle.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Only the search action is handled, and only for non-blank text. Returning true for
            // every action consumes it, so other keyboard actions do nothing.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (publicToolbarTitle.getText().toString().trim().length() > 0)
                    searchData(publicToolbarTitle.getText().toString().trim());
            }
            return true;
        });
        publicToolbarTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box, or leaving only spaces, empties the list rather than restoring
                // all records. Typing alone never filters; only the search key does.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mAdapter.setNewData(new ArrayList());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void searchData(String searchStr) {
        List<PowerRecordBean> filteredModelList = new ArrayList<>();
        // If the cached list is null, every search gives an empty result instead of failing.
        if (powerRecordBeans != null)
            for (PowerRecordBean recordBean : powerRecordBeans) {
                if (recordBean.getMe_name().contains(searchStr) || recordBean.getMe_po_lname().contains(searchStr))
                    filteredModelList.add(recordBean);
            }
        mAdapter.setNewData(filteredModelList);
    }

    @OnClick(R2.id.public_toolbar_title)
    public void onViewClicked() {
    }

    @Override
    protected void onEventRefresh(Message msg) {
    }

}
