package com.lantatro.module_app.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxTextTool;
import com.lantatro.component.commonres.entity.WorkOrderAuditBean;
import com.lantatro.component.commonsdk.base.BaseActivity;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.utils.ArmsUtils;
import com.lantatro.module_app.R;

import java.util.ArrayList;

/**
 * Read-only list of audit steps opened through this ARouter path. Its data come only from the
 * "WorkOrderAuditBeans" extra; setupActivityComponent does nothing, so no presenter is injected.
 */
@Route(path = "/newApp/ReviewPathActivity")
public class ReviewPathActivity extends BaseActivity {

    @BindView(R.id.public_toolbar_back)
    ImageView mPublicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView mPublicToolbarTitle;
    @BindView(R.id.public_toolbar_right)
    TextView mPublicToolbarRight;
    @BindView(R.id.public_toolbar)
    Toolbar mPublicToolbar;
    BaseQuickAdapter<WorkOrderAuditBean, BaseViewHolder> mQuickAdapter;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_review_path;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mQuickAdapter = new BaseQuickAdapter<WorkOrderAuditBean, BaseViewHolder>(R.layout.app_review_path_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, WorkOrderAuditBean item) {
                int position = helper.getAdapterPosition();
                // The line view is hidden on every row except position 0. A prc_over of exactly
                // "True" marks the node done (checked radio, blue icon); any other value,
                // including "true", counts as pending.
                helper.setGone(R.id.line, position != 0)
                        .setChecked(R.id.rb_state_hit, item.getPrc_over().equals("True"))
                        .setImageResource(R.id.iv_state, item.getPrc_over().equals("True")
                            ? R.mipmap.icon_blue_yichuli
                            : R.mipmap.icon_gray_weichuli);

                // Pending node: labels and values alternate between two colors, and time, result
                // and note stay blank because the node has no outcome yet.
                if (!item.getPrc_over().equals("True")) {
                    RxTextTool.getBuilder("节点名称：")
                            .setForegroundColor(getResources().getColor(R.color.public_default_color_656565))
                            .append(item.getNode_name() + "\n")
                            .setForegroundColor(getResources().getColor(R.color.public_default_color_343434))
                            .append("处理岗位：")
                            .setForegroundColor(getResources().getColor(R.color.public_default_color_656565))
                            .append(item.getPu_man() + "\n")
                            .setForegroundColor(getResources().getColor(R.color.public_default_color_343434))
                            .append("处 理 人：")
                            .setForegroundColor(getResources().getColor(R.color.public_default_color_656565))
                            .append(item.getUs_alias() + "\n")
                            .setForegroundColor(getResources().getColor(R.color.public_default_color_343434))
                            .append("处理时间：")
                            .setForegroundColor(getResources().getColor(R.color.public_default_color_656565))
                            .append("\n")
                            .append("是否同意：")
                            .setForegroundColor(getResources().getColor(R.color.public_default_color_656565))
                            .append("\n")
                            .append("处理意见：")
                            .setForegroundColor(getResources().getColor(R.color.public_default_color_656565))
                            .append("\n")
                            .into(((TextView) helper.getView(R.id.tv_content)));
                } else {
                    // Finished node: the whole text takes one blue color. Only the exact result
                    // "False" reads as 不同意; any other value reads as 同意.
                    helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.public_default_color_3296FA));
                    RxTextTool.getBuilder("节点名称：")
                            .append(item.getNode_name() + "\n")
                            .append("处理岗位：")
                            .append(item.getPu_man() + "\n")
                            .append("处 理 人：")
                            .append(item.getUs_alias() + "\n")
                            .append("处理时间：")
                            .append(item.getPrc_donetime() + "\n")
                            .append("是否同意：")
                            .append((item.getPrc_result().equals("False")?"不同意":"同意") + "\n")
                            .append("处理意见：")
                            .append(item.getPrc_note() + "\n")
                            .into(((TextView) helper.getView(R.id.tv_content)));
                }
            }
        };
        mPublicToolbarTitle.setText("审核路径");
        // The layout manager is set before the adapter is bound to the list.
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));
        mQuickAdapter.bindToRecyclerView(mRecyclerView);
        // The extra is expected to hold an ArrayList of WorkOrderAuditBean in display order.
        ArrayList<WorkOrderAuditBean> data = (ArrayList<WorkOrderAuditBean>) getIntent().getSerializableExtra("WorkOrderAuditBeans");
        mQuickAdapter.setNewData(data);
    }

    @Override
    protected void onEventRefresh(Message msg) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
