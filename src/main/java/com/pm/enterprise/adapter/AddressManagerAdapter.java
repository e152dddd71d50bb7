/*
 * Feeds a ListView with saved addresses, one row per AddressBean, and turns taps in a row into
 * callbacks that carry the address id. Rows are recycled through a ViewHolder stored in the view's
 * tag. Each getView call rebinds the texts, the state of the default checkbox and four click
 * listeners. The list is shared by reference with the caller, so replacing or changing it shows
 * only after notifyDataSetChanged.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.AddressListResponse;

import java.util.ArrayList;

public class AddressManagerAdapter extends BaseAdapter {

    private Context context;
    /**
     * Must not be null, because getCount and getItem read it directly.
     */
    private ArrayList<AddressListResponse.AddressBean> addressList;
    /**
     * Optional; every click handler checks it for null, so taps made before it is set do nothing.
     */
    private AddressStateChangeListener stateChangeListener;

    public void setAddressList(ArrayList<AddressListResponse.AddressBean> addressList) {
        this.addressList = addressList;
    }

    public AddressManagerAdapter(Context context, ArrayList<AddressListResponse.AddressBean> addressList) {
        this.context = context;
        this.addressList = addressList;
    }


    @Override
    public int getCount() {
        return addressList.size();
    }

    @Override
    public AddressListResponse.AddressBean getItem(int position) {
        return addressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is nothing to recycle; otherwise the holder saved in
        // the tag is reused, so every field below is reset for each position.
        if (null == convertView) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_address_manager, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final AddressListResponse.AddressBean addressBean = getItem(position);
        viewHolder.tvAddressName.setText(addressBean.getConsignee());
        viewHolder.tvAddressPhone.setText(addressBean.getMobile());
        // An empty or null district becomes an empty string so the joined text does not read null.
        // Example: province A, city B, no district, street C gives ABC.
        String district_name = addressBean.getDistrict_name();
        if (TextUtils.isEmpty(district_name)){
            district_name = "";
        }
        viewHolder.tvAddressDesc.setText(addressBean.getProvince_name() + addressBean.getCity_name()
                +  district_name + addressBean.getAddress());
        // Only a value of exactly 1 marks the default address. Its box is checked and disabled so
        // a tap cannot unset it, while every other row shows an enabled, unchecked box.
        if (1 == addressBean.getDefault_address()) {
            viewHolder.cbDefaultSet.setText("默认地址");
            viewHolder.cbDefaultSet.setChecked(true);
            viewHolder.cbDefaultSet.setEnabled(false);
        } else {
            viewHolder.cbDefaultSet.setText("设为默认");
            viewHolder.cbDefaultSet.setChecked(false);
            viewHolder.cbDefaultSet.setEnabled(true);
        }
        // The id is captured for the callbacks below. Listeners are replaced on each bind, so a
        // recycled row never reports the id of the address it showed before.
        final int id = addressBean.getId();
        //设为默认
        viewHolder.cbDefaultSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != stateChangeListener) {
                    stateChangeListener.onDefaultChange(id);
                }
            }
        });
        //删除
        viewHolder.ivAddressDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != stateChangeListener) {
                    stateChangeListener.onDelete(id);
                }
            }
        });
        //编辑
        viewHolder.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != stateChangeListener) {
                    stateChangeListener.onEdit(id);
                }
            }
        });
        //编辑
        viewHolder.ivAddressEdit.setOnClickListener(new View.OnClickListener() {
            // Both a tap anywhere on the row and a tap on the edit icon lead to onEdit with the
            // same id.
            @Override
            public void onClick(View v) {
                if (null != stateChangeListener) {
                    stateChangeListener.onEdit(id);
                }
            }
        });
        return convertView;
    }

    public void setAddressStateChangeListener(AddressStateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    class ViewHolder {
        @BindView(R.id.ll_address)
        LinearLayout llAddress;
        @BindView(R.id.tv_address_name)
        TextView tvAddressName;
        @BindView(R.id.tv_address_phone)
        TextView tvAddressPhone;
        @BindView(R.id.tv_address_desc)
        TextView tvAddressDesc;
        @BindView(R.id.cb_default_set)
        CheckBox cbDefaultSet;
        @BindView(R.id.iv_address_edit)
        ImageView ivAddressEdit;
        @BindView(R.id.iv_address_delete)
        ImageView ivAddressDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Every method receives the id from getId, even though the parameter is named pos.
     */
    public interface AddressStateChangeListener {
        void onDelete(int pos);

        void onEdit(int pos);

        void onDefaultChange(int pos);
    }
}
