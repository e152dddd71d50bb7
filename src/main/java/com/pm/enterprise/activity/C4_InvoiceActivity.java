/*
 * Lets the user pick an invoice type and an invoice content and enter a payee, then returns those
 * choices to the caller as a result. The caller's current choices arrive as intent extras. The
 * option lists come from the sticky CheckOrderData that onEvent receives during initView, so that
 * event must be posted before this screen opens. Tapping a row marks it in its adapter and records
 * the row's id. Save returns RESULT_OK with the three extras, while back finishes without setting
 * a result.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.R;
import com.pm.enterprise.adapter.InvoiveListAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.response.FlowCheckOrderResponse;
import com.pm.enterprise.view.MyListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class C4_InvoiceActivity extends PropertyBaseActivity {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.inv_type_list)
    MyListView invTypeListView;
    @BindView(R.id.inv_content_list)
    MyListView invContentListView;
    @BindView(R.id.et_taitou)
    EditText etTaitou;
    @BindView(R.id.inv_save)
    TextView invSave;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private FlowCheckOrderResponse.CheckOrderData orderData;
    /**
     * Selected ids: -1 stands for no selection and is returned unchanged if the user saves without
     * tapping a row.
     */
    private int type_id = -1,content_id=-1;
    private String inv_payee = null;
    private InvoiveListAdapter typeAdapter,contentAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_c4_invoice);
        ButterKnife.bind(this);
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra leaves the id at -1.
        type_id = intent.getIntExtra("inv_type", -1);
        content_id = intent.getIntExtra("inv_content", -1);
        inv_payee = intent.getStringExtra("inv_payee");

        etTaitou.setText(inv_payee);

        ArrayList<FlowCheckOrderResponse.CheckOrderData.InvListBean> invTypeList = orderData.getInv_type_list();
        ArrayList<FlowCheckOrderResponse.CheckOrderData.InvListBean> invContentList = orderData.getInv_content_list();

        // A null or empty list hides the whole section, and no adapter is created for it.
        if (invTypeList == null || invTypeList.size() == 0) {
            llType.setVisibility(View.GONE);
        } else {
            typeAdapter = new InvoiveListAdapter(invTypeList, type_id);
            invTypeListView.setAdapter(typeAdapter);
            llType.setVisibility(View.VISIBLE);
        }

        if (invContentList == null || invContentList.size() == 0) {
            llContent.setVisibility(View.GONE);
        } else {
            contentAdapter = new InvoiveListAdapter(invContentList, content_id);
            invContentListView.setAdapter(contentAdapter);
            llContent.setVisibility(View.VISIBLE);
        }


        invTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // flag receives the row position, while type_id takes that row's own id; tapping
                // row 2 whose item has id 7 sets flag to 2 and type_id to 7.
                typeAdapter.flag = position;
                // Redraws the rows so the new flag shows.
                typeAdapter.notifyDataSetChanged();
                type_id=  typeAdapter.getItem(position).getId();
            }
        });

        invContentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                contentAdapter.flag = position;
                contentAdapter.notifyDataSetChanged();
                content_id= contentAdapter.getItem(position).getId();
            }
        });
    }

    public void onEvent(FlowCheckOrderResponse.CheckOrderData orderData) {
        this.orderData = orderData;
    }



    @OnClick({R.id.icon_back,R.id.inv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inv_save:
                Intent intent=new Intent();
                intent.putExtra("inv_type",type_id);
                intent.putExtra("inv_content",content_id);
                // The payee is the field's current text, which may be empty; it is sent whether or
                // not the user edited it.
                intent.putExtra("inv_payee",etTaitou.getText().toString());
                // Sends the three values under the same keys that initData reads from the incoming
                // intent.
                setResult(RESULT_OK,intent);
                finish();
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
                break;
            case R.id.icon_back:
                // Without setResult, the caller gets the default canceled result and no extras.
                this.finish();
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
