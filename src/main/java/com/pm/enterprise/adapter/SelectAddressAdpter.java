/*
 * Renders delivery addresses, one row per AddressBean, with the name, the phone and a full address
 * line. The line joins province, city, district and street. For a bean flagged as default, a
 * prefix tag is added in front and colored orange-red. Rows are recycled through a ViewHolder kept
 * in the view tag. setAddressList only swaps the backing list, so the caller must call
 * notifyDataSetChanged for the change to show.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.AddressListResponse;
import com.pm.enterprise.utils.SpannableUtils;

import java.util.ArrayList;

public class SelectAddressAdpter extends BaseAdapter {

    private ArrayList<AddressListResponse.AddressBean> addressList;
    /**
     * Used only to reach resources for the prefix color.
     */
    private Context context;

    /**
     * Its length sets how many leading characters get colored, so the prefix must stay at the very
     * start of desc.
     */
    String prefix = "[默认地址]";

    public void setAddressList(ArrayList<AddressListResponse.AddressBean> list) {
        this.addressList = list;
    }

    public SelectAddressAdpter(Context context, ArrayList<AddressListResponse.AddressBean> addressList) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_select_address, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AddressListResponse.AddressBean bean = getItem(position);
        holder.tvAddressName.setText(bean.getConsignee());
        holder.tvAddressPhone.setText(bean.getMobile());
        String district_name = bean.getDistrict_name();
        // Only the district is guarded. A null district would otherwise appear as the text "null"
        // in the joined line.
        if (TextUtils.isEmpty(district_name)) {
            district_name = "";
        }
        // For example, province "A", city "B", an empty district and address "C" give "ABC".
        String desc = bean.getProvince_name() + bean.getCity_name() + district_name + bean.getAddress();
        // The flag must equal 1 exactly; any other value gets the plain, uncolored line.
        if (1 == bean.getDefault_address()) {
            //首选地址
            desc = prefix + desc;
            // Passes the range 0 to prefix.length(), which covers exactly the prefix added just
            // before.
            SpannableString spannableString = SpannableUtils.setTextForeground(desc, 0, prefix.length(), context.getResources().getColor(R.color.orange_red_color));
            holder.tvAddressDesc.setText(spannableString);
        } else {
            // A plain setText here also replaces the colored text a reused view may still show
            // from an earlier default row.
            holder.tvAddressDesc.setText(desc);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_address_name)
        TextView tvAddressName;
        @BindView(R.id.tv_address_phone)
        TextView tvAddressPhone;
        @BindView(R.id.tv_address_desc)
        TextView tvAddressDesc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
