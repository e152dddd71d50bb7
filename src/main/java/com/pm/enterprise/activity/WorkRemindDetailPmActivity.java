/*
 * Shows one maintenance-plan item, which arrives as a sticky PmBean event. onEvent stores it, and
 * initData fills in the name, cycle and date fields. With no item, initData hides the info block
 * and shows a "no data" toast. The content field holds a comma-separated list of pipe-separated
 * triples. For each triple, only the second and third parts are shown, joined with "、", one per
 * line.
 */
package com.pm.enterprise.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.WorkRemindResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

public class WorkRemindDetailPmActivity extends PropertyBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.pm_name)
    TextView pmName;
    @BindView(R.id.pm_cycle)
    TextView pmCycle;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.ep_asidc_New)
    TextView epAsidcNew;
    @BindView(R.id.ep_BgDate_New)
    TextView epBgDateNew;
    @BindView(R.id.ep_endDate_new)
    TextView epEndDateNew;
    /**
     * Filled only by onEvent and stays null if no PmBean was posted.
     */
    private WorkRemindResponse.PmBean pmBean;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_workremind_detail_pm);
        ButterKnife.bind(this);
        //注册EventBus
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");

        if(pmBean == null){
            llInfo.setVisibility(View.INVISIBLE);
            ECToastUtils.showEctoast("暂无数据");
        }else{
            llInfo.setVisibility(View.VISIBLE);
            pmName.setText(pmBean.getPm_name());
            pmCycle.setText(pmBean.getPm_cycle());
            epAsidcNew.setText(pmBean.getEp_asidc_New());
            epBgDateNew.setText(pmBean.getEp_BgDate_New());
            epEndDateNew.setText(pmBean.getEp_endDate_new());
            //处理数据
            String c = pmBean.getContent();
            // When content is null or empty, the content view keeps whatever text the layout gave
            // it.
            if(!TextUtils.isEmpty(c)){
                String[] cs = c.split(",");
               StringBuilder sb = new StringBuilder();
                for(int i = 0;i<cs.length;i++){
                    // The pipe is escaped because split takes a regex. Entries without exactly
                    // three parts, such as "a|b" or "a|b|c|d", are skipped. "a|b|" also gives two
                    // parts, because split drops trailing empty strings.
                    String[] c2 = cs[i].split("\\|");
                    if(c2.length == 3){
                        // Example: "p|q|r,s|t|u" becomes "q、r\nt、u".
                        String ce = c2[1]+"、"+c2[2];

                        //最后一个不加换行
                        if(i != cs.length-1){
                            sb.append(ce + "\n");
                        }else{
                            sb.append(ce);
                        }

                    }
                }
                content.setText(sb.toString());
            }
        }
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    //接收传递过来的数据
    public void onEvent(WorkRemindResponse.PmBean pmBean){
        // Only stores the item, so a PmBean that arrives after initData does not update the views.
        this.pmBean = pmBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpLoader.cancelRequest(this);
        // Deliveries stop here, but the sticky PmBean stays in EventBus.
        EventBus.getDefault().unregister(this);
        pmBean = null;
    }
}
