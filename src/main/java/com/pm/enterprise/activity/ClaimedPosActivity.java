/*
 * Lists the addresses of a ClaimedInfoResponse.NoteBean and returns the one the user taps. Sticky
 * registration in initView delivers the last sticky NoteBean to onEvent, which stores it. initData
 * then copies its address list and sets up the adapter. A tap posts the chosen AddressBean on the
 * bus and closes the screen, while the back icon closes it without posting.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.response.ClaimedInfoResponse;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ClaimedPosActivity extends PropertyBaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_name)
    ListView lvName;

    /**
     * The adapter reads this field on every call, so replacing the list and notifying the adapter
     * refreshes the rows.
     */
    private List<ClaimedInfoResponse.NoteBean.AddressBean> addressList = new ArrayList<>();
    private ClaimedInfoResponse.NoteBean claimedBean;
    private MyAdapter adapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_project_name);
        ButterKnife.bind(this);
        // onEvent runs right away if a NoteBean was posted sticky earlier. Without one,
        // claimedBean stays null.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        // With no NoteBean no adapter is set, so the list stays empty and no item clicks arrive.
        if(claimedBean!=null){
            addressList = claimedBean.getAddress();
            if(adapter==null){
                adapter = new MyAdapter();
                lvName.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }
        }
        lvName.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ClaimedInfoResponse.NoteBean.AddressBean addressBean = adapter.getItem(position);
        // This is a plain post, not a sticky one, so only subscribers registered at this moment
        // receive the address.
        EventBus.getDefault().post(addressBean);
        finish();
        overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
    }
    @OnClick({R.id.iv_back})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                this.finish();
                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                break;
        }
    }

    /**
     * EventBus calls this by its method name. It only stores the bean, and the list is built from
     * it in initData.
     */
    public void onEvent(ClaimedInfoResponse.NoteBean claimedBean){
        this.claimedBean = claimedBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        addressList = null;
    }
    static class ViewHolder {
        @BindView(R.id.auth_project_value)
        TextView authProjectValue;
        @BindView(R.id.iv_next)
        ImageView ivNext;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    public class MyAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return addressList.size();
        }

        @Override
        public ClaimedInfoResponse.NoteBean.AddressBean getItem(int position) {
            return addressList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when no recycled view is offered. Its holder is stored as the
            // tag, so reused rows skip the id lookups.
            if(convertView==null){
                convertView = View.inflate(EcmobileApp.application, R.layout.item_auth_project, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.authProjectValue.setText(getItem(position).getContent());
            // INVISIBLE hides the arrow but keeps its space in the row.
            holder.ivNext.setVisibility(View.INVISIBLE);
            return convertView;
        }
    }
}
